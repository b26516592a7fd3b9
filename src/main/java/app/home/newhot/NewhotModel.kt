/*
 * Sends the given body to the product API's getNewhotOrSeckillList call and passes the stream
 * through ResponseTransformer. It then subscribes an HttpResultObserver, which turns the response
 * into an ApiBaseCallback success or failure. The observer is given the model's disposables, so
 * this subscription is tracked with the model's others.
 */
package app.home.newhot

import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import app.net.observer.BaseObserver
import io.reactivex.rxjava3.disposables.CompositeDisposable
import transformer.ResponseTransformer
import okhttp3.RequestBody

class NewhotModel : BaseModel(), CartApiView {
    override fun requestCartData(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getProductApi()
            .getNewhotOrSeckillList(requestBody)
            .compose(ResponseTransformer())
            .subscribe(HttpResultObserver(callback, disposables))
    }

    internal class HttpResultObserver(
        private val callback: ApiBaseCallback<Any?>,
        disposable: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {
        override fun onSuccess(result: ApiBaseResponse<*>) {
            // A delivered response can still be a failure. When NetUtil.isHttpSuccess rejects it,
            // the server's msg goes to onFailed instead of the data.
            if (NetUtil.isHttpSuccess(result)) {
                callback.onSuccess(result.data)
            } else {
                callback.onFailed(result.msg)
            }
        }

        override fun onFailure(errorMsg: String) {
            // Errors reported by BaseObserver end in the same onFailed call, so callers handle one
            // failure path.
            callback.onFailed(errorMsg)
        }

    }
}
