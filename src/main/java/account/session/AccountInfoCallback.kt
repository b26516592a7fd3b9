/*
 * Turns the outcome of an account-info request into calls on an ApiBaseCallback. Transport errors
 * and responses that NetUtil does not count as successful both go to onFailed with a message. A
 * successful response passes its data to onSuccess.
 */
package account.session

import app.net.observer.BaseObserver
import com.android.solove.yuncang.entity.account.AccountInfo
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable

class AccountInfoCallback(
    private val callback: ApiBaseCallback<Any?>,
    disposable: CompositeDisposable,
) : BaseObserver<ApiBaseResponse<AccountInfo>>(disposable) {

    override fun onFailure(errorMsg: String) {
        callback.onFailed(errorMsg)
    }

    override fun onSuccess(result: ApiBaseResponse<AccountInfo>) {
        // A response can arrive and still report a server-side failure, so its msg is sent on
        // instead of the data.
        if (NetUtil.isHttpSuccess(result)) {
            callback.onSuccess(result.data)
        } else {
            callback.onFailed(result.msg)
        }
    }
}
