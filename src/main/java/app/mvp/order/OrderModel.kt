/*
 * Issues two cross-API queries and converts each reply into ApiBaseCallback calls: requestSubmit
 * queries after-sale detail and requestCancel queries the order list. Both observers behave alike,
 * forwarding data only when NetUtil.isHttpSuccess accepts the response and otherwise passing the
 * server msg or the transport error to onFailed. The callback is nullable, and a null callback
 * drops every outcome.
 */
package app.mvp.order

import app.net.observer.BaseObserver
import transformer.ResponseTransformer
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import okhttp3.RequestBody

class OrderModel : BaseModel(), OrderActionView {
    class OrderListObserver(private val callback: ApiBaseCallback<Any?>?, disposable: CompositeDisposable?) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {
        override fun onSuccess(orderPage: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(orderPage)) {
                callback?.onSuccess(orderPage.data)
            } else {
                callback?.onFailed(orderPage.msg)
            }
        }

        override fun onFailure(errorMsg: String?) {
            callback?.onFailed(errorMsg)
        }
    }

    class AfterSaleDetailObserver(private val callback: ApiBaseCallback<Any?>?, disposable: CompositeDisposable?) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {
        override fun onSuccess(result: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(result)) {
                callback?.onSuccess(result.data)
            } else {
                callback?.onFailed(result.msg)
            }
        }

        override fun onFailure(errorMsg: String?) {
            callback?.onFailed(errorMsg)
        }
    }

    /**
     * Sends the body to queryAfterSaleDetail; PickUpOrderListPresenter.selectTab calls it with a
     * paged body holding startIndex and size.
     */
    override fun requestSubmit(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getCrossApi().queryAfterSaleDetail(requestBody)
            .compose(ResponseTransformer())
            .subscribe(AfterSaleDetailObserver(callback, disposables))
    }

    /**
     * Sends the body to queryOrderList; PickUpOrderListPresenter.setRange calls it with a body
     * that adds orderStatus to the paging fields.
     */
    override fun requestCancel(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getCrossApi().queryOrderList(requestBody)
            .compose(ResponseTransformer())
            .subscribe(OrderListObserver(callback, disposables))
    }
}
