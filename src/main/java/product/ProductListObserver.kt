/*
 * Relays the product-list response stream to a required callback. Errors go straight to onFailed,
 * and a response goes to onSuccess with its data or to onFailed with its msg, as
 * NetUtil.isHttpSuccess decides.
 */
package product

import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.net.observer.BaseObserver

class ProductListObserver(
    private val callback: ApiBaseCallback<Any?>,
    disposable: CompositeDisposable
) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {
    override fun onFailure(msg: String) {
        callback.onFailed(msg)
    }

    override fun onSuccess(body: ApiBaseResponse<*>) {
        val resp = body
        if (NetUtil.isHttpSuccess(resp)) {
            callback.onSuccess(resp.data)
        } else {
            callback.onFailed(resp.msg)
        }
    }

}
