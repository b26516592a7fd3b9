/*
 * Sends the three account requests and turns each reply into calls on an ApiBaseCallback. Each
 * method gets an Observable from ApiManager.getAccountApi(), composes it with ResponseTransformer
 * and subscribes a private observer that holds the callback and the disposables from BaseModel.
 * Every observer sends a reply that NetUtil.isHttpSuccess accepts to onSuccess with its data, a
 * rejected reply to onFailed with its msg, and a BaseObserver failure to onFailed with the error
 * text. Because the callback is nullable, a null callback means the result is dropped.
 */
package app.account3

import app.net.observer.BaseObserver
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.account.AccountInfo
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import transformer.ResponseTransformer
import okhttp3.RequestBody

class AccountRemoteModel : BaseModel(), AccountRemote {

    /**
     * 押金转到货款
     */
    override fun requestDepositTransfer(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        // The observer gets the model's disposables, and the result reaches the caller only
        // through the callback, never as a return value.
        ApiManager.getAccountApi().depositTransferHuokuan(requestBody)
            .compose(ResponseTransformer())
            .subscribe(DepositTransferSubscriber(callback, disposables))
    }

    /**
     * 验证支付密码
     */
    override fun checkPayPassword(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getAccountApi().checkPayPassword(requestBody)
            .compose(ResponseTransformer())
            .subscribe(CheckPayPasswordSubscriber(callback, disposables))
    }

    override fun requestAccountInfo(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getAccountApi().getAccountInfo(requestBody)
            .compose(ResponseTransformer())
            .subscribe(AccountInfoSubscriber(callback, disposables))
    }

    /**
     * 押金转到货款
     */
    private class DepositTransferSubscriber(
        private val callback: ApiBaseCallback<Any?>?,
        disposable: CompositeDisposable?
    ) : BaseObserver<ApiBaseResponse<String>?>(true, disposable) {
        override fun onSuccess(response: ApiBaseResponse<String>?) {
            // The response is nullable, so data and msg are read with safe calls and either one
            // may reach the callback as null.
            if (NetUtil.isHttpSuccess(response)) {
                callback?.onSuccess(response?.data)
            } else {
                callback?.onFailed(response?.msg)
            }
        }

        /**
         * Errors that BaseObserver reports as failures come here as text and go to the same
         * onFailed as a rejected reply.
         */
        override fun onFailure(errorMsg: String) {
            callback?.onFailed(errorMsg)
        }
    }

    /**
     * 验证支付密码
     */
    private class CheckPayPasswordSubscriber(
        private val callback: ApiBaseCallback<Any?>?,
        disposable: CompositeDisposable?
    ) : BaseObserver<ApiBaseResponse<String>?>(true, disposable) {

        override fun onSuccess(response: ApiBaseResponse<String>?) {
            if (NetUtil.isHttpSuccess(response)) {
                callback?.onSuccess(response?.data)
            } else {
                callback?.onFailed(response?.msg)
            }
        }

        override fun onFailure(errorMsg: String) {
            callback?.onFailed(errorMsg)
        }
    }

    /**
     * 用户账户信息
     */
    private class AccountInfoSubscriber(
        private val callback: ApiBaseCallback<Any?>?,
        disposable: CompositeDisposable?
    ) : BaseObserver<ApiBaseResponse<AccountInfo>>(true, disposable) {
        /**
         * Unlike the other two observers, this one takes a non-null response type, so data and msg
         * are read directly.
         */
        override fun onSuccess(result: ApiBaseResponse<AccountInfo>) {
            if (NetUtil.isHttpSuccess(result)) {
                // This AccountInfo is what AccountPresenter casts in its success callback.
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
