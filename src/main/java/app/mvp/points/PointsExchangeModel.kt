/*
 * Sends three points-related requests through ApiManager and reports each outcome to an
 * ApiBaseCallback. Each public method picks an endpoint, pipes its Observable through
 * ResponseTransformer and subscribes one of the nested observers, which gets the model's shared
 * disposables container. Every observer maps the result the same way: a response passing
 * NetUtil.isHttpSuccess delivers its data to onSuccess, while a server-side failure or a transport
 * error both end in onFailed with a message. The only difference between observers is the
 * BaseObserver constructor each uses.
 */
package app.mvp.points

import app.net.observer.BaseObserver
import transformer.ResponseTransformer
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import okhttp3.RequestBody

class PointsExchangeModel : BaseModel(), AddressApiView  {

    /**
     * Uses the BaseObserver constructor with a leading true, as AddressFreightObserver does,
     * unlike DefaultAddressObserver.
     */
    class ExchangeObserver(
        private val callback: ApiBaseCallback<Any?>,
        disposable: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {

        override fun onFailure(errorMsg: String) {
            callback.onFailed(errorMsg)
        }

        /**
         * A response that arrived but is not an HTTP success is still reported as a failure with
         * the server's msg, so callers handle one failure path.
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
     * Identical forwarding to ExchangeObserver, but built through the BaseObserver constructor
     * that takes only the disposable container.
     */
    class DefaultAddressObserver(
        private val callback: ApiBaseCallback<Any?>,
        disposable: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<*>>(disposable) {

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

    class AddressFreightObserver(
        private val callback: ApiBaseCallback<Any?>,
        disposable: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {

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

    override fun submitAddress(body: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getPointsApi().createPointsExchangeOrder(body)
            .compose(ResponseTransformer())
            .subscribe(ExchangeObserver(callback, disposables))
    }

    override fun queryAddress(body: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getUserApi().getDefaultAddress(body)
            .compose(ResponseTransformer())
            .subscribe(DefaultAddressObserver(callback, disposables))
    }

    /**
     * Sends the body to the points API's getAddressFreight endpoint, and the freight data reaches
     * callback.onSuccess untyped.
     */
    override fun deleteAddress(body: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getPointsApi().getAddressFreight(body)
            .compose(ResponseTransformer())
            .subscribe(AddressFreightObserver(callback, disposables))
    }
}
