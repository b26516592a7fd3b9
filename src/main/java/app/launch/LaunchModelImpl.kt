/*
 * Makes three launch-time calls through the user API: an ad-click report, a token refresh and a
 * system-config fetch. Each call is composed with ResponseTransformer and subscribed with its own
 * observer registered in the model's disposables. The three observers share one success rule: data
 * goes to onSuccess only when NetUtil.isHttpSuccess passes, otherwise msg goes to onFailed. They
 * differ on transport failure: AdClickObserver drops it, and the other two forward it. The
 * callback may be null, so every call on it is guarded.
 */
package app.launch

import app.net.observer.BaseObserver
import transformer.ResponseTransformer
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import okhttp3.RequestBody

class LaunchModelImpl : BaseModel(), LaunchModel {
    /**
     * The callback is optional here, so a caller may report a click without waiting for the
     * result.
     */
    override fun requestAdClick(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getUserApi().clickPopupAd(requestBody)
            .compose(ResponseTransformer())
            .subscribe(AdClickObserver(callback, disposables))
    }

    override fun requestTokenRefresh(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getUserApi().refreshToken(requestBody)
            .compose(ResponseTransformer())
            .subscribe(TokenObserver(callback, disposables))
    }

    override fun requestSysConfig(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getUserApi().getSysConfig(requestBody)
            .compose(ResponseTransformer())
            .subscribe(SysConfigObserver(callback, disposables))
    }

    /**
     * Only transport errors are silenced here; a response rejected by isHttpSuccess still reaches
     * callback.onFailed.
     */
    class AdClickObserver(private val callback: ApiBaseCallback<Any?>?, disposable: CompositeDisposable) : BaseObserver<ApiBaseResponse<*>>(disposable) {
        override fun onFailure(errorMsg: String) {
            // Failures of the ad click report are ignored
        }

        override fun onSuccess(result: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(result)) {
                callback?.onSuccess(result.getData());
            } else {
                callback?.onFailed(result.getMsg());
            }
        }
    }

    /**
     * Forwards transport errors as well, so a caller can react when the config cannot be fetched
     * at all.
     */
    class SysConfigObserver(private val callback: ApiBaseCallback<Any?>?, disposable: CompositeDisposable) : BaseObserver<ApiBaseResponse<*>>(disposable) {
        override fun onFailure(errorMsg: String) {
            if (callback != null) {
                callback.onFailed(errorMsg);
            }
        }

        override fun onSuccess(result: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(result)) {
                callback?.onSuccess(result.getData());
            } else {
                callback?.onFailed(result.getMsg());
            }
        }
    }

    /**
     * Same contract as SysConfigObserver. The presenter depends on onFailed here to clear the
     * stored token and leave the launch screen.
     */
    class TokenObserver(private val callback: ApiBaseCallback<Any?>?, disposable: CompositeDisposable) : BaseObserver<ApiBaseResponse<*>>(disposable) {
        override fun onFailure(errorMsg: String) {
            if (callback != null) {
                callback.onFailed(errorMsg);
            }
        }

        override fun onSuccess(result: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(result)) {
                callback?.onSuccess(result.getData());
            } else {
                callback?.onFailed(result.getMsg());
            }
        }
    }
}
