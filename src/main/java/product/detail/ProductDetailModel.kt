package product.detail

import com.android.solove.yuncang.architecture.mvp.Clearable
import com.android.solove.yuncang.network.ApiBaseCallback
import okhttp3.RequestBody

/**
 * The cross-border product detail request; the detail comes back through the callback.
 */
interface ProductDetailModel : Clearable {
    fun requestDetail(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?)
}
