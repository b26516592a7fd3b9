/*
 * Receives the cancel-invoice response stream and relays it to an optional ApiBaseCallback.
 * Transport errors pass straight to onFailed, and a received response goes to onSuccess or
 * onFailed as NetUtil.isHttpSuccess decides.
 */
package order

import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.net.observer.BaseObserver

/**
 * 订单开票接口
 */
class CancelInvoiceObserver(private val callback: ApiBaseCallback<Any?>?, disposable: CompositeDisposable) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {
    override fun onFailure(msg: String?) {
        callback?.onFailed(msg)
    }

    override fun onSuccess(resp: ApiBaseResponse<*>) {
        // A response that is not a success goes to onFailed with resp.msg.
        if (NetUtil.isHttpSuccess(resp)) {
            // Only the data payload is handed on; the response's other fields are dropped.
            callback?.onSuccess(resp.data)
        } else {
            callback?.onFailed(resp.msg)
        }
    }

}
