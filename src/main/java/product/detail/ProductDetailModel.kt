package product.detail

import com.android.solove.yuncang.architecture.mvp.Clearable
import com.android.solove.yuncang.network.ApiBaseCallback
import okhttp3.RequestBody

/**
 * The cross-border product detail's request (ProductDetailRepo).
 */
interface ProductDetailModel : Clearable {
    fun requestDetail(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?)
}
