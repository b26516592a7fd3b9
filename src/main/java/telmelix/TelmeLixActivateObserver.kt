/*
 * Relays the card-activation stream to an optional callback. Items are typed Any?, so each is cast
 * to ApiBaseResponse and then routed to onSuccess with data or to onFailed with msg.
 */
package telmelix

import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.net.observer.BaseObserver

class TelmeLixActivateObserver(private val callback: ApiBaseCallback<Any>?, disposable: CompositeDisposable) : BaseObserver<Any?>(true, disposable) {
    override fun onFailure(msg: String) {
        callback?.onFailed(msg)
    }

    override fun onSuccess(body: Any?) {
        // A null item, or an item of another type, throws ClassCastException here.
        val resp = body as ApiBaseResponse<*>
        if (NetUtil.isHttpSuccess(resp)) {
            callback?.onSuccess(resp.data)
        } else {
            callback?.onFailed(resp.msg)
        }
    }

}
