/*
 * Loads four recommendation data sets for the product home screen from the product API and passes
 * each to a caller-supplied callback. Each load method builds one call on
 * ApiManager.getProductApi(), composes it with ResponseTransformer and subscribes its own
 * observer, handing it the callback and the disposables container inherited from BaseModel. All
 * four observers share one rule: a reply that NetUtil.isHttpSuccess accepts sends its data to
 * onSuccess, and any other sends its msg to onFailed. The observers differ only in which
 * BaseObserver constructor they call.
 */
package app.product.home

import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.net.observer.BaseObserver
import transformer.ResponseTransformer
import okhttp3.RequestBody

class ProductHomeModel : BaseModel(), RecommendApiView {
    override fun loadRecommendGoods(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getProductApi()
            .getHomeGroupList(requestBody)
            .compose(ResponseTransformer())
            .subscribe(HomeGroupObserver(callback, disposables))
    }

    /**
     * Topic data comes from getHomeRecommendList, whose reply is handled by HomeRecommendObserver.
     */
    override fun loadRecommendTopics(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getProductApi()
            .getHomeRecommendList(requestBody)
            .compose(ResponseTransformer())
            .subscribe(HomeRecommendObserver(callback, disposables))
    }

    /**
     * The banner callback receives whatever getNewhotOrSeckillList returns.
     */
    override fun loadRecommendBanner(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getProductApi()
            .getNewhotOrSeckillList(requestBody)
            .compose(ResponseTransformer())
            .subscribe(NewhotSeckillObserver(callback, disposables))
    }

    /**
     * Category data comes from getHomeRecommendTopicList.
     */
    override fun loadRecommendCategory(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getProductApi()
            .getHomeRecommendTopicList(requestBody)
            .compose(ResponseTransformer())
            .subscribe(RecommendTopicObserver(callback, disposables))
    }

    /**
     * Passes true as the first BaseObserver argument, as NewhotSeckillObserver does. The two
     * observers after them call the constructor that takes only the disposables container.
     */
    class HomeGroupObserver(
        private val callback: ApiBaseCallback<Any?>,
        compositeDisposable: CompositeDisposable?
    ) : BaseObserver<ApiBaseResponse<*>>(true, compositeDisposable) {
        override fun onFailure(errorMsg: String) {
            callback.onFailed(errorMsg)
        }

        /**
         * The callback here is non-null, unlike in the payment observers, so both branches always
         * reach a receiver.
         */
        override fun onSuccess(result: ApiBaseResponse<*>) {
            val isSuccess = NetUtil.isHttpSuccess(result)
            if (isSuccess) {
                callback.onSuccess(result.data)
            } else {
                callback.onFailed(result.msg)
            }
        }
    }

    class NewhotSeckillObserver(
        private val callback: ApiBaseCallback<Any?>,
        compositeDisposable: CompositeDisposable?
    ) : BaseObserver<ApiBaseResponse<*>>(true, compositeDisposable) {
        override fun onFailure(errorMsg: String) {
            callback.onFailed(errorMsg)
        }

        override fun onSuccess(result: ApiBaseResponse<*>) {
            val isSuccess = NetUtil.isHttpSuccess(result)
            if (isSuccess) {
                callback.onSuccess(result.data)
            } else {
                callback.onFailed(result.msg)
            }
        }
    }

    /**
     * Unlike HomeGroupObserver, this observer builds BaseObserver from the disposables container
     * alone and leaves out the true flag.
     */
    class HomeRecommendObserver(
        private val callback: ApiBaseCallback<Any?>,
        compositeDisposable: CompositeDisposable?
    ) : BaseObserver<ApiBaseResponse<*>>(compositeDisposable) {
        override fun onFailure(errorMsg: String) {
            callback.onFailed(errorMsg)
        }

        override fun onSuccess(result: ApiBaseResponse<*>) {
            val isSuccess = NetUtil.isHttpSuccess(result)
            if (isSuccess) {
                callback.onSuccess(result.data)
            } else {
                callback.onFailed(result.msg)
            }
        }
    }

    class RecommendTopicObserver(
        private val callback: ApiBaseCallback<Any?>,
        compositeDisposable: CompositeDisposable?
    ) : BaseObserver<ApiBaseResponse<*>>(compositeDisposable) {
        override fun onFailure(errorMsg: String) {
            callback.onFailed(errorMsg)
        }

        /**
         * Identical to HomeRecommendObserver apart from the endpoint its reply comes from.
         */
        override fun onSuccess(result: ApiBaseResponse<*>) {
            val isSuccess = NetUtil.isHttpSuccess(result)
            if (isSuccess) {
                callback.onSuccess(result.data)
            } else {
                callback.onFailed(result.msg)
            }
        }
    }
}
