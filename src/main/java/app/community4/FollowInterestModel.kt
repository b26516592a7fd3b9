/*
 * Sends a follow-interest request body to the community API and turns the outcome into
 * ApiBaseCallback calls, with the observer given the model's disposables container.
 */
package app.community4

import app.net.observer.BaseObserver
import transformer.ResponseTransformer
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import okhttp3.RequestBody

class FollowInterestModel : BaseModel(), PayloadView {

    class FollowInterestObserver(private val callback: ApiBaseCallback<Any?>, disposable: CompositeDisposable) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {
        override fun onFailure(errorMsg: String) {
            callback.onFailed(errorMsg)
        }

        override fun onSuccess(result: ApiBaseResponse<*>) {
            // A delivered response can still be a server-side failure, so its status is checked
            // before data is forwarded; on rejection the server's msg becomes the failure text,
            // the same path a transport error takes.
            if (NetUtil.isHttpSuccess(result)) {
                callback.onSuccess(result.data)
            } else {
                callback.onFailed(result.msg)
            }
        }

    }

    override fun submitPayload(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getCommunityApi().followInterestList(requestBody).compose(ResponseTransformer()).subscribe(FollowInterestObserver(callback, disposables))

    }
}
