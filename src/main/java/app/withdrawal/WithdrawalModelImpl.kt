/*
 * Account calls for the withdrawal screen: creating a withdrawal order, fetching the bound bank
 * card and checking the pay password. Each method passes the account API stream through
 * ResponseTransformer and subscribes an observer registered with the model's disposables. All
 * three observers map results the same way. Observer failures and responses failing isHttpSuccess
 * reach onFailed, and only a successful response passes its data to onSuccess. The callback may be
 * null, in which case the result is dropped.
 */
package app.withdrawal

import app.net.observer.BaseObserver
import transformer.ResponseTransformer
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import okhttp3.RequestBody

class WithdrawalModelImpl : BaseModel(), WithdrawalModel {

    override fun createWithdrawalOrder(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getAccountApi().createWithdrawalOrder(requestBody)
            .compose(ResponseTransformer())
            .subscribe(CreateWithdrawalObserver(callback, disposables))
    }

    /**
     * showLoading is passed on to the observer's base constructor, whereas the other two calls
     * always pass true.
     */
    override fun getBindBankCard(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?, showLoading: Boolean) {
        ApiManager.getAccountApi().getBindBankCard(requestBody)
            .compose(ResponseTransformer())
            .subscribe(BindBankCardObserver(showLoading, callback, disposables))
    }

    override fun checkPayPassword(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getAccountApi().checkPayPassword(requestBody)
            .compose(ResponseTransformer())
            .subscribe(PayPasswordObserver(callback, disposables))
    }

    private class CreateWithdrawalObserver(
        private val callback: ApiBaseCallback<Any?>?,
        disposable: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {

        override fun onFailure(errorMsg: String) {
            callback?.onFailed(errorMsg)
        }

        /**
         * A response that fails isHttpSuccess is reported through onFailed with result.msg, so
         * network errors and server errors share one failure path.
         */
        override fun onSuccess(result: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(result)) {
                callback?.onSuccess(result.data)
            } else {
                callback?.onFailed(result.msg)
            }
        }
    }

    /**
     * Maps results exactly like CreateWithdrawalObserver and differs only in taking the loading
     * flag from the caller.
     */
    private class BindBankCardObserver(
        showLoading: Boolean,
        private val callback: ApiBaseCallback<Any?>?,
        disposable: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<*>>(showLoading, disposable) {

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

    /**
     * On success the data is passed on unchanged. WithdrawalPresenterImpl.verifyPassword ignores
     * it and treats success only as the signal to submit the order.
     */
    private class PayPasswordObserver(
        private val callback: ApiBaseCallback<Any?>?,
        disposable: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {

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
