package points2

import com.android.solove.yuncang.architecture.mvp.Clearable
import com.android.solove.yuncang.network.ApiBaseCallback
import okhttp3.RequestBody

/**
 * Fetches a page of points exchange orders.
 */
interface PointExchangeDataSource : Clearable {
    fun fetchPointExchangeOrders(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?)
}
