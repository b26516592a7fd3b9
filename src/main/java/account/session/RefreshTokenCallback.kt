/*
 * Observer for the token-refresh request that forwards to an ApiBaseCallback that may be null.
 * Errors and unsuccessful responses go to onFailed, and a successful response's TokenData goes to
 * onSuccess. When the callback is null, the outcome is dropped.
 */
package account.session

import app.net.observer.BaseObserver
import com.android.solove.yuncang.entity.TokenData
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable

class RefreshTokenCallback(
    private val callback: ApiBaseCallback<Any?>?,
    disposable: CompositeDisposable,
) : BaseObserver<ApiBaseResponse<TokenData>>(disposable) {

    override fun onFailure(errorMsg: String) {
        callback?.onFailed(errorMsg)
    }

    /**
     * The response parameter is nullable, yet both branches assert it is non-null.
     */
    override fun onSuccess(response: ApiBaseResponse<TokenData>?) {
        if (NetUtil.isHttpSuccess(response)) {
            callback?.onSuccess(response!!.data)
        } else {
            callback?.onFailed(response!!.msg)
        }
    }
}
