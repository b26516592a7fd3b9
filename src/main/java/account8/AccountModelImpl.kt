/*
 * Fetches account, user, apply and withdrawal-rule data over the network and hands each outcome to
 * an ApiBaseCallback. Each request path first checks its guards. It then runs an ApiManager call
 * through ResponseTransformer and subscribes one of four nested observers, each built with the
 * model's disposables. Each observer splits a delivered response on NetUtil.isHttpSuccess: success
 * sends the data to onSuccess, and anything else sends the message to onFailed. Errors reported
 * through BaseObserver's onFailure go straight to onFailed.
 */
package account8

import android.text.TextUtils
import app.net.observer.BaseObserver
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.utils.VisitorUtils
import com.android.solove.yuncang.utils.feature.ShareUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import transformer.ResponseTransformer
import okhttp3.RequestBody

class AccountModelImpl : BaseModel(), AccountModel {

    /**
     * Not an override, so it can only be reached through the concrete AccountModelImpl type.
     */
    fun getWithdrawalRule(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        // A visitor gets no request, and the callback is never called, so callers must not wait on
        // a reply. The same holds for every visitor guard below.
        if (VisitorUtils.isVisitor()) return

        ApiManager.getAccountApi().getWithdrawalRule(requestBody)
            .compose(ResponseTransformer())
            .subscribe(WithdrawalRuleObserver(callback, disposables))
    }

    /** The account info, with the loading dialog. */
    override fun fetchAccountInfo(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        // Resolves to the three-argument overload below with showLoading true, so the token and
        // visitor checks still apply.
        fetchAccountInfo(requestBody, callback, true)
    }

    /** The account info (what its callers read), without the loading dialog unless isLoadNew. */
    override fun fetchEllaRioApply(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?, isLoadNew: Boolean) {
        // Because this goes to fetchAccountInfo, it also needs a stored access token, unlike
        // fetchApplyInfo.
        fetchAccountInfo(requestBody, callback, isLoadNew)
    }

    /** The user info (what its callers read), without the loading dialog unless isLoadNew. */
    override fun submitEllaRioApply(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?, isLoadNew: Boolean) {
        fetchUserInfo(requestBody, callback, isLoadNew)
    }

    override fun fetchApplyInfo(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        if (VisitorUtils.isVisitor()) return

        ApiManager.getEllaRioApi().getApplyInfo(requestBody)
            .compose(ResponseTransformer())
            .subscribe(ApplyInfoObserver(callback, disposables))
    }

    override fun fetchAccountInfo(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?, showLoading: Boolean) {
        // TextUtils.isEmpty is true for both null and an empty token. So without a token, as in
        // visitor mode, the account request is never sent and no callback fires.
        if (TextUtils.isEmpty(ShareUtil.getAccessToken()) || VisitorUtils.isVisitor()) return

        ApiManager.getAccountApi().getAccountInfo(requestBody)
            .compose(ResponseTransformer())
            .subscribe(AccountInfoObserver(showLoading, callback, disposables))
    }

    override fun fetchUserInfo(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?, showLoading: Boolean) {
        // Unlike fetchAccountInfo, no access-token check is made here.
        if (VisitorUtils.isVisitor()) return

        ApiManager.getUserApi().getUserInfo(requestBody)
            .compose(ResponseTransformer())
            .subscribe(UserInfoObserver(showLoading, callback, disposables))
    }

    /**
     * This is a nested, not inner, class, so it holds no reference to the model; disposables and
     * showLoading come in through the constructor. A null callback turns every outcome into a
     * no-op.
     */
    class UserInfoObserver(
        showLoading: Boolean,
        private val mCallback: ApiBaseCallback<Any?>?,
        disposables: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<*>>(showLoading, disposables) {
        override fun onSuccess(result: ApiBaseResponse<*>) {
            val response = result
            // A response that arrives but fails NetUtil.isHttpSuccess is reported through onFailed
            // with its msg. Callers therefore see one failure path for both server-side and stream
            // errors.
            if (NetUtil.isHttpSuccess(response)) {
                this.mCallback?.onSuccess(response.data)
            } else {
                this.mCallback?.onFailed(response.msg)
            }
        }

        override fun onFailure(errorMsg: String) {
            this.mCallback?.onFailed(errorMsg)
        }
    }

    /**
     * Uses the same success and failure split as UserInfoObserver, and forwards the caller's
     * showLoading to BaseObserver.
     */
    class AccountInfoObserver(
        showLoading: Boolean,
        private val mCallback: ApiBaseCallback<Any?>?,
        disposables: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<*>>(showLoading, disposables) {
        override fun onSuccess(result: ApiBaseResponse<*>) {
            val response = result
            if (NetUtil.isHttpSuccess(response)) {
                this.mCallback?.onSuccess(response.data)
            } else {
                this.mCallback?.onFailed(response.msg)
            }
        }

        override fun onFailure(errorMsg: String) {
            mCallback?.onFailed(errorMsg)
        }
    }

    /**
     * Always passes true to BaseObserver, so apply-info requests cannot choose a different flag
     * the way user and account requests can.
     */
    class ApplyInfoObserver(
        private val mCallback: ApiBaseCallback<Any?>?,
        disposables: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<*>>(true, disposables) {
        override fun onSuccess(result: ApiBaseResponse<*>) {
            val response = result
            if (NetUtil.isHttpSuccess(response)) {
                this.mCallback?.onSuccess(response.data)
            } else {
                this.mCallback?.onFailed(response.msg)
            }
        }

        override fun onFailure(errorMsg: String) {
            this.mCallback?.onFailed(errorMsg)
        }
    }

    /**
     * Also fixed to true; in this code it is used only by getWithdrawalRule.
     */
    class WithdrawalRuleObserver(
        private val mCallback: ApiBaseCallback<Any?>?,
        disposables: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<*>>(true, disposables) {
        override fun onSuccess(result: ApiBaseResponse<*>) {
            val response = result
            if (NetUtil.isHttpSuccess(response)) {
                this.mCallback?.onSuccess(response.data)
            } else {
                this.mCallback?.onFailed(response.msg)
            }
        }

        override fun onFailure(errorMsg: String) {
            mCallback?.onFailed(errorMsg)
        }
    }
}
