package product

import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import okhttp3.RequestBody
import transformer.ResponseTransformer

class ProductListModel : BaseModel(), ProductListDataSource {
    override fun fetchProductList(
        requestBody: RequestBody,
        callback: ApiBaseCallback<Any?>,
    ) {
        // The request goes through ResponseTransformer, and ProductListObserver turns a response that
        // is not a success into onFailed.
        ApiManager.getProductApi().getNewhotOrSeckillList(requestBody)
            .compose(ResponseTransformer())
            .subscribe(ProductListObserver(callback, disposables))
    }
}
