/*
 * Sends a feedback request body to the old API and turns the response into callback results.
 * FeedbackCallback passes the response data to onSuccess only when NetUtil.isHttpSuccess accepts
 * the response; otherwise it passes the server message to onFailed, and transport errors also go
 * to onFailed.
 */
package app.feedback

import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.net.observer.BaseObserver
import okhttp3.RequestBody
import transformer.ResponseTransformer

class FeedbackModel : BaseModel(), SearchModel {

    class FeedbackCallback(private val callback: ApiBaseCallback<Any?>, compositeDispose: CompositeDisposable?) :
        BaseObserver<ApiBaseResponse<*>>(true, compositeDispose) {
        override fun onFailure(errorMsg: String) {
            callback.onFailed(errorMsg)
        }

        override fun onSuccess(result: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(result)) {
                callback.onSuccess(result.data)
            } else {
                callback.onFailed(result.msg)
            }
        }
    }

    /**
     * The observer is handed the model's disposables container along with the caller's callback.
     */
    override fun saveFeedback(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getOldApi().saveFeedback(requestBody)
            .compose(ResponseTransformer())
            .subscribe(FeedbackCallback(callback, disposables))
    }
}
