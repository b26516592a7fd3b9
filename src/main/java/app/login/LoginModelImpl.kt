/*
 * Sends login and SMS requests through the user API and reports each outcome to a caller-supplied
 * callback. Both requests pass through ResponseTransformer and a private observer that shares the
 * model's disposables. Login failures keep a code. A rejected response yields ApiBaseResponseX
 * with result.code and result.msg, while a failure reported through onFailure uses code -1. SMS
 * failures carry only the message string.
 */
package app.login

import app.net.observer.BaseObserver
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.entity.api.ApiBaseResponseX
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiBaseCallbackX
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import transformer.ResponseTransformer
import okhttp3.RequestBody

class LoginModelImpl : BaseModel(), UserRequestView {
    override fun requestLogin(requestBody: RequestBody, callback: ApiBaseCallbackX<Any?>) {
        ApiManager.getUserApi().tryLogin(requestBody)
            .compose(ResponseTransformer())
            .subscribe(LoginSubscriber(callback, disposables))
    }

    override fun requestSms(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getUserApi().sendSms(requestBody)
            .compose(ResponseTransformer())
            .subscribe(SmsSubscriber(callback, disposables))
    }

    private class LoginSubscriber(val callback: ApiBaseCallbackX<Any?>, compositeDisposable: CompositeDisposable) : BaseObserver<ApiBaseResponse<*>>(true, compositeDisposable) {
        override fun onSuccess(result: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(result)) {
                callback.onSuccess(result.data)
            } else {
                // Keeping result.code lets the caller branch on specific server codes, as the
                // presenter does for its visitor-login case.
                callback.onFailed(ApiBaseResponseX(result.code, result.msg))
            }
        }

        override fun onFailure(errorMsg: String) {
            // Every onFailure error reaches the callback with code -1. For example, the message
            // "timeout" becomes code -1 with msg "timeout".
            callback.onFailed(ApiBaseResponseX(-1, errorMsg))
        }
    }

    private class SmsSubscriber(val callback: ApiBaseCallback<Any?>, compositeDisposable: CompositeDisposable) : BaseObserver<ApiBaseResponse<*>>(true, compositeDisposable) {
        override fun onSuccess(result: ApiBaseResponse<*>) {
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
