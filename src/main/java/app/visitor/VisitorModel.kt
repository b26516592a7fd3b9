/*
 * Sends the visitor registration request through the user API and adapts the result for a
 * callback. The response stream passes through ResponseTransformer and is consumed by
 * VisitorRegisterSubscriber, which the model's disposables track. A response that
 * NetUtil.isHttpSuccess rejects is reported through onFailed with its msg, the same way as a
 * transport error. Otherwise the LoginBean data goes to onSuccess.
 */
package app.visitor

import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.entity.user.LoginBean
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.net.observer.BaseObserver
import transformer.ResponseTransformer
import okhttp3.RequestBody

class VisitorModel : BaseModel(), VisitorRegisterModel {

    override fun requestVisitorRegister(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        val observable = ApiManager.getUserApi().visitorRegister(requestBody)
            .compose(ResponseTransformer())
        observable.subscribe(VisitorRegisterSubscriber(callback, disposables))
    }

    class VisitorRegisterSubscriber(private val callback: ApiBaseCallback<Any?>, disposable: CompositeDisposable?) : BaseObserver<ApiBaseResponse<LoginBean>>(true, disposable) {

        override fun onSuccess(result: ApiBaseResponse<LoginBean>) {
            if (NetUtil.isHttpSuccess(result)) {
                callback.onSuccess(result.data)
            } else {
                callback.onFailed(result.msg)
            }
        }

        override fun onFailure(errorMsg: String) {
            callback.onFailed(errorMsg)
        }
    }
}
