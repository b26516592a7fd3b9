/*
 * Runs the account network requests and hands each result back through an ApiBaseCallback. Each
 * method takes a prepared request body, or a multipart part for uploads, and gets an Rx stream
 * from ApiManager's account or user API. It passes that stream through ResponseTransformer and
 * subscribes a nested observer built for that request. Every observer receives the repository's
 * `disposables` from BaseModel, so all subscriptions made by one repository instance are collected
 * in that one container. The observers all sort results the same way: `onFailure` forwards
 * BaseObserver's message to `onFailed`. A response accepted by NetUtil.isHttpSuccess sends its
 * `data` to `onSuccess`, and any other response sends its `msg` to `onFailed`. Every method
 * returns at once; results arrive only later, through the callback.
 */
package app.account.presenter

import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.net.observer.BaseObserver
import okhttp3.MultipartBody
import okhttp3.RequestBody
import transformer.ResponseTransformer

class AccountRepository : BaseModel(), PandaModel {
    /**
     * The caller's showLoading flag is forwarded to the observer. A null callback still lets the
     * request run, but its result is dropped by the safe calls.
     */
    override fun fetchFaceInfo(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?, showLoading: Boolean) {
        ApiManager.getAccountApi().pandaFaceInfo(requestBody).compose(ResponseTransformer())
            .subscribe(PandaFaceInfoObserver(showLoading = showLoading, callback = callback, disposable = disposables))
    }

    /**
     * CheckPayPasswordObserver always passes true as BaseObserver's loading flag. The success
     * payload is handed on as a String.
     */
    override fun checkPayPassword(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getAccountApi().checkPayPassword(requestBody).compose(ResponseTransformer())
            .subscribe(CheckPayPasswordObserver(callback = callback, disposable = disposables))
    }

    /**
     * The observer for this withdrawal order request also always passes true as the loading flag.
     */
    override fun createWithdrawalOrder(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getAccountApi().createPromotionWithdrawalOrder(requestBody).compose(ResponseTransformer())
            .subscribe(CreatePromotionWithdrawalObserver(callback = callback, disposable = disposables))
    }

    /**
     * showLoading is forwarded, the same way as for fetchFaceInfo.
     */
    override fun fetchLevySubject(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?, showLoading: Boolean) {
        ApiManager.getAccountApi().queryPandaLevySubject(requestBody).compose(ResponseTransformer())
            .subscribe(PandaLevySubjectObserver(showLoading = showLoading, callback = callback, disposable = disposables))
    }

    /**
     * BindBankCardObserver is built with only the callback and the disposable container.
     */
    override fun fetchBankCard(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?, showLoading: Boolean) {
        ApiManager.getAccountApi().getBindBankCard(requestBody).compose(ResponseTransformer())
            .subscribe(BindBankCardObserver(callback = callback, disposable = disposables))
    }

    override fun fetchIncome(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getAccountApi().getPromotionIncome(requestBody).compose(ResponseTransformer())
            .subscribe(PromotionIncomeObserver(callback = callback, disposable = disposables))
    }

    /**
     * Uses the user API instead of the account API. The callback is non-null here, so its observer
     * calls it without safe calls.
     */
    override fun uploadFile(body: MultipartBody.Part, showLoading: Boolean, callback: ApiBaseCallback<Any?>) {
        ApiManager.getUserApi().uploadImg(body).compose(ResponseTransformer())
            .subscribe(UploadImgObserver(showLoading = showLoading, callback = callback, disposable = disposables))
    }

    class UploadImgObserver(showLoading: Boolean, private val callback: ApiBaseCallback<Any?>, disposable: CompositeDisposable)
        : BaseObserver<ApiBaseResponse<*>>(showLoading, disposable) {

        override fun onFailure(errorMsg: String) {
            callback.onFailed(errorMsg)
        }

        override fun onSuccess(result: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(result)) {
                callback.onSuccess(result.data)
            } else {
                callback.onFailed(result.msg)
            }
        }
    }

    class PandaFaceInfoObserver(showLoading: Boolean, private val callback: ApiBaseCallback<Any?>?, disposable: CompositeDisposable)
        : BaseObserver<ApiBaseResponse<*>>(showLoading, disposable) {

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
     * Typed over a nullable response, so the `?.` accesses below tolerate a null response reaching
     * onSuccess.
     */
    class CheckPayPasswordObserver(private val callback: ApiBaseCallback<Any?>?, disposable: CompositeDisposable) : BaseObserver<ApiBaseResponse<*>?>(true, disposable) {
        override fun onFailure(errorMsg: String) {
            callback?.onFailed(errorMsg)
        }

        override fun onSuccess(response: ApiBaseResponse<*>?) {
            if (NetUtil.isHttpSuccess(response)) {
                // The `as String?` cast throws ClassCastException when data is any non-null value
                // that is not a String. Only a String or null reaches the callback.
                callback?.onSuccess(response?.data as String?)
            } else {
                callback?.onFailed(response?.msg)
            }
        }
    }

    class CreatePromotionWithdrawalObserver(private val callback: ApiBaseCallback<Any?>?, disposable: CompositeDisposable) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {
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

    class PandaLevySubjectObserver(showLoading: Boolean, private val callback: ApiBaseCallback<Any?>?, disposable: CompositeDisposable) : BaseObserver<ApiBaseResponse<*>>(showLoading, disposable) {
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
     * Uses BaseObserver's constructor that takes only the disposable container, so no loading flag
     * is chosen here.
     */
    class BindBankCardObserver(private val callback: ApiBaseCallback<Any?>?, disposable: CompositeDisposable) : BaseObserver<ApiBaseResponse<*>>(disposable) {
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

    class PromotionIncomeObserver(private val callback: ApiBaseCallback<Any?>?, disposable: CompositeDisposable) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {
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
