/*
 * Sends the order screen's four network requests: the default address, the buyer identity, the
 * shipping and price quote, and order creation. Each method takes an Rx stream from ApiManager,
 * passes it through ResponseTransformer and subscribes a small observer that shares the model's
 * disposables, so all requests can be cleared together with the model's other work. Each observer
 * turns the outcome into exactly one callback: onSuccess with the payload when NetUtil reports
 * HTTP success, and onFailed with the server message otherwise. Transport errors arrive in
 * onFailure and are passed on as onFailed. Address and order creation pass true to BaseObserver,
 * while identity and price pass false.
 */
package app.order3

import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.entity.cross.CrossCreateOrderResp
import com.android.solove.yuncang.entity.cross.CrossExpressAndPrice
import com.android.solove.yuncang.entity.cross.CrossIdentity
import com.android.solove.yuncang.entity.user.AddressBean
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.net.observer.BaseObserver
import transformer.ResponseTransformer
import okhttp3.RequestBody

class OrderModel : BaseModel(), OrderDataSource {
    /**
     * The callback is typed nullable, but AddressObserver dereferences it with !!, so this request
     * needs a non-null callback.
     */
    override fun fetchDefaultAddress(body: RequestBody?, cb: ApiBaseCallback<AddressBean>?) {
        ApiManager.getUserApi()
            .getDefaultAddress(body)
            .compose(ResponseTransformer())
            .subscribe(AddressObserver(cb, disposables))
    }

    override fun createOrder(requestBody: RequestBody, cb: ApiBaseCallback<CrossCreateOrderResp>?) {
        ApiManager.getCrossApi().createOrder(requestBody)
            .compose(ResponseTransformer())
            .subscribe(CreateOrderObserver(cb, disposables))
    }

    override fun queryIdentityInfo(requestBody: RequestBody, cb: ApiBaseCallback<CrossIdentity>?) {
        ApiManager.getCrossApi()
            .queryIdentityInfo(requestBody)
            .compose(ResponseTransformer())
            .subscribe(IdentityObserver(cb, disposables))
    }

    override fun queryExpressAndPrice(requestBody: RequestBody, cb: ApiBaseCallback<CrossExpressAndPrice>?) {
        ApiManager.getCrossApi()
            .queryExpressAndPrice(requestBody)
            .compose(ResponseTransformer())
            .subscribe(ExpressPriceObserver(cb, disposables))
    }

    /**
     * Unlike the other three observers, both paths here use !!. A null callback therefore throws a
     * NullPointerException when the response arrives, instead of being skipped.
     */
    private class AddressObserver(
        private val callback: ApiBaseCallback<AddressBean>?,
        disposable: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<AddressBean>>(true, disposable) {
        override fun onFailure(errorMsg: String) {
            callback!!.onFailed(errorMsg)
        }

        override fun onSuccess(result: ApiBaseResponse<AddressBean>) {
            // A response that arrives but fails the success check still ends in onFailed. Callers
            // get one failure path whether the error came from the network or from the server.
            if (NetUtil.isHttpSuccess(result)) {
                // data can be null even on success; the presenter treats that as an empty state or
                // an error, depending on the request.
                callback!!.onSuccess(result.data)
            } else {
                callback!!.onFailed(result.msg)
            }
        }
    }

    /**
     * A null callback is allowed here and in the two observers below, and the result is then
     * dropped silently.
     */
    private class IdentityObserver(
        private val callback: ApiBaseCallback<CrossIdentity>?,
        disposable: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<CrossIdentity>>(false, disposable) {
        override fun onFailure(errorMsg: String?) {
            callback?.onFailed(errorMsg)
        }

        override fun onSuccess(result: ApiBaseResponse<CrossIdentity>) {
            if (NetUtil.isHttpSuccess(result)) {
                callback?.onSuccess(result.data)
            } else {
                callback?.onFailed(result.msg)
            }
        }
    }

    private class ExpressPriceObserver(
        private val callback: ApiBaseCallback<CrossExpressAndPrice>?,
        disposable: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<CrossExpressAndPrice>>(false, disposable) {
        override fun onFailure(errorMsg: String?) {
            callback?.onFailed(errorMsg)
        }

        override fun onSuccess(result: ApiBaseResponse<CrossExpressAndPrice>) {
            if (NetUtil.isHttpSuccess(result)) {
                callback?.onSuccess(result.data)
            } else {
                callback?.onFailed(result.msg)
            }
        }
    }

    /**
     * The BaseObserver flag is true here, as for the address request, and false for the two query
     * observers.
     */
    private class CreateOrderObserver(
        private val callback: ApiBaseCallback<CrossCreateOrderResp>?,
        disposable: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<CrossCreateOrderResp>>(true, disposable) {
        override fun onFailure(errorMsg: String?) {
            callback?.onFailed(errorMsg)
        }

        override fun onSuccess(result: ApiBaseResponse<CrossCreateOrderResp>) {
            if (NetUtil.isHttpSuccess(result)) {
                callback?.onSuccess(result.data)
            } else {
                callback?.onFailed(result.msg)
            }
        }
    }
}
