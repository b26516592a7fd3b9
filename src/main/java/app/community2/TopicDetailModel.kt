/*
 * Fetches one community topic for a request body that has already been built, and reports the
 * result through an ApiBaseCallback. An accepted reply goes to onSuccess with its CommunityTopic
 * data, while a rejected reply or a BaseObserver failure goes to onFailed.
 */
package app.community2

import app.net.observer.BaseObserver
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.entity.community.CommunityTopic
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import transformer.ResponseTransformer
import okhttp3.RequestBody

class TopicDetailModel : BaseModel(), SubmitContract {

    override fun submitRequest(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getCommunityApi().getTopicDetail(requestBody)
            .compose(ResponseTransformer())
            .subscribe(TopicDetailSubscriber(callback, disposables))
    }

    /**
     * The callback is non-null here, so it is called directly, without safe calls.
     */
    private class TopicDetailSubscriber(
        private val callback: ApiBaseCallback<Any?>,
        disposable: CompositeDisposable?
    ) : BaseObserver<ApiBaseResponse<CommunityTopic>>(true, disposable) {

        override fun onSuccess(result: ApiBaseResponse<CommunityTopic>) {
            // The data passed on here is what TopicDetailPresenter casts to CommunityTopic.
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
