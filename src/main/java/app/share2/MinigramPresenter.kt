/*
 * Requests a mini-program code and short link through the user API and reports the outcome to an
 * ApiBaseCallback. submitRequest applies ResponseTransformer, then subscribes a MinigramSubscriber
 * that is handed the model's disposables. The subscriber checks each delivered response with
 * NetUtil.isHttpSuccess. On success only response.data reaches the callback; otherwise the
 * response's msg goes to onFailed.
 */
package app.share2

import app.net.observer.BaseObserver
import transformer.ResponseTransformer
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import okhttp3.RequestBody

class MinigramPresenter : BaseModel(), PromotionModel {
    override fun submitRequest(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getUserApi().getMinigramCodeAndShortLink(requestBody)
            .compose(ResponseTransformer())
            .subscribe(MinigramSubscriber(callback, disposables))
    }

    class MinigramSubscriber(private val callback: ApiBaseCallback<Any?>, disposables: CompositeDisposable) : BaseObserver<ApiBaseResponse<*>>(true, disposables) {
        /**
         * Failures reported here are passed to callback.onFailed, as are responses that NetUtil
         * rejects.
         */
        override fun onFailure(errorMsg: String) {
            callback.onFailed(errorMsg)
        }

        override fun onSuccess(response: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(response)) {
                callback.onSuccess(response.data)
            } else {
                callback.onFailed(response.msg)
            }
        }
    }
}
