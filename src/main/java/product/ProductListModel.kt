package product

import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import okhttp3.RequestBody
import transformer.ApiTransformer

class ProductListModel : BaseModel(), ProductListDataSource {
    override fun fetchProductList(
        requestBody: RequestBody,
        callback: ApiBaseCallback<Any?>,
    ) {
        // The request goes through ApiTransformer, and ProductListObserver turns a response that
        // is not a success into onFailed.
        ApiManager.getProductApi().getNewhotOrSeckillList(requestBody)
            .compose(ApiTransformer())
            .subscribe(ProductListObserver(callback, disposables))
    }
}
