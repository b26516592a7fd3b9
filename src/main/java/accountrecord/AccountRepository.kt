/*
 * Performs the account network calls: each fetch sends the given body through ApiManager's account
 * API, applies ResponseTransformer, and subscribes an observer that turns the ApiBaseResponse into
 * an ApiBaseCallback call. A reply that NetUtil.isHttpSuccess rejects and an error reported to the
 * observer both end in onFailed, with response.msg or the error text. The inherited disposables
 * container and the showLoading flag are handed to each observer.
 */
package accountrecord

import android.text.TextUtils

import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.utils.VisitorUtils
import com.android.solove.yuncang.utils.feature.ShareUtil

import app.net.observer.BaseObserver

import io.reactivex.rxjava3.disposables.CompositeDisposable

import transformer.ResponseTransformer

import okhttp3.RequestBody

class AccountRepository : BaseModel(), AccountDataSource {

    override fun fetchAccountInfo(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?, showLoading: Boolean) {
        // With no stored access token, or for a visitor, no request is made and the callback is
        // never invoked, so the caller gets neither success nor failure.
        if (!TextUtils.isEmpty(ShareUtil.getAccessToken()) && !VisitorUtils.isVisitor()) {
            ApiManager.getAccountApi().getAccountInfo(requestBody)
                .compose(ResponseTransformer())
                .subscribe(AccountInfoObserver(showLoading, callback, disposables))
        }
    }

    override fun fetchTransferList(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?, showLoading: Boolean) {
        ApiManager.getAccountApi().getTransferList(requestBody)
            .compose(ResponseTransformer())
            .subscribe(TransferListObserver(showLoading, callback, disposables))
    }

    class AccountInfoObserver(
        showLoading: Boolean,
        private val callback: ApiBaseCallback<Any?>?,
        disposables: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<*>>(showLoading, disposables) {

        /**
         * Only a response that passes isHttpSuccess delivers its untyped data, which the presenter
         * casts; otherwise the server message goes to onFailed. A null callback drops either
         * outcome.
         */
        override fun onSuccess(response: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(response)) {
                callback?.onSuccess(response.data)
            } else {
                callback?.onFailed(response.msg)
            }
        }

        /**
         * Errors that BaseObserver reports through onFailure take the same onFailed path as a
         * rejected server response.
         */
        override fun onFailure(errorMsg: String) {
            callback?.onFailed(errorMsg)
        }
    }

    /**
     * Uses the same success and failure mapping as AccountInfoObserver, but serves the transfer
     * list request.
     */
    class TransferListObserver(
        showLoading: Boolean,
        private val callback: ApiBaseCallback<Any?>?,
        disposables: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<*>>(showLoading, disposables) {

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
}
