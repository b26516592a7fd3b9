/*
 * Carries out the share model's three requests, each over the same Rx pipeline. The pipeline gets
 * an API observable from ApiManager, passes it through ResponseTransformer and subscribes an
 * observer that holds the caller's callback and the model's disposables container. Each observer
 * turns the response into a callback call: onSuccess with the payload when NetUtil reports HTTP
 * success, and onFailed with the server message otherwise. Transport errors go to onFailed in two
 * of the observers and are ignored for the share-count request.
 */
package app.share

import app.net.observer.BaseObserver
import transformer.ResponseTransformer
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.entity.user.MinigramAndShort
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import okhttp3.RequestBody

/**
 * The disposables passed to each observer come from BaseModel and are shared by all three
 * requests.
 */
class ShareRepository : BaseModel(), ShareModel {

    /**
     * 分享的商品推荐
     * @param requestBody RequestBody
     */
    override fun countTopicShare(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        // The response payload of this call is not used by the presenter; it only reacts to
        // failures.
        ApiManager.getProductApi().countHomeRecommendTopicDetailShare(requestBody)
                .compose(ResponseTransformer())
                .subscribe(CountShareObserver(callback, disposables))
    }

    /**
     * 领取分享积分
     * @param requestBody RequestBody
     */
    override fun claimPointsTask(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getPointsApi()
                .handlePointsTask(requestBody)
                .compose(ResponseTransformer())
                .subscribe(PointsTaskObserver(callback, disposables))
    }

    /**
     * 获取分享小程序码和短链接
     * @param requestBody RequestBody
     */
    override fun fetchMinigramCode(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getUserApi()
                .getMinigramCodeAndShortLink(requestBody)
                .compose(ResponseTransformer())
                .subscribe(MinigramCodeObserver(callback, disposables))
    }


    /**
     * Delivers the Int payload of a points-task response, which the presenter reads as the current
     * points total.
     */
    class PointsTaskObserver(private val callback: ApiBaseCallback<Any?>,
                                       disposable: CompositeDisposable)
        : BaseObserver<ApiBaseResponse<Int>>(true, disposable) {

        override fun onSuccess(result: ApiBaseResponse<Int>) {
            // A response that arrives but is not an HTTP success is still reported as a failure,
            // with the server's msg as the reason.
            if (NetUtil.isHttpSuccess(result)) {
                callback.onSuccess(result.data)
                return
            }
            callback.onFailed(result.msg)
        }

        override fun onFailure(errorMsg: String) {
            callback.onFailed(errorMsg)
        }
    }

    /**
     * Delivers the MinigramAndShort payload that showWechatTitle casts back and reads codeUrl,
     * shortUrl and shareConfig from.
     */
    class MinigramCodeObserver(private val callback: ApiBaseCallback<Any?>,
                               disposable: CompositeDisposable) : BaseObserver<ApiBaseResponse<MinigramAndShort>>(true, disposable) {

        override fun onSuccess(result: ApiBaseResponse<MinigramAndShort>) {
            if (NetUtil.isHttpSuccess(result)) {
                callback.onSuccess(result.data)
                return
            }
            callback.onFailed(result.msg)
        }

        override fun onFailure(errorMsg: String) {
            callback.onFailed(errorMsg)
        }
    }

    /**
     * Handles the share-count response; its payload type is left as Any because nothing reads it.
     */
    class CountShareObserver(private val callback: ApiBaseCallback<Any?>,
                             disposable: CompositeDisposable) : BaseObserver<ApiBaseResponse<Any>>(true, disposable) {

        override fun onSuccess(result: ApiBaseResponse<Any>) {
            if (NetUtil.isHttpSuccess(result)) {
                callback.onSuccess(result.data)
                return
            }
            callback.onFailed(result.msg)
        }

        /**
         * Transport failures for the share count end here without any callback, so no toast is
         * shown for them.
         */
        override fun onFailure(errorMsg: String) {

        }
    }
}
