/*
 * Fetches the change rule for a product over the product API and relays the outcome to an optional
 * callback, skipping the request entirely for visitors. The subscriber splits a delivered response
 * into success data or, when it is not an HTTP success, its message as a failure. Transport
 * failures pass through unchanged. The subscriber is built with the model's disposables.
 */
package app.cyvario

import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.entity.product.ProductChangeRule
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.utils.VisitorUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.net.observer.BaseObserver
import transformer.ResponseTransformer
import okhttp3.RequestBody

/**
 * 换购详情规则 model
 */
class GoodsChangeRuleRepository : BaseModel(), ProductModel {

    override fun fetchChangeRule(requestBody: RequestBody, callback: ApiBaseCallback<ProductChangeRule?>?) {
        // Visitors get no callback at all, so whatever the view shows stays as it was.
        if (VisitorUtils.isVisitor()) {
            return
        }
        ApiManager.getProductApi().getGoodsChangeRule(requestBody)
                .compose(ResponseTransformer())
                .subscribe(GoodsChangeRuleSubscriber(callback, disposables))
    }

    class GoodsChangeRuleSubscriber(
            private val callback: ApiBaseCallback<ProductChangeRule?>?,
            disposable: CompositeDisposable) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {

        override fun onSuccess(apiBaseResponse: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(apiBaseResponse)) {
                callback?.onSuccess(apiBaseResponse.data as ProductChangeRule?)
            } else {
                callback?.onFailed(apiBaseResponse.msg)
            }
        }

        override fun onFailure(errorMsg: String) {
            callback?.onFailed(errorMsg)
        }
    }
}
