/*
 * Reports the pay-password check to a callback. A response accepted by NetUtil.isHttpSuccess
 * passes its String data to onSuccess, and any other response passes its msg to onFailed.
 */
package account3

import app.net.observer.BaseObserver
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable

class CheckPayPasswordObserver(val callback: ApiBaseCallback<Any?>?, disposable: CompositeDisposable):
    BaseObserver<ApiBaseResponse<String>?>(true, disposable) {

    override fun onFailure(errorMsg: String) {
        callback?.onFailed(errorMsg)
    }

    override fun onSuccess(result: ApiBaseResponse<String>?) {
        // The safe calls mean a null result yields onSuccess(null) or onFailed(null), and a null
        // callback silences both.
        if (NetUtil.isHttpSuccess(result)) {
            callback?.onSuccess(result?.data)
        } else {
            callback?.onFailed(result?.msg)
        }
    }

}
