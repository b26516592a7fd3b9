/*
 * Fetches cross and pickup order details for the share presenter and reports them through
 * ApiBaseCallback. Each request runs through ResponseTransformer and is subscribed with an
 * observer given the model's disposables, so the subscription is tracked there. Each observer
 * checks the response code and passes either the data or a message to the callback.
 */
package com.android.solove.yuncang.ui.mine.order.shareorder

import app.net.observer.BaseObserver
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import transformer.ResponseTransformer
import okhttp3.RequestBody

/**
 * ShareOrderRepository - 分享订单数据仓库
 */
class ShareOrderRepository : BaseModel(), ShareOrderView {

    override fun requestCrossOrderDetail(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getCrossApi().queryOrderDetail(requestBody)
            .compose(ResponseTransformer())
            .subscribe(CrossOrderObserver(callback, disposables))
    }

    override fun requestPickupOrderDetail(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getOrderApi().getPickupOrderDetail(requestBody)
            .compose(ResponseTransformer())
            .subscribe(PickupOrderObserver(callback, disposables))
    }

    /**
     * 跨境订单详情回调
     */
    private class CrossOrderObserver(
        private val callback: ApiBaseCallback<Any?>?,
        disposable: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {

        override fun onSuccess(o: ApiBaseResponse<*>) {
            handleResponse(o)
        }

        fun handleResponse(data: ApiBaseResponse<*>) {
            // A success code passes data.data, which may be null, to onSuccess; any other code
            // forwards the server's msg to onFailed. With a null callback every outcome is a
            // no-op.
            if (NetUtil.isHttpSuccess(data)) {
                callback?.onSuccess(data.data)
            } else {
                callback?.onFailed(data.msg)
            }
        }

        /**
         * Errors from the observer layer are forwarded as they are, possibly null.
         */
        override fun onFailure(error: String?) {
            callback?.onFailed(error)
        }
    }

    /**
     * 提货订单详情回调
     */
    private class PickupOrderObserver(
        private val callback: ApiBaseCallback<Any?>?,
        disposable: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {

        override fun onSuccess(o: ApiBaseResponse<*>) {
            handleResponse(o)
        }

        fun handleResponse(data: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(data)) {
                // Unlike the cross observer, callback is dereferenced with !!, so a null callback
                // throws NullPointerException on any outcome.
                callback!!.onSuccess(data.data)
            } else if (data.code == NetUtil.HTTP_ORDER_STATUS_CHANGE) {
                // The order-status-change code is reported as the fixed string "40045" rather than
                // data.msg, which sets it apart from other failures.
                callback!!.onFailed("40045")
            } else {
                callback!!.onFailed(data.msg)
            }
        }

        override fun onFailure(error: String?) {
            callback!!.onFailed(error)
        }
    }
}
