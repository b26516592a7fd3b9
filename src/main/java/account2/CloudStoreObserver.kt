/*
 * Turns the cloud store list response into ApiBaseCallback calls. A transport error message or the
 * server's msg goes to onFailed, and the payload goes to onSuccess once NetUtil.isHttpSuccess
 * accepts the response.
 */
package account2

import app.net.observer.BaseObserver
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable

internal class CloudStoreObserver(private val callback: ApiBaseCallback<Any?>, disposable: CompositeDisposable?) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {

    override fun onFailure(errorMsg: String) {
        callback.onFailed(errorMsg)
    }

    override fun onSuccess(response: ApiBaseResponse<*>) {
        if (NetUtil.isHttpSuccess(response)) {
            callback.onSuccess(response.data)
        } else {
            callback.onFailed(response.msg)
        }
    }
}
