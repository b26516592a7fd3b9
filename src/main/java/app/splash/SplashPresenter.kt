/*
 * Handles splash-screen ad events by sending ad and push-token requests through the model. Only
 * onAdFinished and onAdShown act on their replies. The first always calls showAd, whether the
 * request succeeds or fails. The second shows the returned OpenScreenAd when it is non-null. The
 * other requests ignore their success results and only log failures through LogUtils.a.
 */
package app.splash

import android.os.Handler
import android.text.TextUtils
import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.OpenScreenAd
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.url.ParamsMap
import com.android.solove.yuncang.utils.feature.ShareUtil
import com.blankj.utilcode.util.LogUtils
import okhttp3.RequestBody

class SplashPresenter(adView: AdView?, adRequester: AdRequester?) : BasePresenter<AdView?, AdRequester?>(adView, adRequester), AdPresenter {

    /**
     * Casts the reply to String and ignores it; only a failure leaves a trace, in the log.
     */
    class TokenCallback : ApiBaseCallback<Any?> {

        override fun onSuccess(result: Any?) {
            handleResult(result as String?)
        }


        fun handleResult(result: String?) {
        }


        override fun onFailed(error: String?) {
            LogUtils.a(error)
        }
    }

    /**
     * Sends the push device token as deviceToken through requestAdConfig.
     */
    fun uploadDeviceToken(deviceToken: String) {
        model?.requestAdConfig(buildTokenBody(deviceToken), TokenCallback())
    }

    /**
     * Calls showAd in both the success and the failure path, so the view advances even when the
     * request fails.
     */
    override fun onAdFinished() {
        model?.requestAdDetail(ApiUtil.getBaseRequestBody(), object : ApiBaseCallback<Any?> {
            override fun onSuccess(result: Any?) {
                handleResult(result as String?)
            }

            override fun onFailed(msg: String) {
                view?.showAd()
            }

            fun handleResult(result: String?) {
                view?.showAd()
            }
        })
    }

    /**
     * A null ad in the reply does nothing; a non-null one is handed to showOpenScreenAd.
     */
    override fun onAdShown() {
        model?.requestAdClick(ApiUtil.getBaseRequestBody(), object : ApiBaseCallback<Any?> {
            override fun onSuccess(result: Any?) {
                handleAd(result as OpenScreenAd?)
            }

            override fun onFailed(errorMsg: String?) {
                LogUtils.a(errorMsg)
            }

            fun handleAd(result: OpenScreenAd?) {
                result?.let {
                    view?.showOpenScreenAd(it)
                }
            }
        })
    }


    /**
     * Sends the ad id through requestAdStatus; the reply is discarded.
     */
    override fun loadAd(adId: Long) {
        model?.requestAdStatus(buildAdIdBody(adId), AdShowCallback())
    }

    class AdShowCallback : ApiBaseCallback<Any?> {

        override fun onSuccess(result: Any?) {
            handleResult(result as String?)
        }

        fun handleResult(result: String?) {
        }

        override fun onFailed(error: String?) {
            LogUtils.a(error)
        }
    }

    /**
     * Skips the upload when no stored token exists. The no-argument Handler binds to the calling
     * thread's Looper, so this must run on a thread that has one, such as the main thread; the
     * upload starts 4000 ms later.
     */
    override fun onAdSkipped() {
        val token = ShareUtil.getUmengToken()
        if (!TextUtils.isEmpty(token)) {
            // upload the push token after a short delay
            Handler().postDelayed({ uploadDeviceToken(token) }, 4000)
        }
    }

    /**
     * Reports the clicked ad's id through requestAdList; only failures are logged.
     */
    override fun onAdClicked(adId: Long) {
        model?.requestAdList(buildAdIdBody(adId), AdClickCallback())
    }

    class AdClickCallback : ApiBaseCallback<Any?> {

        override fun onSuccess(result: Any?) {
            handleResult(result as String?)
        }

        fun handleResult(result: String?) {
        }

        override fun onFailed(error: String?) {
            LogUtils.a(error)
        }
    }

    override fun start() {
    }


    /**
     * Wraps a single deviceToken entry in a ParamsMap and turns it into a request body through
     * ApiUtil.getTargetRequestBody.
     */
    fun buildTokenBody(deviceToken: String): RequestBody {
        val map: MutableMap<String, Any?> = ParamsMap()
        map.put("deviceToken", deviceToken)
        return ApiUtil.getTargetRequestBody(map)
    }

    /**
     * Builds the body shared by loadAd and onAdClicked, holding only adId.
     */
    fun buildAdIdBody(adId: Long): RequestBody {
        val map: MutableMap<String, Any?> = ParamsMap()
        map.put("adId", adId)
        return ApiUtil.getTargetRequestBody(map)
    }

}
