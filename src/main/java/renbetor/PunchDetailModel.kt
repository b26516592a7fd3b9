/*
 * Fetches a punch detail record from the Brarotra API and delivers the result to an
 * ApiBaseCallback. The response passes through ResponseTransformer. The private observer forwards
 * error messages and responses that NetUtil.isHttpSuccess rejects to onFailed, and it passes a
 * successful response's data to onSuccess.
 */
package renbetor

import app.net.observer.BaseObserver
import transformer.ResponseTransformer
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import okhttp3.RequestBody

class PunchDetailModel : BaseModel(), PunchDetailRepository {
    override fun fetchPunchDetail(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getBrarotraApi().getPunchDetail(requestBody)
            .compose(ResponseTransformer())
            .subscribe(PunchDetailObserver(callback, disposables))
    }

    /**
     * The observer holds no state beyond the callback, and a new instance is built for each
     * fetchPunchDetail call.
     */
    private class PunchDetailObserver constructor(
        private val callback: ApiBaseCallback<Any?>,
        disposable: CompositeDisposable,
    ) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {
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
}
