/*
 * Turns one product list response into exactly one callback call: a transport failure or a
 * non-success response goes to onFailed, and a successful response passes its data to onSuccess.
 */
package app.pay.model

import app.net.observer.BaseObserver
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ProductListObserver : BaseObserver<ApiBaseResponse<*>> {

    private val callback: ApiBaseCallback<Any?>?

    constructor(callback: ApiBaseCallback<Any?>?, disposable: CompositeDisposable) : super(true, disposable) {
        this.callback = callback
    }

    override fun onFailure(errorMsg: String) {
        callback!!.onFailed(errorMsg)
    }

    override fun onSuccess(result: ApiBaseResponse<*>) {
        // NetUtil.isHttpSuccess picks the branch; when it is false, the response's own message is
        // forwarded as the error text.
        if (NetUtil.isHttpSuccess(result)) {
            callback!!.onSuccess(result.getData())
        } else {
            callback!!.onFailed(result.getMsg())
        }
    }
}
