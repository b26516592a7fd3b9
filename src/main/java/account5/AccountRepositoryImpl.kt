/*
 * Sends three account requests through the API client, runs each response through
 * ResponseTransformer, and passes it to a private observer that reports to the caller's
 * ApiBaseCallback. Each subscription takes the disposables collection inherited from BaseModel,
 * which goes into the BaseObserver constructor together with true. The three observers share one
 * rule. A response is a success only when NetUtil.isHttpSuccess accepts it, and then its data
 * reaches onSuccess. Otherwise its msg goes to onFailed, and so does any errorMsg that
 * BaseObserver delivers through onFailure.
 */
package account5

import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.net.observer.BaseObserver
import okhttp3.RequestBody
import transformer.ResponseTransformer

class AccountRepositoryImpl : BaseModel(), AccountModel {
    override fun updateAccount(
        requestBody: RequestBody,
        callback: ApiBaseCallback<Any?>?
    ) {
        // Posts the body to depositTransferHuokuan. The observer later casts the payload to
        // String?, so this endpoint's data is expected to be a string or null.
        val disposed =
            ApiManager.getAccountApi().depositTransferHuokuan(requestBody)
        val observable =
            disposed.compose(ResponseTransformer())
        // The model's shared disposables are handed to the observer rather than kept here, so this
        // subscription is tracked with the model's others.
        val disposable: CompositeDisposable? = disposables
        observable.subscribe(DepositTransferObserver(callback, disposable))
    }

    public override fun queryAccount(
        requestBody: RequestBody,
        callback: ApiBaseCallback<Any?>?
    ) {
        // Posts to checkPayPassword. Only a String payload or a failure message reaches the
        // caller.
        ApiManager.getAccountApi().checkPayPassword(requestBody).compose(
            ResponseTransformer()
        )
            .subscribe(PayPasswordObserver(callback, disposables))
    }

    override fun deleteAccount(
        requestBody: RequestBody,
        callback: ApiBaseCallback<Any?>?
    ) {
        // Posts to getAccountInfo. This is the only call whose payload reaches the caller uncast,
        // so the caller chooses its type.
        val temp =
            ApiManager.getAccountApi().getAccountInfo(requestBody).compose(
                ResponseTransformer()
            )
        temp.subscribe(AccountInfoObserver(callback, disposables))
    }

    private class DepositTransferObserver(
        val callback: ApiBaseCallback<Any?>?,
        disposables: CompositeDisposable?
    ) : BaseObserver<ApiBaseResponse<*>?>(true, disposables) {
        /**
         * A null callback drops the result silently. A null response reaches onSuccess or onFailed
         * as null data or a null msg through the safe calls, depending on what isHttpSuccess
         * returns for it.
         */
        override fun onSuccess(response: ApiBaseResponse<*>?) {
            if (NetUtil.isHttpSuccess(response)) {
                if (callback != null) {
                    callback!!.onSuccess(response?.data as String?)
                }
            } else {
                if (callback != null) {
                    callback!!.onFailed(response?.msg)
                }
            }
        }

        override fun onFailure(errorMsg: String) {
            if (callback != null) {
                callback!!.onFailed(errorMsg)
            }
        }
    }

    private class PayPasswordObserver(
        val callback: ApiBaseCallback<Any?>?,
        disposables: CompositeDisposable?
    ) : BaseObserver<ApiBaseResponse<*>?>(
        true, disposables
    ) {
        /**
         * Same branching as DepositTransferObserver: the payload is cast to String? on success,
         * and msg is passed on failure.
         */
        override fun onSuccess(response: ApiBaseResponse<*>?) {
            if (NetUtil.isHttpSuccess(response)) {
                if (callback != null) {
                    callback!!.onSuccess(response?.data as String?)
                }
            } else {
                if (callback != null) {
                    callback!!.onFailed(response?.msg)
                }
            }
        }

        override fun onFailure(errorMsg: String) {
            if (callback != null) {
                callback!!.onFailed(errorMsg)
            }
        }
    }

    private class AccountInfoObserver(
        val callback: ApiBaseCallback<Any?>?,
        disposables: CompositeDisposable?
    ) : BaseObserver<ApiBaseResponse<*>>(true, disposables) {
        /**
         * Here the response type is non-null, so data and msg are read without safe calls, and
         * data is forwarded without a cast.
         */
        override fun onSuccess(result: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(result)) {
                if (callback != null) {
                    callback!!.onSuccess(result.data)
                }
            } else {
                if (callback != null) {
                    callback!!.onFailed(result.msg)
                }
            }
        }

        /**
         * Stream-level failures arrive here as a message string and are reported exactly like a
         * rejected response.
         */
        override fun onFailure(errorMsg: String) {
            if (callback != null) {
                callback!!.onFailed(errorMsg)
            }
        }
    }
}
