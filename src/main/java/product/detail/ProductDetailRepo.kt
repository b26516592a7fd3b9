/*
 * Fetches a product detail from the cross API and turns the reply into callback calls.
 * requestDetail builds the observable, passes it through ResponseTransformer, and subscribes a
 * DetailCallbackAdapter, handing it the model's disposables. The adapter sends the response data
 * to onSuccess when NetUtil judges the reply an HTTP success. It sends the response message to
 * onFailed otherwise, or when the observer reports a failure.
 */
package product.detail

import app.net.observer.BaseObserver
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import transformer.ResponseTransformer
import okhttp3.RequestBody

internal class ProductDetailRepo : BaseModel(), ProductDetailModel {

    override fun requestDetail(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        val observable = ApiManager.getCrossApi().queryProductDetail(requestBody)
        observable.compose(ResponseTransformer()).subscribe(DetailCallbackAdapter(callback, disposables))
    }

    /**
     * Bridges observer results to ApiBaseCallback. With a null callback, every result is dropped
     * silently.
     */
    internal class DetailCallbackAdapter(private val callback: ApiBaseCallback<Any?>?,
                                                 disposable: CompositeDisposable?)
        : BaseObserver<ApiBaseResponse<*>>(true, disposable) {
        /**
         * A response that arrives but fails the NetUtil check still ends in onFailed, carrying the
         * server's msg instead of data.
         */
        override fun onSuccess(result: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(result)) {
                if (callback != null) {
                    callback.onSuccess(result.data)
                    return
                }
            } else {
                if (callback != null) {
                    callback.onFailed(result.msg)
                    return
                }
            }
            return
        }

        override fun onFailure(msg: String?) {
            if (callback != null) {
                callback.onFailed(msg)
                return
            }
            return
        }
    }
}
