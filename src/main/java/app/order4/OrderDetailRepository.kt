/*
 * Queries one order's detail from the cross API and reports it to an optional callback. The
 * subscriber passes the data on when the response counts as an HTTP success and the response
 * message otherwise. Transport failures forward their error text, which may be null.
 */
package app.order4

import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.entity.cross.CrossOrderDetail
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.net.observer.BaseObserver
import transformer.ResponseTransformer
import okhttp3.RequestBody

/**
 * 订单详情 model
 */
class OrderDetailRepository : BaseModel(), OrderDetailSource {
    override fun fetchOrderDetail(requestBody: RequestBody, callback: ApiBaseCallback<CrossOrderDetail?>?) {
        ApiManager.getCrossApi().queryOrderDetail(requestBody)
                .compose(ResponseTransformer())
                .subscribe(OrderDetailSubscriber(callback, disposables))
    }

    class OrderDetailSubscriber(
            private val callback: ApiBaseCallback<CrossOrderDetail?>?,
            disposable: CompositeDisposable

    ) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {

        override fun onSuccess(apiBaseResponse: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(apiBaseResponse)) {
                // Data that is not a CrossOrderDetail throws ClassCastException here. A null
                // callback makes every outcome silent.
                callback?.onSuccess(apiBaseResponse.data as CrossOrderDetail?)
            } else {
                callback?.onFailed(apiBaseResponse.msg)
            }
        }

        override fun onFailure(errorMsg: String?) {
            callback?.onFailed(errorMsg)
        }
    }
}
