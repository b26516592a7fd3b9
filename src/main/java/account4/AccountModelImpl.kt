/*
 * Sends account requests, plus one image upload, and hands each result to an ApiBaseCallback.
 * Every public method takes an RxJava stream from ApiManager (getAccountApi, or getUserApi for the
 * upload), composes it with ResponseTransformer, and subscribes a private BaseObserver subclass
 * built with the model's disposables. Each subclass routes the outcome three ways. A response that
 * passes NetUtil.isHttpSuccess goes to onSuccess with its data, one that does not goes to onFailed
 * with its msg, and an error reported through onFailure goes to onFailed with that message. A
 * caller that passes a null callback still triggers the request but receives nothing.
 */
package account4

import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import transformer.ResponseTransformer
import okhttp3.MultipartBody
import okhttp3.RequestBody
import app.net.observer.BaseObserver

class AccountModelImpl : BaseModel(), AccountModel {

    /**
     * isShowLoading is passed unchanged as the first BaseObserver argument, as in
     * queryPandaLevySubject, getBindBankCard and uploadImage; the other three methods take no such
     * flag and their observer classes fix that argument to true.
     */
    override fun queryPandaFaceInfo(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?, isShowLoading: Boolean) {
        ApiManager.getAccountApi().pandaFaceInfo(requestBody)
            .compose(ResponseTransformer())
            .subscribe(PandaFaceInfoCallback(isShowLoading, callback, disposables))
    }

    override fun queryPandaLevySubject(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?, isShowLoading: Boolean) {
        ApiManager.getAccountApi().queryPandaLevySubject(requestBody)
            .compose(ResponseTransformer())
            .subscribe(PandaLevySubjectCallback(isShowLoading, callback, disposables))
    }

    /**
     * There is no loading flag here: CreateWithdrawalCallback passes true to BaseObserver, so a
     * caller cannot turn that argument off for this request.
     */
    override fun createWithdrawal(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getAccountApi().createWithdrawalOrder(requestBody)
            .compose(ResponseTransformer())
            .subscribe(CreateWithdrawalCallback(callback, disposables))
    }

    /**
     * The observer for this request is typed to a response whose data is a nullable String, so the
     * success value handed to the callback is that String or null.
     */
    override fun checkPayPassword(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getAccountApi().checkPayPassword(requestBody)
            .compose(ResponseTransformer())
            .subscribe(CheckPayPasswordCallback(callback, disposables))
    }

    override fun getBindBankCard(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?, isShowLoading: Boolean) {
        ApiManager.getAccountApi().getBindBankCard(requestBody)
            .compose(ResponseTransformer())
            .subscribe(BindBankCardCallback(isShowLoading, callback, disposables))
    }

    override fun getBalanceRecordTypes(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getAccountApi().getBalanceRecordTypeList(requestBody)
            .compose(ResponseTransformer())
            .subscribe(BalanceRecordTypesCallback(callback, disposables))
    }

    /**
     * Unlike the other methods, this one calls getUserApi rather than getAccountApi, and its
     * callback parameter is non-null, so the upload result cannot go unreported for lack of a
     * callback.
     */
    override fun uploadImage(body: MultipartBody.Part, isShowLoading: Boolean, callback: ApiBaseCallback<Any?>) {
        ApiManager.getUserApi().uploadImg(body)
            .compose(ResponseTransformer())
            .subscribe(UploadImageCallback(isShowLoading, callback, disposables))
    }

    /**
     * Only the caller's callback is kept here; the loading flag and the disposables are handed
     * straight to BaseObserver.
     */
    private class PandaFaceInfoCallback(isShowLoading: Boolean, callback: ApiBaseCallback<Any?>?, disposable: CompositeDisposable?) :
        BaseObserver<ApiBaseResponse<*>>(isShowLoading, disposable) {
        private val callback = callback

        /**
         * A response rejected by NetUtil.isHttpSuccess is reported through onFailed with
         * response.msg, so a rejected response and an error from onFailure reach the callback on
         * the same path.
         */
        override fun onSuccess(response: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(response)) {
                callback?.onSuccess(response.data)
            } else {
                callback?.onFailed(response.msg)
            }
        }

        /**
         * errorMsg comes from BaseObserver and is passed on as is; with a null callback it is
         * dropped.
         */
        override fun onFailure(errorMsg: String) {
            callback?.onFailed(errorMsg)
        }
    }

    private class PandaLevySubjectCallback(isShowLoading: Boolean, callback: ApiBaseCallback<Any?>?, disposable: CompositeDisposable?) :
        BaseObserver<ApiBaseResponse<*>>(isShowLoading, disposable) {
        private val callback = callback

        override fun onSuccess(response: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(response)) {
                callback?.onSuccess(response.data)
            } else {
                callback?.onFailed(response.msg)
            }
        }

        override fun onFailure(errorMsg: String) {
            callback?.onFailed(errorMsg)
        }
    }

    private class CreateWithdrawalCallback(callback: ApiBaseCallback<Any?>?, disposable: CompositeDisposable?) :
        BaseObserver<ApiBaseResponse<*>>(true, disposable) {
        private val callback = callback

        override fun onSuccess(response: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(response)) {
                callback?.onSuccess(response.data)
            } else {
                callback?.onFailed(response.msg)
            }
        }

        override fun onFailure(errorMsg: String) {
            callback?.onFailed(errorMsg)
        }
    }

    /**
     * Both the type argument and the response are nullable here, so data and msg are read with
     * safe calls; if NetUtil.isHttpSuccess rejects a null response, onFailed receives null.
     */
    private class CheckPayPasswordCallback(callback: ApiBaseCallback<Any?>?, disposable: CompositeDisposable?) :
        BaseObserver<ApiBaseResponse<String?>?>(true, disposable) {
        private val callback = callback

        override fun onSuccess(response: ApiBaseResponse<String?>?) {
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
     * Same routing as PandaFaceInfoCallback, with the loading flag taken from getBindBankCard.
     */
    private class BindBankCardCallback(isShowLoading: Boolean, callback: ApiBaseCallback<Any?>?, disposable: CompositeDisposable?) :
        BaseObserver<ApiBaseResponse<*>>(isShowLoading, disposable) {
        private val callback = callback

        override fun onSuccess(response: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(response)) {
                callback?.onSuccess(response.data)
            } else {
                callback?.onFailed(response.msg)
            }
        }

        override fun onFailure(errorMsg: String) {
            callback?.onFailed(errorMsg)
        }
    }

    /**
     * Same routing as the others; the first BaseObserver argument is fixed to true because
     * getBalanceRecordTypes takes no loading flag.
     */
    private class BalanceRecordTypesCallback(callback: ApiBaseCallback<Any?>?, disposable: CompositeDisposable?) :
        BaseObserver<ApiBaseResponse<*>>(true, disposable) {
        private val callback = callback

        override fun onSuccess(response: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(response)) {
                callback?.onSuccess(response.data)
            } else {
                callback?.onFailed(response.msg)
            }
        }

        override fun onFailure(errorMsg: String) {
            callback?.onFailed(errorMsg)
        }
    }

    /**
     * The callback is stored non-null, so no safe calls are needed; the let block in onSuccess
     * only names it as it.
     */
    private class UploadImageCallback(isShowLoading: Boolean, callback: ApiBaseCallback<Any?>, disposable: CompositeDisposable?) :
        BaseObserver<ApiBaseResponse<*>>(isShowLoading, disposable) {
        private val callback = callback

        override fun onSuccess(response: ApiBaseResponse<*>) {
            callback.let {
                if (NetUtil.isHttpSuccess(response)) {
                    it.onSuccess(response.data)
                } else {
                    it.onFailed(response.msg)
                }
            }
        }

        override fun onFailure(errorMsg: String) {
            callback.onFailed(errorMsg)
        }
    }
}
