/*
 * Model that sends the account-info and avatar-update requests through ApiManager and passes each
 * response through ResponseTransformer. Each response then reaches an ApiBaseCallback through a
 * BaseObserver subclass. Both observers split a response the same way: if NetUtil.isHttpSuccess
 * accepts it, onSuccess gets the data field, otherwise onFailed gets the server message. Transport
 * errors also go to onFailed. Each subscription is registered with the inherited disposables
 * container.
 */
package account

import android.text.TextUtils
import app.net.observer.BaseObserver
import transformer.ResponseTransformer
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.utils.VisitorUtils
import com.android.solove.yuncang.utils.feature.ShareUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import okhttp3.RequestBody

/**
 * 用户中心界面获取用户账户信息、上传头像
 */
class UserInfoRepository : BaseModel(), AccountApiView {

    override fun loadAccountInfo(
        requestBody: RequestBody,
        callback: ApiBaseCallback<Any?>?,
        bShowLoading: Boolean
    ) {
        // With an empty access token, or for a visitor, no request is sent and the callback is
        // never called, so the caller gets neither success nor failure.
        if (TextUtils.isEmpty(ShareUtil.getAccessToken()) || VisitorUtils.isVisitor()) {
            return
        }
        ApiManager.getAccountApi().getAccountInfo(requestBody)
            .compose(ResponseTransformer())
            .subscribe(AccountInfoObserver(bShowLoading, callback, disposables))
    }

    /**
     * 获取用户账户信息Observer
     */
    class AccountInfoObserver(
        bShowLoading: Boolean,
        val callback: ApiBaseCallback<Any?>?,
        disposable: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<*>>(bShowLoading, disposable) {
        /**
         * The callback is nullable here, so with a null callback the request still runs but its
         * result is discarded.
         */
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

    override fun updateAccountInfo(
        body: RequestBody,
        callback: ApiBaseCallback<Any?>
    ) {
        // Unlike loadAccountInfo, no token or visitor check is made before this request is sent.
        ApiManager.getUserApi().updateHead(body)
            .compose(ResponseTransformer())
            .subscribe(
                UploadHeadObserver(callback, disposables)
            )
    }

    /**
     * The loading flag is fixed to true in the BaseObserver call, so uploads always show loading;
     * the callback here cannot be null.
     */
    class UploadHeadObserver(
        val callback: ApiBaseCallback<Any?>,
        disposable: CompositeDisposable,
    ) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {
        override fun onSuccess(result: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(result)) {
                callback.onSuccess(result.data)
            } else {
                callback.onFailed(result.msg)
            }
        }

        override fun onFailure(errorMsg: String) {
            callback.onFailed(errorMsg)
        }

    }
}
