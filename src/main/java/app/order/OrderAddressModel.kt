/*
 * Sends order-address requests and turns each reply into a call on an ApiBaseCallback. Each public
 * method builds a request through ApiManager, runs it through ResponseTransformer and subscribes a
 * private observer. Every observer gets the model's shared disposables collection. Each observer
 * splits a delivered response on NetUtil.isHttpSuccess: on success it passes the response data to
 * onSuccess, otherwise it passes the response message to onFailed. Failures that reach
 * BaseObserver.onFailure go to onFailed as the given error text.
 */
package app.order

import android.app.Activity
import app.net.observer.BaseObserver
import transformer.ResponseTransformer
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import okhttp3.RequestBody

class OrderAddressModel : BaseModel(), StoreModel {

    /**
     * updatePickupOrderAddress submits the new address for a pickup order.
     */
    override fun updatePickupOrderAddress(activity: Activity?, body: RequestBody, callback: ApiBaseCallback<Any?>) {
        // The body goes to the order API as built by the caller. Success or failure reaches the
        // caller only through callback, by way of PickupObserver.
        ApiManager.getOrderApi()
            .updatePickupOrderAddress(body)
            .compose(ResponseTransformer())
            .subscribe(PickupObserver(callback, disposables))
    }

    /**
     * getFreightAndAreaLimit asks for freight and area limits for a candidate address before the order is
     * changed.
     */
    override fun getFreightAndAreaLimit(activity: Activity?, body: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getOrderApi()
            .getFreightAndAreaLimitBeforeModifyOrder(body)
            .compose(ResponseTransformer())
            .subscribe(FreightObserver(callback, disposables))
    }

    /**
     * getAddressList loads one page of the user's address list.
     */
    override fun getAddressList(activity: Activity?, requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getUserApi()
            .getAddressList(requestBody)
            .compose(ResponseTransformer())
            .subscribe(AddressObserver(callback, disposables))
    }

    /**
     * Typed on a non-null ApiBaseResponse, so it reads getData and getMsg directly.
     * FreightObserver and PickupObserver instead accept a null response.
     */
    private class AddressObserver(
        private val callback: ApiBaseCallback<Any?>,
        disposable: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {
        
        override fun onSuccess(result: ApiBaseResponse<*>) {
            // The response's own status picks the path, so a reply that arrives but has a failing
            // status still ends in onFailed with the server's message.
            if (NetUtil.isHttpSuccess(result)) {
                callback.onSuccess(result.getData())
            } else {
                callback.onFailed(result.getMsg())
            }
        }

        /**
         * Reached for errors reported through BaseObserver rather than through a response body.
         * Only the text is forwarded.
         */
        override fun onFailure(errorMsg: String) {
            callback.onFailed(errorMsg)
        }
    }

    private class FreightObserver(
        private val callback: ApiBaseCallback<Any?>,
        disposable: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<*>?>(true, disposable) {
        
        
        override fun onSuccess(response: ApiBaseResponse<*>?) {
            if (NetUtil.isHttpSuccess(response)) {
                // If isHttpSuccess accepts a null response, the callback is called with null data
                // instead of throwing.
                val result = if (response != null) response.data else null
                callback.onSuccess(result)
            } else {
                // A null response gives onFailed a null message.
                callback.onFailed(if (response != null) response.msg else null)
            }
        }

        override fun onFailure(errorMsg: String) {
            callback.onFailed(errorMsg)
        }
    }

    private class PickupObserver(
        private val callback: ApiBaseCallback<Any?>,
        disposable: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<*>?>(true, disposable) {
        
        
        /**
         * Same split as FreightObserver: a null response yields null data or a null message
         * instead of an exception.
         */
        override fun onSuccess(result: ApiBaseResponse<*>?) {
            if (NetUtil.isHttpSuccess(result)) {
                callback.onSuccess(if (result != null) result.data else null)
            } else {
                callback.onFailed(if (result != null) result.msg else null)
            }
        }

        override fun onFailure(errorMsg: String) {
            callback.onFailed(errorMsg)
        }
    }
}
