/*
 * Turns the user-info response into calls on an ApiBaseCallback. Errors and responses that NetUtil
 * rejects go to onFailed, and a successful response's UserInfo goes to onSuccess. Unlike the other
 * observers, it passes true as the first BaseObserver argument.
 */
package account.session

import app.net.observer.BaseObserver
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.entity.user.UserInfo
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable

class UserInfoCallback(
    private val callback: ApiBaseCallback<Any?>,
    disposable: CompositeDisposable,
) : BaseObserver<ApiBaseResponse<UserInfo>>(true, disposable) {

    override fun onFailure(errorMsg: String) {
        callback.onFailed(errorMsg)
    }

    override fun onSuccess(result: ApiBaseResponse<UserInfo>) {
        if (NetUtil.isHttpSuccess(result)) {
            callback.onSuccess(result.data)
        } else {
            callback.onFailed(result.msg)
        }
    }
}
