/*
 * Sends a follow or unfollow request through ApiManager.getCommunityApi().followOrNot, composed
 * with ResponseTransformer, and reports back through an ApiBaseCallback. FollowObserver holds the
 * callback privately and is tied to the model's disposables. It passes on the reply's data when
 * NetUtil.isHttpSuccess accepts it and the reply's msg when it does not. On a stream failure it
 * passes on the error text.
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

class FollowModel : BaseModel(), LikeView {
    override fun followOrNot(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getCommunityApi().followOrNot(requestBody)
                .compose(ResponseTransformer())
                .subscribe(FollowObserver(callback, disposables))
    }

    /**
     * Passes true as its first BaseObserver argument.
     */
    class FollowObserver(private val callback: ApiBaseCallback<Any?>, disposable: CompositeDisposable) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {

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
