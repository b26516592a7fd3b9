/*
 * Loads one page of point-exchange orders from the points API, using a request body built by the
 * caller. The observer checks the response with NetUtil.isHttpSuccess and sends either the data or
 * the response message back through the callback.
 */
package points2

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
 * Every request here is added to disposables from BaseModel. Results reach the caller only
 * through the callback.
 */
internal class PointExchangeModel : BaseModel(), PointExchangeDataSource {
    override fun fetchPointExchangeOrders(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getPointsApi().getPointExchangeOrderList(requestBody)
            .compose(ResponseTransformer())
            .subscribe(PointExchangeObserver(callback, disposables))
    }

    private class PointExchangeObserver(
        private val callback: ApiBaseCallback<Any?>?,
        disposable: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {

        /**
         * Unlike the other observers, this one takes a nullable error message. The callback may
         * also be null, and then the outcome is dropped while the request still runs.
         */
        override fun onFailure(errorMsg: String?) {
            callback?.onFailed(errorMsg)
        }

        override fun onSuccess(result: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(result)) {
                callback?.onSuccess(result.data)
            } else {
                callback?.onFailed(result.msg)
            }
        }
    }
}
