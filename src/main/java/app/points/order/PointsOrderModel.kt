package app.points.order

import com.android.solove.yuncang.architecture.mvp.Clearable
import com.android.solove.yuncang.network.ApiBaseCallback
import okhttp3.RequestBody

/**
 * The points exchange order requests: its detail, its cancellation and its confirmed receipt.
 */
interface PointsOrderModel : Clearable {
    fun fetchOrderDetail(requestBody: RequestBody, callback: ApiBaseCallback<Any?>)

    fun cancelOrder(requestBody: RequestBody, callback: ApiBaseCallback<Any?>)

    fun confirmReceive(requestBody: RequestBody, callback: ApiBaseCallback<Any?>)
}
