/*
 * Declares the single request behind the points goods detail; the callback's data is typed Any?,
 * so the caller casts it.
 */
package points

import com.android.solove.yuncang.architecture.mvp.Clearable
import com.android.solove.yuncang.network.ApiBaseCallback
import okhttp3.RequestBody

/**
 * Fetches a points goods detail.
 */
interface GoodsDetailModel : Clearable {
    fun fetchGoodsDetail(requestBody: RequestBody, callback: ApiBaseCallback<Any?>)
}
