/*
 * Routes the three CommunityModel calls of the publish screen to community API requests. Each call
 * funnels through relay, so every result reaches the caller's ApiBaseCallback in the same way.
 */
package community

import app.community.CommunityModel
import app.net.observer.BaseObserver
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody
import transformer.ResponseTransformer

/**
 * Model of the publish screen: loadFeedDetail reads the post being edited, loadFeedList saves an
 * edit of it and likeFeed publishes a new post.
 */
class CommunityRecommendPublishModel : BaseModel(), CommunityModel {

    override fun loadFeedList(param: RequestBody, callback: ApiBaseCallback<Any?>) {
        relay(ApiManager.getCommunityApi().publishByModify(param), callback)
    }

    override fun loadFeedDetail(param: RequestBody, callback: ApiBaseCallback<Any?>) {
        relay(ApiManager.getCommunityApi().getRecommendDetail(param), callback)
    }

    override fun likeFeed(param: RequestBody, callback: ApiBaseCallback<Any?>) {
        relay(ApiManager.getCommunityApi().publishByNew(param), callback)
    }

    /** Hands the data on when the server reports success, its message otherwise. */
    private fun <T> relay(request: Observable<ApiBaseResponse<T>>, callback: ApiBaseCallback<Any?>) {
        // Subscribing here starts the request as soon as the calling method runs, and nothing is
        // returned to the caller.
        request.compose(ResponseTransformer())
            .subscribe(object : BaseObserver<ApiBaseResponse<T>>(true, disposables) {
                override fun onSuccess(result: ApiBaseResponse<T>) {
                    if (NetUtil.isHttpSuccess(result)) {
                        // data may be null and is passed on unchanged, since the callback accepts
                        // Any?.
                        callback.onSuccess(result.data)
                    } else {
                        callback.onFailed(result.msg)
                    }
                }

                override fun onFailure(errorMsg: String) {
                    // Errors reported to onFailure end in the same onFailed as a response that is
                    // not a success, so the caller sees only a message in both cases.
                    callback.onFailed(errorMsg)
                }
            })
    }
}
