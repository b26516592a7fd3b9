/*
 * Reports the TixianOrder returned by the withdrawal order request to a callback. Transport errors
 * are forwarded to onFailed as text.
 */
package account3

import app.net.observer.BaseObserver
import com.android.solove.yuncang.entity.account.TixianOrder
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable

class TixianOrderObserver(val callback: ApiBaseCallback<Any?>?, disposable: CompositeDisposable):
    BaseObserver<ApiBaseResponse<TixianOrder>?>(true, disposable) {

    override fun onFailure(errorMsg: String) {
        callback?.onFailed(errorMsg)
    }

    override fun onSuccess(result: ApiBaseResponse<TixianOrder>?) {
        // Accepted responses pass their TixianOrder data to onSuccess, and rejected ones pass msg
        // to onFailed. A null callback drops both outcomes.
        if (NetUtil.isHttpSuccess(result)) {
            callback?.onSuccess(result?.data)
        } else {
            callback?.onFailed(result?.msg)
        }
    }
}
