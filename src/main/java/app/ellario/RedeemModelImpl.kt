/*
 * Makes three network calls for the redeem feature: claim a redeem, fetch the task list and fetch
 * a redeemed SKU's detail. Each method sends the given RequestBody to an ApiManager service,
 * applies ResponseTransformer and subscribes one of the nested observers, passing it the model's
 * disposables. An observer calls callback.onSuccess with the data cast to the expected type when
 * NetUtil.isHttpSuccess accepts the response. Otherwise, and on a transport failure, it calls
 * callback.onFailed.
 */
package app.ellario

import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.entity.ellario.EllaRioReceiveRedeem
import com.android.solove.yuncang.entity.ellario.EllaRioTask
import com.android.solove.yuncang.entity.product.RedeemSkuDetail
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.net.observer.BaseObserver
import transformer.ResponseTransformer
import okhttp3.RequestBody

class RedeemModelImpl : BaseModel(), EllaRioRequestView {

    override fun receiveRedeem(requestBody: RequestBody, callback: ApiBaseCallback<EllaRioReceiveRedeem>) {
        // Sends the body to the receive-redeem endpoint.
        ApiManager.getEllaRioApi().receiveRedeem(requestBody).compose(ResponseTransformer())
            .subscribe(RedeemObserver(callback, disposables))
    }

    override fun requestTaskList(requestBody: RequestBody, callback: ApiBaseCallback<List<EllaRioTask>>) {
        ApiManager.getEllaRioApi().getTaskList(requestBody).compose(ResponseTransformer())
            .subscribe(TaskListObserver(callback, disposables))
    }

    /**
     * The SKU detail comes from the product API, not the EllaRio API that the other two calls use.
     */
    override fun requestSkuDetail(requestBody: RequestBody, callback: ApiBaseCallback<RedeemSkuDetail>) {
        ApiManager.getProductApi().getRedeemSkuDetail(requestBody).compose(ResponseTransformer())
            .subscribe(SkuDetailObserver(callback, disposables))
    }

    /**
     * The cast of data to EllaRioReceiveRedeem? lets null through, but throws ClassCastException
     * if data holds another type.
     */
    class RedeemObserver(private val callback: ApiBaseCallback<EllaRioReceiveRedeem>, disposable: CompositeDisposable) :
        BaseObserver<ApiBaseResponse<*>?>(true, disposable) {
        override fun onFailure(errorMsg: String) {
            callback.onFailed(errorMsg)
        }

        override fun onSuccess(response: ApiBaseResponse<*>?) {
            if (NetUtil.isHttpSuccess(response)) {
                callback.onSuccess(response?.data as EllaRioReceiveRedeem?)
            } else {
                // When response itself is null, the failure message passed on is null too.
                callback.onFailed(response?.msg)
            }
        }
    }

    /**
     * This observer declares a non-null envelope, so result.data and result.msg are read without
     * safe calls, unlike the other two observers.
     */
    class TaskListObserver(private val callback: ApiBaseCallback<List<EllaRioTask>>, disposable: CompositeDisposable) :
        BaseObserver<ApiBaseResponse<*>>(true, disposable) {
        override fun onFailure(errorMsg: String) {
            callback.onFailed(errorMsg)
        }

        override fun onSuccess(result: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(result)) {
                // Type erasure means this cast checks only that data is a List; a wrong element
                // type shows up later, where a task is read as EllaRioTask.
                @Suppress("UNCHECKED_CAST")
                callback.onSuccess(result.data as List<EllaRioTask>?)
            } else {
                callback.onFailed(result.msg)
            }
        }
    }

    class SkuDetailObserver(private val callback: ApiBaseCallback<RedeemSkuDetail>, disposable: CompositeDisposable) :
        BaseObserver<ApiBaseResponse<*>?>(true, disposable) {
        override fun onFailure(errorMsg: String) {
            callback.onFailed(errorMsg)
        }

        override fun onSuccess(response: ApiBaseResponse<*>?) {
            if (NetUtil.isHttpSuccess(response)) {
                callback.onSuccess(response?.data as RedeemSkuDetail?)
            } else {
                callback.onFailed(response?.msg)
            }
        }
    }
}
