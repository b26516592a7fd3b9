/*
 * Runs the three requests behind a points exchange order page: fetching its detail, cancelling it
 * and confirming receipt. Each public method takes a stream from ApiManager.getPointsApi, composes
 * ResponseTransformer and subscribes one private observer. All three observers pass true as the
 * first BaseObserver argument and hold a non-null callback. A response accepted by
 * NetUtil.isHttpSuccess yields its data through onSuccess; otherwise its msg goes through
 * onFailed, and errors from onFailure also go to onFailed.
 */
package app.points.order

import app.net.observer.BaseObserver
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.entity.points.PointsOrderDetail
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import transformer.ResponseTransformer
import okhttp3.RequestBody

/**
 * Every request here is subscribed with a callback that receives the model's disposables. The
 * callbacks only turn a response into an ApiBaseCallback<Any?> call.
 */
class PointsOrderModelImpl : BaseModel(), PointsOrderModel {

    /**
     * PointsOrderPresenterImpl calls this with a body holding only orderNo, and casts the success
     * data back to PointsOrderDetail.
     */
    override fun fetchOrderDetail(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getPointsApi()
            .getPointsExchangeOrderDetail(requestBody)
            .compose(ResponseTransformer())
            .subscribe(OrderDetailCallback(callback, disposables))
    }

    /**
     * cancelOrder and confirmReceive are sent the same body shape (orderId, orderNo, orderType) by
     * the presenter, which ignores the returned data and reacts only to success or failure.
     */
    override fun cancelOrder(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getPointsApi()
            .cancelPointsOrder(requestBody)
            .compose(ResponseTransformer())
            .subscribe(CancelOrderCallback(callback, disposables))
    }

    override fun confirmReceive(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getPointsApi()
            .confirmReceivePointsOrder(requestBody)
            .compose(ResponseTransformer())
            .subscribe(ConfirmReceiveCallback(callback, disposables))
    }

    /**
     * Typed to PointsOrderDetail, unlike the two observers below, so response.data arrives as that
     * type, though the callback receives it as Any?.
     */
    private class OrderDetailCallback(callback: ApiBaseCallback<Any?>, disposable: CompositeDisposable) :
        BaseObserver<ApiBaseResponse<PointsOrderDetail>>(true, disposable) {

        private val callback = callback

        override fun onFailure(errorMsg: String) {
            callback.onFailed(errorMsg)
        }

        override fun onSuccess(response: ApiBaseResponse<PointsOrderDetail>) {
            if (NetUtil.isHttpSuccess(response)) {
                callback.onSuccess(response.data)
            } else {
                callback.onFailed(response.msg)
            }
        }
    }

    /**
     * Uses a wildcard response type since only the outcome is passed on; on success the presenter
     * closes the page.
     */
    private class CancelOrderCallback(callback: ApiBaseCallback<Any?>, disposable: CompositeDisposable) :
        BaseObserver<ApiBaseResponse<*>>(true, disposable) {

        private val callback = callback

        override fun onFailure(errorMsg: String) {
            callback.onFailed(errorMsg)
        }

        override fun onSuccess(response: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(response)) {
                callback.onSuccess(response.data)
            } else {
                callback.onFailed(response.msg)
            }
        }
    }

    /**
     * Same as CancelOrderCallback apart from its name; on its success the presenter asks the view
     * to refresh instead of closing.
     */
    private class ConfirmReceiveCallback(callback: ApiBaseCallback<Any?>, disposable: CompositeDisposable) :
        BaseObserver<ApiBaseResponse<*>>(true, disposable) {

        private val callback = callback

        override fun onFailure(errorMsg: String) {
            callback.onFailed(errorMsg)
        }

        override fun onSuccess(response: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(response)) {
                callback.onSuccess(response.data)
            } else {
                callback.onFailed(response.msg)
            }
        }
    }
}
