/*
 * Sends a delete-publish request through ApiManager.getCommunityApi(), composed with
 * ResponseTransformer, and reports the outcome to an ApiBaseCallback. DeletePublishObserver is
 * tied to the model's disposables. It forwards the reply's data when NetUtil.isHttpSuccess accepts
 * it, the reply's msg when it does not, and the error text when the stream fails.
 */
package app.feed.contract

import app.net.observer.BaseObserver
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import transformer.ResponseTransformer
import okhttp3.RequestBody

class DeletePublishModel : BaseModel(), CommentView {

    override fun deletePublish(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getCommunityApi().deletePublish(requestBody).compose(ResponseTransformer())
                .subscribe(DeletePublishObserver(callback, disposables))
    }

    /**
     * Passes true as its first BaseObserver argument, as RecommendListObserver does.
     */
    class DeletePublishObserver(val callback: ApiBaseCallback<Any?>, disposable: CompositeDisposable) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {

        override fun onSuccess(result: ApiBaseResponse<*>) {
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
