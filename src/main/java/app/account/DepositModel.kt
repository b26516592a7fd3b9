/*
 * Sends the balance-fill request through the account API and turns the reply into a callback. A
 * transport failure and a reply that NetUtil does not count as successful both reach onFailed, and
 * a successful reply passes its data to onSuccess. The subscription is registered with the model's
 * disposables.
 */
package app.account

import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import transformer.ResponseTransformer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.net.observer.BaseObserver
import okhttp3.RequestBody

class DepositModel : BaseModel(), MediaPicker {

    override fun fillBalance(body: RequestBody, callback: ApiBaseCallback<String>?) {
        val observable = ApiManager.getAccountApi().depositFillBalance(body).compose(ResponseTransformer())
        observable.subscribe(DepositCallback(callback, disposables))
    }

    /**
     * callback may be null, in which case every outcome is dropped without notice.
     */
    class DepositCallback(private val callback: ApiBaseCallback<String>?, disposable : CompositeDisposable?) : BaseObserver<ApiBaseResponse<String>>(true, disposable) {

        override fun onFailure(errorMsg: String) {
            callback?.onFailed(errorMsg)
        }

        override fun onSuccess(result: ApiBaseResponse<String>) {
            if (NetUtil.isHttpSuccess(result)) {
                callback?.onSuccess(result.data)
            } else {
                callback?.onFailed(result.msg)
            }
        }
    }
}
