/*
 * Submits a task application request body to the server and reports the outcome through an
 * ApiBaseCallback. applyTask runs the API call through ResponseTransformer and subscribes an
 * ApplyObserver that holds the model's disposables, and the observer turns each reply into an
 * onSuccess or onFailed call on that callback.
 */
package app.renbetor

import app.net.observer.BaseObserver
import transformer.ResponseTransformer
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.entity.brarotra.BrarotraApplyResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import okhttp3.RequestBody

class BrarotraApplyModel : BaseModel(), BrarotraModel {

    /**地推申请提交接口*/
    override fun applyTask(requestBody: RequestBody, callback: ApiBaseCallback<BrarotraApplyResponse>) = ApiManager.getBrarotraApi().applyTask(requestBody)
        .compose(ResponseTransformer())
        .subscribe(ApplyObserver(callback,disposables))

    /**
     * Passes the model's CompositeDisposable up to BaseObserver together with the true argument.
     */
    class ApplyObserver(
        private val callback: ApiBaseCallback<BrarotraApplyResponse>,
        disposable: CompositeDisposable?
    ) :BaseObserver<ApiBaseResponse<BrarotraApplyResponse>>(true,disposable){

        override fun onSuccess(result: ApiBaseResponse<BrarotraApplyResponse>) {
            // A reply can reach this method and still carry a failing status, so
            // NetUtil.isHttpSuccess decides; on failure only the server's msg goes to onFailed and
            // data is dropped.
            if (NetUtil.isHttpSuccess(result)) {
                callback.onSuccess(result.data)
            } else {
                callback.onFailed(result.msg)
            }
        }

        override fun onFailure(errorMsg: String) {
            callback.onFailed(errorMsg)
        }
    }
}
