/*
 * Sends community detail and like requests through the community API and relays each outcome to a
 * callback. Both request methods apply ResponseTransformer and subscribe an observer bound to the
 * model's disposables. When NetUtil.isHttpSuccess accepts the response, that observer reports its
 * data; otherwise it reports the response message. Failures delivered through onFailure are
 * reported with their error text.
 */
package community

import app.net.observer.BaseObserver
import transformer.ResponseTransformer
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import okhttp3.RequestBody

class CommunityModel : BaseModel(), CommunityActionModel {
    /**
     * The callback is non-null, so every outcome reaches it.
     */
    class RecommendDetailCallback(private val callback: ApiBaseCallback<Any?>, disposable: CompositeDisposable)
        : BaseObserver<ApiBaseResponse<*>>(true, disposable) {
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

    override fun requestRecommendDetail(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getCommunityApi()
            .getRecommendDetail(requestBody)
            .compose(ResponseTransformer())
            .subscribe(RecommendDetailCallback(callback, disposables))
    }

    /**
     * This relays the response exactly like RecommendDetailCallback; the only difference is that
     * BaseObserver receives false instead of true.
     */
    class LikeCallback(private val callback: ApiBaseCallback<Any?>, disposable: CompositeDisposable)
        : BaseObserver<ApiBaseResponse<*>>(false, disposable) {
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

    /**
     * Success reports result.data, though CommunityFeedPresenter ignores it and uses its own
     * publishId.
     */
    override fun postLike(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getCommunityApi()
            .postLike(requestBody)
            .compose(ResponseTransformer())
            .subscribe(LikeCallback(callback, disposables))
    }
}
