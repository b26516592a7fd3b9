/*
 * Sends product search and brand follow requests through ApiManager, runs each reply through
 * ResponseTransformer, and subscribes an observer that carries the caller's callback and the
 * model's disposables. Both observers report outcomes the same way: a stream failure's message
 * goes to onFailed. A delivered response is passed to onSuccess as its data only when
 * NetUtil.isHttpSuccess accepts it; otherwise its msg goes to onFailed.
 */
package app.brand

import app.net.observer.BaseObserver
import transformer.ResponseTransformer
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import okhttp3.RequestBody

class BrandDataModel : BaseModel(), StockApiContract {
    /**
     * The subscription is handed the model's disposables container along with the callback, so no
     * Disposable is kept here.
     */
    override fun searchMsg(params: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getProductApi().searchMsg(params)
            .compose(ResponseTransformer())
            .subscribe(SearchCallback(callback, disposables))
    }

    /**
     * Uses the same outcome rules as searchMsg, via FavoriteCallback.
     */
    override fun favoriteBrandOrNot(params: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getWelfareApi().favoriteBrandOrNot(params)
            .compose(ResponseTransformer())
            .subscribe(FavoriteCallback(callback, disposables))
    }

    class SearchCallback(
        private val callback: ApiBaseCallback<Any?>,
        disposable: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {
        /**
         * Errors raised in the stream arrive here already reduced to a message string.
         */
        override fun onFailure(failureMsg: String) {
            callback.onFailed(failureMsg)
        }

        /**
         * A response that reached this point can still be an API-level failure, so success is
         * decided by the response content and not by delivery alone.
         */
        override fun onSuccess(result: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(result))
                callback.onSuccess(result.data)
            else
                callback.onFailed(result.msg)
        }
    }

    class FavoriteCallback(
        private val callback: ApiBaseCallback<Any?>,
        disposable: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {
        override fun onFailure(failureMsg: String) {
            callback.onFailed(failureMsg)
        }

        override fun onSuccess(result: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(result))
                callback.onSuccess(result.data)
            else
                callback.onFailed(result.msg)
        }
    }
}
