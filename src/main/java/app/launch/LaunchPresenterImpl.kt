/*
 * Presenter for the launch screen. updateTime reports an ad click. setAgreed fetches the system
 * config, saves it and notifies the view, or on failure routes through toLoginActivity.
 * showWelcome refreshes the token: a usable token is stored and the view moves on to the main or
 * screen-ad activity. A failure or empty token clears the stored token and calls toLoginActivity,
 * which enters visitor mode when supported and otherwise opens login.
 */
package app.launch

import android.text.TextUtils
import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.SysConfigBean
import com.android.solove.yuncang.entity.TokenData
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.url.ParamsMap
import com.android.solove.yuncang.utils.VisitorUtils
import com.android.solove.yuncang.utils.feature.MainUtil
import com.android.solove.yuncang.utils.feature.ShareUtil
import com.blankj.utilcode.util.LogUtils
import okhttp3.RequestBody

class LaunchPresenterImpl(mvpView: LaunchView, model: LaunchModel) : BasePresenter<LaunchView, LaunchModel>(mvpView, model), LaunchPresenterContract {

    override fun updateTime(second: Long) {
        val viewModel = model
        // A null model fails this check, so no click is reported.
        if (viewModel is LaunchModel) {
            viewModel.requestAdClick(buildAdRequestBody(second), AdClickCallback())
        }
    }

    override fun setAgreed(agreed: Boolean) {
        val viewModel = model
        if (viewModel is LaunchModel) {
            viewModel.requestSysConfig(ApiUtil.getBaseRequestBody(false), object : ApiBaseCallback<Any?> {
                override fun onSuccess(data: Any?) {
                    handleSysConfig(data as SysConfigBean?)
                }

                override fun onFailed(msg: String?) {
                    // A config failure leads to login or, in visitor mode, to the main activity,
                    // so launch does not stall.
                    toLoginActivity()
                    LogUtils.a(msg)
                }
            })
        }
    }

    private fun buildAdRequestBody(second: Long): RequestBody {
        val body: MutableMap<String, Any> = ParamsMap()
        // The value passed as second is sent under the adId key; for example, 5 gives {adId=5}.
        body["adId"] = second
        return ApiUtil.getTargetRequestBody(body)
    }

    /**
     * 处理开屏配置信息
     */
    private fun handleSysConfig(data: SysConfigBean?) {
        // For a null config nothing is saved and the view is not called.
        if (data != null) {
            MainUtil.saveSysConfigData(data)
            if (mvpView is LaunchView) {
                (mvpView as LaunchView).showSysConfigSucceed();
            }
        }
    }

    override fun showWelcome() {
        val viewModel = model
        // With a null model no refresh is sent and the screen gets no navigation call from this
        // path.
        viewModel?.requestTokenRefresh(ApiUtil.getBaseRequestBody(), object : ApiBaseCallback<Any?> {
            override fun onSuccess(data: Any?) {
                handleToken(data as TokenData?);
            }

            override fun onFailed(msg: String) {
                // Overwrites the stored access token before navigating, so a stale token is not
                // kept after a failed refresh.
                ShareUtil.saveAccessToken("")
                toLoginActivity()
            }
        })
    }

    private fun handleToken(data: TokenData?) {
        // A response that succeeds but has no access token is handled exactly like a failed
        // refresh.
        if (data == null || TextUtils.isEmpty(data.accessToken)) {
            ShareUtil.saveAccessToken("");
            toLoginActivity();
        } else {
            // The token is saved before navigation, so the next screen can read it.
            ShareUtil.saveAccessToken(data.getAccessToken());
            if (mvpView is LaunchView) {
                (mvpView as LaunchView).toMainActivityOrScreenAdActivity()
            }
        }
    }

    override fun toLoginActivity(){
        // When visitors are supported, the user is marked as a visitor and sent to main instead of
        // login.
        if (VisitorUtils.isSupportVisitor()) {
            VisitorUtils.saveIsVisitor(true)
            if (mvpView is LaunchView) {
                (mvpView as LaunchView).toMainActivity()
            }
        } else {
            if (mvpView is LaunchView) {
                (mvpView as LaunchView).toLoginActivity()
            }
        }
    }

    /**
     * Nothing runs on start; the view drives the flow by calling updateTime, setAgreed or
     * showWelcome.
     */
    override fun start() {
    }

    /**
     * On success, casts the data to String and passes it to onAdClickResult, which does nothing.
     * Failures are only logged.
     */
    class AdClickCallback : ApiBaseCallback<Any?> {
        override fun onSuccess(data: Any?) {
            onAdClickResult(data as String?)
        }

        override fun onFailed(msg: String?) {
            LogUtils.a(msg)
        }

        /**
         * 广告统计回调
         *
         * @param msg 回调消息
         */
        fun onAdClickResult(msg: String?) {

        }
    }
}
