/*
 * Model for popup-ad requests. Each method calls one user-API endpoint, passes the response
 * through ResponseTransformer, and subscribes an observer that relays the result to an optional
 * callback. Method names and endpoints do not match by name: requestAdConfig calls bindUmeng,
 * requestAdDetail calls unBindUmeng, requestAdList calls openRecordPopupAd, requestAdStatus calls
 * clickPopupAd and requestAdClick calls getPopupAd. Three of the five methods return at once for
 * visitors, without sending a request or calling the callback.
 */
package app.splash

import app.net.observer.BaseObserver
import transformer.ResponseTransformer
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.utils.VisitorUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable
import okhttp3.RequestBody

class PopupAdModelImpl : BaseModel(), AdRequester {
    override fun requestAdConfig(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        // For a visitor the method returns before any request, and the callback is never called.
        if (VisitorUtils.isVisitor()) return
        ApiManager.getUserApi().bindUmeng(requestBody)
            .compose(ResponseTransformer())
            .subscribe(BindUmengObserver(callback, disposables))
    }

    override fun requestAdDetail(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        if (VisitorUtils.isVisitor()) return
        ApiManager.getUserApi().unBindUmeng(requestBody)
            .compose(ResponseTransformer())
            .subscribe(UnbindUmengObserver(callback, disposables))
    }

    /**
     * This call and requestAdStatus run for visitors too, because neither checks VisitorUtils.
     */
    override fun requestAdList(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getUserApi().openRecordPopupAd(requestBody)
            .compose(ResponseTransformer())
            .subscribe(OpenRecordPopupAdObserver(callback, disposables))
    }

    override fun requestAdStatus(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getUserApi().clickPopupAd(requestBody)
            .compose(ResponseTransformer())
            .subscribe(ClickPopupAdObserver(callback, disposables))
    }

    override fun requestAdClick(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        if (VisitorUtils.isVisitor()) return
        ApiManager.getUserApi().getPopupAd(requestBody)
            .compose(ResponseTransformer())
            .subscribe(GetPopupAdObserver(callback, disposables))
    }

    /**
     * Only the registry is passed to BaseObserver, unlike the community observers, which also pass
     * a flag.
     */
    class BindUmengObserver(private val callback: ApiBaseCallback<Any?>?, registry: CompositeDisposable?) :
        BaseObserver<ApiBaseResponse<*>>(registry) {
        /**
         * Errors reported by BaseObserver are dropped. Only a response that fails
         * NetUtil.isHttpSuccess reaches callback.onFailed.
         */
        public override fun onFailure(errorMsg: String) {
        }

        /**
         * With a null callback both branches do nothing, so the request still runs but its result
         * is discarded.
         */
        override fun onSuccess(result: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(result)) {
                if (null != callback) {
                    callback.onSuccess(result.data)
                }
            } else {
                callback?.onFailed(result.msg)
            }
        }

    }

    class UnbindUmengObserver(private val callback: ApiBaseCallback<Any?>?, registry: CompositeDisposable?) :
        BaseObserver<ApiBaseResponse<*>>(registry) {
        /**
         * The only observer in this file that forwards onFailure errors to the callback.
         */
        public override fun onFailure(errorMsg: String) {
            callback?.onFailed(errorMsg)
        }

        override fun onSuccess(result: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(result)) {
                if (null != callback) {
                    callback.onSuccess(result.data)
                }
            } else {
                callback?.onFailed(result.msg)
            }
        }

    }

    class OpenRecordPopupAdObserver(private val callback: ApiBaseCallback<Any?>?, registry: CompositeDisposable?) :
        BaseObserver<ApiBaseResponse<*>>(registry) {
        /**
         * Like BindUmengObserver, it ignores transport errors.
         */
        public override fun onFailure(errorMsg: String) {
        }

        override fun onSuccess(result: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(result)) {
                if (null != callback) {
                    callback.onSuccess(result.data)
                }
            } else {
                callback?.onFailed(result.msg)
            }
        }

    }

    class ClickPopupAdObserver(private val callback: ApiBaseCallback<Any?>?, registry: CompositeDisposable?) :
        BaseObserver<ApiBaseResponse<*>>(registry) {
        /**
         * Errors are ignored; only a rejected response is reported.
         */
        public override fun onFailure(errorMsg: String) {
        }

        override fun onSuccess(result: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(result)) {
                if (null != callback) {
                    callback.onSuccess(result.data)
                }
            } else {
                callback?.onFailed(result.msg)
            }
        }

    }

    class GetPopupAdObserver(private val callback: ApiBaseCallback<Any?>?, registry: CompositeDisposable?) :
        BaseObserver<ApiBaseResponse<*>>(registry) {
        /**
         * Errors are ignored, so a caller of requestAdClick hears nothing when the fetch itself
         * fails.
         */
        public override fun onFailure(errorMsg: String) {
        }

        /**
         * On success result.data is handed on as Any?, and the caller must cast it.
         */
        override fun onSuccess(result: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(result)) {
                if (null != callback) {
                    callback.onSuccess(result.data)
                }
            } else {
                callback?.onFailed(result.msg)
            }
        }

    }
}
