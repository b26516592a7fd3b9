/*
 * Receives the invoice-detail response stream and relays it to an optional ApiBaseCallback, with
 * the same flow as the cancel observer. Errors pass straight to onFailed, and a response goes to
 * onSuccess with data or to onFailed with msg.
 */
package order

import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.net.observer.BaseObserver

/**
 * 订单开票流程接口
 */
class InvoiceDetailObserver(private val callback: ApiBaseCallback<Any?>?, disposable: CompositeDisposable) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {
    override fun onFailure(msg: String?) {
        callback?.onFailed(msg)
    }

    override fun onSuccess(resp: ApiBaseResponse<*>) {
        // A response that is not a success goes to onFailed with resp.msg.
        if (NetUtil.isHttpSuccess(resp)) {
            callback?.onSuccess(resp.data)
        } else {
            callback?.onFailed(resp.msg)
        }
    }

}
