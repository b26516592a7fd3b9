/*
 * Sends two kinds of request to the account API for withdrawals: binding a bank card, and sending
 * the SMS code for that binding. The two observers differ only in name. Each treats a response
 * that NetUtil.isHttpSuccess rejects as a failure and passes on result.msg.
 */
package withdrawal

import app.net.observer.BaseObserver
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import transformer.ResponseTransformer
import okhttp3.RequestBody

/**
 * Both calls have the same shape. The request is composed with ResponseTransformer, subscribed
 * into disposables, and its outcome is forwarded to an optional callback.
 */
internal class WithdrawalCardModel : BaseModel(), WithdrawalCardDataSource {

    /**
     * bindWithdrawalCard calls the account API's bindWithdrawalCard endpoint.
     */
    override fun bindWithdrawalCard(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        val observable =
            ApiManager.getAccountApi().bindWithdrawalCard(requestBody).compose(ResponseTransformer())
        observable.subscribe(BindCardObserver(callback, disposables))
    }

    override fun sendBindBankSms(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        // The SMS request uses the sendFuxiaoBindBankSms endpoint under the method name
        // sendBindBankSms.
        val observable =
            ApiManager.getAccountApi().sendFuxiaoBindBankSms(requestBody).compose(ResponseTransformer())
        observable.subscribe(BindSmsObserver(callback, disposables))
    }

    private class BindCardObserver(
        private val callback: ApiBaseCallback<Any?>?,
        disposable: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {
        /**
         * The callback is optional; when it is null, both the error and the result are dropped,
         * but the subscription is still added to disposables.
         */
        override fun onFailure(errorMsg: String) {
            callback?.onFailed(errorMsg)
        }

        /**
         * A transport-level success can still carry a business error. In that case onFailed
         * receives the server's msg instead of the data.
         */
        override fun onSuccess(result: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(result)) {
                callback?.onSuccess(result.data)
            } else {
                callback?.onFailed(result.msg)
            }
        }
    }

    private class BindSmsObserver(
        private val callback: ApiBaseCallback<Any?>?,
        disposable: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {
        /**
         * Errors from the SMS request reach the same onFailed path as a rejected response, so the
         * presenter cannot tell the two apart.
         */
        override fun onFailure(errorMsg: String) {
            callback?.onFailed(errorMsg)
        }

        override fun onSuccess(result: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(result)) {
                callback?.onSuccess(result.data)
            } else {
                callback?.onFailed(result.msg)
            }
        }
    }
}
