/*
 * Maps an invoice list response onto the callback: data on success, the error or response message
 * otherwise, and no call at all when the callback is null.
 */
package app.order.list

import app.net.observer.BaseObserver
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable

class InvoiceListObserver : BaseObserver<ApiBaseResponse<*>> {

    private val callback: ApiBaseCallback<Any?>?

    constructor(callback: ApiBaseCallback<Any?>?, disposable: CompositeDisposable) : super(true, disposable) {
        this.callback = callback
    }

    override fun onFailure(msg: String?) {
        callback?.onFailed(msg)
    }

    override fun onSuccess(result: ApiBaseResponse<*>) {
        // A response that arrives but fails isHttpSuccess still counts as a failure and forwards
        // its message.
        if (NetUtil.isHttpSuccess(result)) {
            callback?.onSuccess(result.getData())
        } else {
            callback?.onFailed(result.getMsg())
        }
    }
}
