/*
 * Fetches the brarotra home data. queryBrarotraTasks sends the request body through the brarotra
 * API, passes the stream through ResponseTransformer, and subscribes a BrarotraHomeSubscriber that
 * is registered with the model's disposables. The subscriber reports two things to the callback as
 * failures: transport errors, and responses that NetUtil rejects. In every other case it hands the
 * response data to onSuccess.
 */
package app.brarotra

import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.entity.brarotra.BrarotraHome
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.net.observer.BaseObserver
import transformer.ResponseTransformer
import okhttp3.RequestBody

class BrarotraHomeModel : BaseModel(), BrarotraModel {
    override fun queryBrarotraTasks(requestBody: RequestBody, callback: ApiBaseCallback<*>?) {
        val observable = ApiManager.getBrarotraApi().getBrarotraHomeData(requestBody).compose(ResponseTransformer())
        // The callback arrives with a wildcard type, so it is cast here so that the subscriber can
        // deliver BrarotraHome data to it.
        @Suppress("UNCHECKED_CAST")
        observable.subscribe(BrarotraHomeSubscriber(callback as ApiBaseCallback<BrarotraHome>, disposables))
    }

    class BrarotraHomeSubscriber(private val callback: ApiBaseCallback<BrarotraHome>, disposable: CompositeDisposable?) : BaseObserver<ApiBaseResponse<BrarotraHome>>(true, disposable) {
        override fun onFailure(errorMsg: String) {
            callback.onFailed(errorMsg)
        }

        override fun onSuccess(result: ApiBaseResponse<BrarotraHome>) {
            // A response can reach onSuccess and still carry a failed status. In that case its msg
            // is passed on as the failure message.
            if (NetUtil.isHttpSuccess(result)) {
                callback.onSuccess(result.data)
            } else {
                callback.onFailed(result.msg)
            }
        }

    }
}
