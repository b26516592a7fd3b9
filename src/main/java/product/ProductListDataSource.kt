/*
 * Declares the single product-list request, answered through a required callback.
 */
package product

import com.android.solove.yuncang.network.ApiBaseCallback
import okhttp3.RequestBody

interface ProductListDataSource {
    fun fetchProductList(requestBody: RequestBody, callback: ApiBaseCallback<Any?>)
}
