/*
 * Relays the deposit-transfer result from AccountRepository.depositTransfer to an optional
 * callback: accepted responses pass their data to onSuccess, while rejected ones and onFailure
 * errors pass a message to onFailed.
 */
package app.account2

import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.NetUtil
import app.net.observer.BaseObserver
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * 保证金划拨响应观察器
 */
class AccountCheckResponseObserver(private val callback: ApiBaseCallback<Any?>?, disposable: CompositeDisposable) :
    BaseObserver<ApiBaseResponse<*>?>(true, disposable) {
    override fun onSuccess(response: ApiBaseResponse<*>?) {
        if (NetUtil.isHttpSuccess(response)) {
            // The data must be a String or null, or this cast throws.
            callback?.onSuccess(response?.data as String?)
        } else {
            callback?.onFailed(response?.msg)
        }
    }

    override fun onFailure(errorMsg: String) {
        callback?.onFailed(errorMsg)
    }
}
