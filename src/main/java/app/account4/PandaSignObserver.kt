/*
 * Relays the signing response to the callback: the data goes to onSuccess on a success, and the
 * message goes to onFailed otherwise. Unlike the bound card observer, it passes true to
 * BaseObserver ahead of the disposables.
 */
package app.account4

import app.net.observer.BaseObserver
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable

class PandaSignObserver(private val callback: ApiBaseCallback<Any?>?, compositeDisposable: CompositeDisposable) : BaseObserver<ApiBaseResponse<*>>(true, compositeDisposable) {
    override fun onFailure(errorMsg: String) {
        callback?.onFailed(errorMsg)
    }
    
    public override fun onSuccess(result: ApiBaseResponse<*>) {
        // Returning here keeps a successful result from also being reported as a failure.
        if (NetUtil.isHttpSuccess(result)) {
            callback?.onSuccess(result.getData())
            return
        }
        callback?.onFailed(result.getMsg())
    }
}
