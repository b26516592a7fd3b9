/*
 * submitPay sends the product-by-category list request through the product API and routes its
 * response through a ProductListObserver to the given callback.
 */
package app.pay.model

import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import transformer.ResponseTransformer
import okhttp3.RequestBody

class ProductListModel : BaseModel(), PayModel {

    override fun submitPay(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getProductApi().getGoodsListByCategoryId(requestBody)
            .compose(ResponseTransformer())
            .subscribe(ProductListObserver(callback, disposables))

    }

}
