/*
 * Fetches the points in/out record list from the points API and reports the outcome to a callback
 * supplied by the caller. loadPointsList passes the request stream through ResponseTransformer and
 * subscribes a PointsListObserver. The observer is registered with the model's disposables, so the
 * subscription is tracked with the model's other work.
 */
package app.points

import app.net.observer.BaseObserver
import transformer.ResponseTransformer
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import okhttp3.RequestBody

class PointsModelImpl : BaseModel(), PointsModel {

    override fun loadPointsList(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getPointsApi().getPointInOutList(requestBody)
            .compose(ResponseTransformer())
            .subscribe(PointsListObserver(callback, disposables))
    }

    private class PointsListObserver(
        private val callback: ApiBaseCallback<Any?>,
        disposable: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {

        override fun onFailure(errorMsg: String) {
            callback.onFailed(errorMsg)
        }

        /**
         * A response that arrives but fails isHttpSuccess is sent to onFailed with the server's
         * msg. This gives callers one failure path for both network errors and server errors.
         */
        override fun onSuccess(result: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(result)) {
                callback.onSuccess(result.data)
            } else {
                callback.onFailed(result.msg)
            }
        }
    }
}
