/*
 * Sends the community feed-list, product-click and like requests through the community API. Each
 * result passes through ResponseTransformer and goes to an observer, which relays it to the
 * caller's ApiBaseCallback. Every observer receives the model's disposables. The three observers
 * have identical bodies. They differ only in the first BaseObserver argument: true for the feed
 * list, false for the other two.
 */
package app.community3

import app.net.observer.BaseObserver
import transformer.ResponseTransformer
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import okhttp3.RequestBody

class CommunityModelImpl : BaseModel(), FeedBodyRequester {
    /**
     * Nothing is returned; the caller learns the outcome only through callback.onSuccess or
     * callback.onFailed.
     */
    override fun requestFeedList(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getCommunityApi().getFeedList(requestBody)
            .compose(ResponseTransformer())
            .subscribe(FeedListObserver(callback, disposables))
    }

    override fun requestProductClick(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getCommunityApi().productClick(requestBody)
            .compose(ResponseTransformer())
            .subscribe(ProductClickObserver(callback, disposables))
    }

    override fun postLike(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getCommunityApi().postLike(requestBody)
            .compose(ResponseTransformer())
            .subscribe(LikeObserver(callback, disposables))
    }

    /**
     * A response that reaches onSuccess is still checked with NetUtil.isHttpSuccess. If that check
     * fails, the server's msg is sent to onFailed. So the caller gets one failure path for both
     * transport errors and rejected responses.
     */
    class LikeObserver(private val callback: ApiBaseCallback<Any?>, disposables: CompositeDisposable) :
        BaseObserver<ApiBaseResponse<*>>(false, disposables) {
        /**
         * Error text from BaseObserver is passed to the caller unchanged.
         */
        override fun onFailure(errorMsg: String) {
            callback.onFailed(errorMsg)
        }

        /**
         * On success only result.data is handed on, not the whole response.
         */
        override fun onSuccess(result: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(result)) {
                callback.onSuccess(result.data)
            } else {
                callback.onFailed(result.msg)
            }
        }

    }

    /**
     * Handled exactly like LikeObserver, including the false flag given to BaseObserver.
     */
    class ProductClickObserver(private val callback: ApiBaseCallback<Any?>, disposables: CompositeDisposable) :
        BaseObserver<ApiBaseResponse<*>>(false, disposables) {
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

    /**
     * The only observer in this file that passes true as BaseObserver's first argument.
     */
    class FeedListObserver(private val callback: ApiBaseCallback<Any?>, disposables: CompositeDisposable) :
        BaseObserver<ApiBaseResponse<*>>(true, disposables) {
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
