/*
 * Fetches a recommended topic's detail from the product API and reports the outcome through an
 * ApiBaseCallback, serving as the model behind the topic-detail presenter. queryTopic sends the
 * prepared request body and hands the response to TopicDetailObserver, which also receives the
 * model's disposables.
 */
package product.topic

import app.net.observer.BaseObserver
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.entity.product.home.RecommendGoodsTopicDetail
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import transformer.ResponseTransformer
import okhttp3.RequestBody

/**
 * 推荐专题详情model
 */
class TopicDetailModel : BaseModel(), TopicRequestView {

    override fun queryTopic(
        requestBody: RequestBody,
        callback: ApiBaseCallback<Any?>
    ) {
        // 请求
        ApiManager.getProductApi()
            .getHomeRecommendTopicDetail(requestBody)
            .compose(ResponseTransformer())
            .subscribe(
                TopicDetailObserver(callback, disposables)
            )
    }

    // 回调
    class TopicDetailObserver(
        private val callback: ApiBaseCallback<Any?>,
        disposables: CompositeDisposable?
    ) : BaseObserver<ApiBaseResponse<*>?>(true, disposables) {

        /**
         * Transport errors go straight to the callback's onFailed with their message.
         */
        override fun onFailure(errorMsg: String) = callback.onFailed(errorMsg)

        /**
         * On a success status, data is cast to RecommendGoodsTopicDetail and passed on, even when
         * null. Otherwise the server message, possibly null, goes to onFailed.
         */
        override fun onSuccess(t: ApiBaseResponse<*>?) {
            if (NetUtil.isHttpSuccess(t)) {
                callback.onSuccess(t?.data as RecommendGoodsTopicDetail?)
            } else {
                callback.onFailed(t?.msg)
            }
        }
    }

}
