/*
 * Sends the recommended-list and like requests and turns each reply into a call on an
 * ApiBaseCallback. Each method takes a prepared RequestBody, gets the call from
 * ApiManager.getCommunityApi(), composes it with ResponseTransformer and subscribes a nested
 * observer that holds the callback and the model's disposables. Both observers forward the reply's
 * data when NetUtil.isHttpSuccess accepts it and the reply's msg when it does not. On a stream
 * failure they forward the error text.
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

class CommunityModel : BaseModel(), OrderSubmitView {

    override fun requestRecommendList(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {

        ApiManager.getCommunityApi().getRecommendList(requestBody).compose(ResponseTransformer())
                .subscribe(RecommendListObserver(callback, disposables))
    }

    override fun postLike(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getCommunityApi().postLike(requestBody).compose(ResponseTransformer())
                .subscribe(LikePublishObserver(callback, disposables))
    }

    /**
     * Passes true as its first BaseObserver argument, while LikePublishObserver passes false; that
     * flag is the only difference between the two observers.
     */
    class RecommendListObserver(val callback: ApiBaseCallback<Any?>, disposable: CompositeDisposable) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {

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

    class LikePublishObserver(val callback: ApiBaseCallback<Any?>, disposable: CompositeDisposable) : BaseObserver<ApiBaseResponse<*>>(false, disposable) {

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
