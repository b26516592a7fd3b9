/*
 * Carries out the AccountApiView network calls. Each method gets an Rx stream from ApiManager,
 * passes it through ResponseTransformer, and subscribes the matching observer, which reports back
 * to the caller's callback. Every observer is given the disposables container from BaseModel, so
 * all of its subscriptions are tied to that one container.
 */
package account2

import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiBaseCallbackX
import com.android.solove.yuncang.network.ApiManager
import okhttp3.RequestBody
import transformer.ResponseTransformer

class LoginModel : BaseModel(), AccountApiView {

    override fun checkAccount(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getUserApi().checkAccount(requestBody)
            .compose(ResponseTransformer())
            .subscribe(CheckAccountObserver(callback, disposables))
    }

    /**
     * Login is the one call that takes an ApiBaseCallbackX, so its failures carry a response code
     * as well as a message.
     */
    override fun tryLogin(requestBody: RequestBody, callback: ApiBaseCallbackX<Any?>) {
        ApiManager.getUserApi().tryLogin(requestBody)
            .compose(ResponseTransformer())
            .subscribe(LoginObserver(callback, disposables))
    }

    override fun fetchAccountInfo(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getAccountApi().getAccountInfo(requestBody)
            .compose(ResponseTransformer())
            .subscribe(AccountInfoObserver(callback, disposables))
    }

    override fun sendSms(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getUserApi().sendSms(requestBody)
            .compose(ResponseTransformer())
            .subscribe(SmsObserver(callback, disposables))
    }

    override fun fetchAllCloudStores(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getCloudStoreApi().getAllCloudStores(requestBody)
            .compose(ResponseTransformer())
            .subscribe(CloudStoreObserver(callback, disposables))
    }
}
