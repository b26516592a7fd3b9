/*
 * Implements the redeem model by calling remote APIs through ApiManager and unwrapping each
 * ApiBaseResponse for the presenter's callbacks. Each request method picks one endpoint, composes
 * it with ResponseTransformer and subscribes its own observer, built with the disposables from
 * BaseModel, so every subscription is collected there. All five observers follow one rule: a
 * response that passes NetUtil.isHttpSuccess forwards its data to onSuccess, any other response
 * forwards its msg to onFailed, and a failure reported to onFailure forwards its error message.
 * Callbacks are nullable, so a null callback drops the result.
 */
package app.redeem

import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.net.observer.BaseObserver
import transformer.ResponseTransformer
import okhttp3.RequestBody

class RedeemRemoteDataSource : BaseModel(), RedeemRequestView {
    /**
     * The list data passes through untyped; the presenter's callback casts it to a list.
     */
    override fun requestSubmit(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getAccountApi().getRedeemList(requestBody).compose(ResponseTransformer())
            .subscribe(RedeemListObserver(callback, disposables))
    }

    override fun requestCancel(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getAccountApi().exchangeRedeem(requestBody).compose(ResponseTransformer())
            .subscribe(ExchangeRedeemObserver(callback, disposables))
    }

    override fun requestVerify(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getAccountApi().getRedeemNum(requestBody).compose(ResponseTransformer())
            .subscribe(RedeemNumObserver(callback, disposables))
    }

    override fun requestRefund(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        // Only this method uses the product API; the other four use the account API.
        ApiManager.getProductApi().getRedeemSkuDetail(requestBody).compose(ResponseTransformer())
            .subscribe(RedeemSkuDetailObserver(callback, disposables))
    }

    override fun requestCheck(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getAccountApi().deleteRedeem(requestBody).compose(ResponseTransformer())
            .subscribe(DeleteRedeemObserver(callback, disposables))
    }


    /**
     * Forwards data as it is; the presenter only checks that it is a String or null.
     */
    class DeleteRedeemObserver(
        val callback: ApiBaseCallback<Any?>?, disposable: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {
        override fun onSuccess(result: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(result)) {
                callback?.onSuccess(result.data)
            } else {
                // A response that fails the success check still arrives here, but it goes to
                // onFailed, so the presenter handles it the same way as a failure reported to
                // onFailure.
                callback?.onFailed(result.msg)
            }
        }

        override fun onFailure(errorMsg: String) {
            callback?.onFailed(errorMsg)
        }
    }

    class RedeemSkuDetailObserver(
        val callback: ApiBaseCallback<Any?>?, disposable: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {
        override fun onSuccess(result: ApiBaseResponse<*>) {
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

    class ExchangeRedeemObserver(
        val callback: ApiBaseCallback<Any?>?, disposable: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {
        override fun onSuccess(result: ApiBaseResponse<*>) {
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

    /**
     * Unlike the other four observers, this one is built without the leading true argument to
     * BaseObserver.
     */
    class RedeemNumObserver(
        val callback: ApiBaseCallback<Any?>?, disposable: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<*>>(disposable) {
        override fun onSuccess(result: ApiBaseResponse<*>) {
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

    /**
     * Forwards data untouched. Nothing here knows the page offset, so first-page and later-page
     * handling stays in the presenter's list callback.
     */
    class RedeemListObserver(
        val callback: ApiBaseCallback<Any?>?, disposable: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {
        override fun onSuccess(result: ApiBaseResponse<*>) {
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
