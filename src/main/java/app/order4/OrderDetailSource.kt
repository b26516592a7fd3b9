/*
 * Both the callback and the detail it delivers may be null, so the implementation and the receiver
 * must check each one.
 */
package app.order4

import com.android.solove.yuncang.architecture.mvp.Clearable
import com.android.solove.yuncang.entity.cross.CrossOrderDetail
import com.android.solove.yuncang.network.ApiBaseCallback
import okhttp3.RequestBody

/**
 * The cross-border order detail's request (OrderDetailRepository).
 */
interface OrderDetailSource : Clearable {
    fun fetchOrderDetail(requestBody: RequestBody, callback: ApiBaseCallback<CrossOrderDetail?>?)
}
