/*
 * Fetches four kinds of data: agents waiting for payment, sales history, invitee count and the
 * dealer list. Each method sends a request body the caller has already built, composes the call
 * with ResponseTransformer and subscribes a private observer. All observers are tied to the
 * disposables inherited from BaseModel. Each observer hands its outcome to the caller's callback,
 * either as data through onSuccess or as a message through onFailed.
 */
package app.invitee

import app.net.observer.BaseObserver
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import transformer.ResponseTransformer
import okhttp3.RequestBody

class CloudStoreModel : BaseModel(), HistorySaleModel {

    override fun getWaitPayAgentList(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        val observable = ApiManager.getCloudStoreApi().getWaitPayAgentList(requestBody)
            .compose(ResponseTransformer())
        observable.subscribe(WaitPayAgentObserver(callback, disposables))
    }

    override fun getHistorySale(body: RequestBody, callback: ApiBaseCallback<Any?>) {
        val observable =
            ApiManager.getCloudStoreApi().getHistorySale(body).compose(ResponseTransformer())
        observable.subscribe(HistorySaleObserver(callback, disposables))
    }

    /**
     * This is the only method here whose body may be null; the body is passed to the API as it
     * stands.
     */
    override fun getInviteeCount(body: RequestBody?, callback: ApiBaseCallback<Any?>) {
        val observable =
            ApiManager.getCloudStoreApi().getInviteeCount(body)
                .compose(ResponseTransformer())
        observable.subscribe(InviteeCountObserver(callback, disposables))
    }

    /**
     * The dealer list comes from the user API, not from the cloud-store API used by the other
     * three methods.
     */
    override fun getDealerList(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        val observable =
            ApiManager.getUserApi().getDealerList(requestBody)
                .compose(ResponseTransformer())
        observable.subscribe(DealerListObserver(callback, disposables))
    }

    private class WaitPayAgentObserver(
        private val callback: ApiBaseCallback<Any?>,
        disposable: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {
        override fun onFailure(errorMsg: String) {
            callback.onFailed(errorMsg)
        }

        /**
         * A response that reaches onSuccess can still be a business failure. NetUtil.isHttpSuccess
         * decides, and the failure branch reports result.msg instead of the data.
         */
        override fun onSuccess(result: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(result)) {
                callback.onSuccess(result.data)
            } else {
                callback.onFailed(result.msg)
            }
        }
    }

    private class HistorySaleObserver(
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

    /**
     * This is the only observer here that passes false as BaseObserver's first argument; the other
     * three pass true. What the flag controls is defined in BaseObserver.
     */
    private class InviteeCountObserver(
        private val callback: ApiBaseCallback<Any?>,
        disposable: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<*>>(false, disposable) {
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

    private class DealerListObserver(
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
}
