/*
 * Sends a real-name verification request to the user API and turns the reply into callbacks.
 * requestPayment subscribes an observer that is tied to the model's disposables. The observer
 * passes the data of a successful reply to onSuccess, and sends a failed reply status or a
 * transport error to onFailed.
 */
package app.mvp.api

import app.net.observer.BaseObserver
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import okhttp3.RequestBody
import transformer.ResponseTransformer

class RealNameAuthModelImpl : BaseModel(), PaymentApiView {
    override fun requestPayment(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getUserApi()
                .verifyIdCard2RealNameAuth(requestBody)
                .compose(ResponseTransformer<ApiBaseResponse<*>>())
                .subscribe(RealNameAuthObserver(callback, disposables))
    }

    private class RealNameAuthObserver constructor(private val callback: ApiBaseCallback<Any?>?,
                                                   disposable: CompositeDisposable)
        : BaseObserver<ApiBaseResponse<*>>(disposable) {
        override fun onSuccess(result: ApiBaseResponse<*>) {
            // A reply can complete the stream normally but still carry a failed status, so its msg
            // is passed on as a failure.
            if (NetUtil.isHttpSuccess(result)) {
                callback?.onSuccess(result.data)
            } else {
                callback?.onFailed(result.msg)
            }
        }

        override fun onFailure(errorMsg: String) {
            callback?.onFailed(errorMsg)
        }
    }
}
