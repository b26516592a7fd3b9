/*
 * Posts a request body to the user API's update endpoint and forwards the outcome to an optional
 * callback. UpdateCallback passes the response data to onSuccess when NetUtil.isHttpSuccess
 * accepts the response; otherwise it passes the server message to onFailed, and transport errors
 * also go to onFailed. With a null callback, every result is dropped.
 */
package app.mvp.update

import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.net.observer.BaseObserver
import okhttp3.RequestBody
import transformer.ResponseTransformer

class UpdateModel : BaseModel(), UpdateCheckModel {


    class UpdateCallback(private val callback: ApiBaseCallback<Any?>?, disposable: CompositeDisposable?) :
        BaseObserver<ApiBaseResponse<*>>(disposable) {
        override fun onFailure(errorMsg: String) {
            callback?.onFailed(errorMsg)
        }

        override fun onSuccess(result: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(result)) {
                if (callback != null) {
                    callback.onSuccess(result.data)
                }
            } else {
                if (callback != null) {
                    callback.onFailed(result.msg)
                }
            }
        }
    }

    /**
     * The observer receives the model's disposables container.
     */
    override fun submitUpdateCheck(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getUserApi().getUpdateApp(requestBody)
            .compose(ResponseTransformer())
            .subscribe(UpdateCallback(callback, disposables))
    }
}
