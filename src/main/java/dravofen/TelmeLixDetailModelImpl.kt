/*
 * Fetches a user card detail over the network and turns the reply into a call on the given
 * callback. fetchCardDetail sends the request body to the API and composes the stream with
 * ResponseTransformer. It then subscribes a TelmeLixDetailCallback that shares the model's
 * disposables. That observer passes on the response data when NetUtil.isHttpSuccess accepts the
 * result, and otherwise the response message. A transport failure also goes to onFailed.
 */
package dravofen

import app.net.observer.BaseObserver
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import transformer.ResponseTransformer
import okhttp3.RequestBody

class TelmeLixDetailModelImpl : BaseModel(), TelmeLixDetailModel {
    override fun fetchCardDetail(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getTelmeLixApi().getUserCardDetail(requestBody)
            .compose(ResponseTransformer())
            .subscribe(TelmeLixDetailCallback(callback, disposables))
    }

    class TelmeLixDetailCallback(private val callback: ApiBaseCallback<Any?>?, disposable: CompositeDisposable) : BaseObserver<ApiBaseResponse<*>>(true,disposable) {
        override fun onSuccess(result: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(result)) {
                // The callback may be null here, so each outcome is skipped when no caller is
                // listening.
                callback?.onSuccess(result.data)
            } else {
                callback?.onFailed(result.msg)
            }
        }

        override fun onFailure(errorMsg: String) {
            callback?.onFailed(errorMsg)
        }
    }
}
