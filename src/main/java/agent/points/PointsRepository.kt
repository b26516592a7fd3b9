/*
 * Issues seven network requests over RxJava and reports each outcome to an ApiBaseCallback. Each
 * fetch method takes the same path: ApiManager supplies the API, the request observable is
 * composed with ResponseTransformer, and a dedicated BaseObserver subclass is subscribed with the
 * repository's disposables container. Each observer turns a response into a callback call:
 * onSuccess with result.data when NetUtil.isHttpSuccess accepts it, otherwise onFailed with
 * result.msg. When the observer's onFailure runs, it calls onFailed with the error text.
 */
package agent.points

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
 * Implements ValviZoModel. The disposables container handed to each observer is inherited and is
 * not declared here.
 */
class PointsRepository : BaseModel(), ValviZoModel {

    /**
     * The request body is passed through untouched, so building its contents is the caller's job.
     */
    override fun fetchPointsCheckedList(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        // The request starts on subscription and nothing is returned, so the callback is the
        // caller's only way to get the result.
        ApiManager.getPointsApi().getPointsCheckedList(requestBody)
            .compose(ResponseTransformer())
            .subscribe(PointsCheckedListCallback(callback, disposables))
    }

    override fun fetchHandlePointsTask(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getPointsApi().handlePointsTask(requestBody)
            .compose(ResponseTransformer())
            .subscribe(HandlePointsTaskCallback(callback, disposables))
    }

    /**
     * This is the only call that goes through getEllaRioApi. The others use the points API,
     * except fetchHomeGroupList.
     */
    override fun fetchApplyInfo(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getEllaRioApi().getApplyInfo(requestBody)
            .compose(ResponseTransformer())
            .subscribe(ApplyInfoCallback(callback, disposables))
    }

    override fun fetchValviZo(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        // This request is paired with ValviZoCallback, the only observer built with the
        // one-argument BaseObserver constructor.
        ApiManager.getPointsApi().getValviZo(requestBody)
            .compose(ResponseTransformer())
            .subscribe(ValviZoCallback(callback, disposables))
    }

    override fun fetchPointsTaskList(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getPointsApi().getPointsTaskList(requestBody)
            .compose(ResponseTransformer())
            .subscribe(PointsTaskListCallback(callback, disposables))
    }

    override fun fetchHomeGroupList(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        // The response comes back through HomeGroupListCallback, which handles it the same way as
        // the points observers.
        ApiManager.getProductApi().getHomeGroupList(requestBody)
            .compose(ResponseTransformer())
            .subscribe(HomeGroupListCallback(callback, disposables))
    }

    override fun fetchPointExchangeGoodsList(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getPointsApi().getPointExchangeGoodsList(requestBody)
            .compose(ResponseTransformer())
            .subscribe(PointExchangeGoodsCallback(callback, disposables))
    }

    /**
     * Unlike the other observers, it passes no boolean to BaseObserver, so it gets whatever that
     * constructor does by default.
     */
    class ValviZoCallback(private val callback: ApiBaseCallback<Any?>, disposable: CompositeDisposable) : BaseObserver<ApiBaseResponse<*>>(disposable) {
        override fun onFailure(errorMsg: String) {
            // The error text is forwarded unchanged, and no retry happens here.
            callback.onFailed(errorMsg)
        }

        override fun onSuccess(result: ApiBaseResponse<*>) {
            // For example, a response that reaches onSuccess but fails isHttpSuccess calls
            // callback.onFailed(result.msg) and drops its data, so a completed request alone does
            // not mean success for the caller.
            if (NetUtil.isHttpSuccess(result)) {
                // The data is passed on as-is and untyped, so callers must cast it to the shape
                // they expect.
                callback.onSuccess(result.data)
            } else {
                callback.onFailed(result.msg)
            }
        }
    }

    /**
     * The observers below share the same success and failure handling as ValviZoCallback. They
     * differ only in the constructor flag, so a change to response handling has to be repeated in
     * each class.
     */
    class PointsTaskListCallback(private val callback: ApiBaseCallback<Any?>, disposable: CompositeDisposable) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {
        override fun onFailure(errorMsg: String) {
            callback.onFailed(errorMsg)
        }

        override fun onSuccess(result: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(result)) {
                // result.data reaches the fetchPointsTaskList caller without any conversion.
                callback.onSuccess(result.data)
            } else {
                callback.onFailed(result.msg)
            }
        }
    }

    /**
     * Receives the product API response for fetchHomeGroupList.
     */
    class HomeGroupListCallback(private val callback: ApiBaseCallback<Any?>, disposable: CompositeDisposable) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {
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
     * Observer for fetchPointExchangeGoodsList.
     */
    class PointExchangeGoodsCallback(private val callback: ApiBaseCallback<Any?>, disposable: CompositeDisposable) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {
        override fun onFailure(errorMsg: String) {
            callback.onFailed(errorMsg)
        }

        /**
         * A response rejected by isHttpSuccess reaches the caller as a failure carrying
         * result.msg, not as empty data.
         */
        override fun onSuccess(result: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(result)) {
                callback.onSuccess(result.data)
            } else {
                callback.onFailed(result.msg)
            }
        }
    }

    /**
     * Observer for fetchApplyInfo.
     */
    class ApplyInfoCallback(private val callback: ApiBaseCallback<Any?>, disposable: CompositeDisposable) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {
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
     * Observer for fetchPointsCheckedList, whose result.data is forwarded without conversion.
     */
    class PointsCheckedListCallback(private val callback: ApiBaseCallback<Any?>, disposable: CompositeDisposable) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {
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
     * Observer for fetchHandlePointsTask.
     */
    class HandlePointsTaskCallback(private val callback: ApiBaseCallback<Any?>, disposable: CompositeDisposable) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {
        override fun onFailure(errorMsg: String) {
            callback.onFailed(errorMsg)
        }

        override fun onSuccess(result: ApiBaseResponse<*>) {
            // A completed request can still end in onFailed when isHttpSuccess rejects the
            // response body.
            if (NetUtil.isHttpSuccess(result)) {
                callback.onSuccess(result.data)
            } else {
                callback.onFailed(result.msg)
            }
        }
    }
}
