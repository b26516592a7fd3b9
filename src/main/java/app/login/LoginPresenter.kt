/*
 * Builds login and SMS request bodies from user input and device details, sends them through the
 * model, and routes the results to the LoginView. start() must run before buildLoginRequestBody,
 * because the body reads the app version through context, which only start() assigns; reading the
 * lateinit field earlier throws. register and sendSmsCode each return silently when the model is
 * null. Their callbacks also return silently when view is null at the time the reply arrives.
 */
package app.login

import android.content.Context
import android.text.TextUtils
import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.api.ApiBaseResponseX
import com.android.solove.yuncang.entity.user.LoginBean
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiBaseCallbackX
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.url.ParamsMap
import com.android.solove.yuncang.utils.MD5Util
import com.android.solove.yuncang.utils.MobileUtil
import com.android.solove.yuncang.utils.VisitorUtils
import okhttp3.RequestBody

/**
 * model(LoginModelImpl) -> presenter(LoginPresenter) -> view(LoginView)
 */
class LoginPresenter(view: LoginView, model: UserRequestView) :
        BasePresenter<LoginView, UserRequestView>(view, model), RegisterView {

    lateinit var context: Context
    override fun start() {
        // The cast throws ClassCastException unless the view given to the constructor is itself a
        // Context, such as an Activity.
        context = view as Context
    }

    fun buildLoginRequestBody(phone: String, password: String?,
                              smsCode: String?, loginType: Int, province: String?, city: String?,
                              district: String?, address: String?): RequestBody {
        val map = ParamsMap<String, Any>()
        map["phone"] = phone
        map["loginType"] = loginType

        // A null or empty optional value is left out of the map entirely rather than sent blank.
        // For example, a null password with smsCode "1234" gives phone, loginType and smsCode,
        // plus whichever device fields are present.
        if (!TextUtils.isEmpty(password)) {
            map["password"] = MD5Util.encrypt(password)
        }
        if (!TextUtils.isEmpty(smsCode)) {
            map["smsCode"] = smsCode!!
        }
        if (!TextUtils.isEmpty(province)) {
            map["province"] = province!!
        }
        if (!TextUtils.isEmpty(city)) {
            map["city"] = city!!
        }
        if (!TextUtils.isEmpty(district)) {
            map["district"] = district!!
        }
        if (!TextUtils.isEmpty(address)) {
            map["address"] = address!!
        }

        // Device model, system version and app version are each added only when their MobileUtil
        // getter returns a non-empty value. Each getter is called twice, once to test the value
        // and once to store it.
        if (!TextUtils.isEmpty(MobileUtil.getModel())) {
            map["modelSelection"] = MobileUtil.getModel()
        }
        if (!TextUtils.isEmpty(MobileUtil.getSystemVersion())) {
            map["systemVersion"] = MobileUtil.getSystemVersion()
        }
        if (!TextUtils.isEmpty(MobileUtil.getVersionName(context))) {
            map["appVersion"] = MobileUtil.getVersionName(context)
        }
        return ApiUtil.getTargetRequestBody(map, false)
    }

    private fun buildSmsRequestBody(phone: String): RequestBody {
        val map = ParamsMap<String, Any>()
        map["mobile"] = phone
        map["smsType"] = "9"
        return ApiUtil.getTargetRequestBody(map, false)
    }

    override fun register(
            userName: String, password: String?, smsCode: String?,
            loginType: Int,
            province: String?, city: String?,
            district: String?, address: String?
    ) {
        val model = model as UserRequestView? ?: return
        model.requestLogin(
                buildLoginRequestBody(
                        userName, password, smsCode, loginType, province, city, district, address)
                , object : ApiBaseCallbackX<LoginBean> {
            override fun onSuccess(loginBean: LoginBean?) {
                // A success with a null payload is ignored, so the view gets neither a success nor
                // a failure call.
                val bean = loginBean ?: return
                val view = view as LoginView? ?: return
                view.showLoginSuccess(bean)
            }

            // When visitors are supported, a visitor login (loginType 2) that fails with code
            // 10027 calls showLoginFailed instead of showing a toast. Every other failure,
            // including the -1 code from onFailure, toasts info.msg.
            override fun onFailed(info: ApiBaseResponseX) {
                // 支持游客模式时，游客登录返回 10027 单独处理
                if (loginType == 2 && VisitorUtils.isSupportVisitor()
                        && info.code == 10027) {
                    val view = view as LoginView? ?: return
                    view.showLoginFailed()
                } else {
                    val view = view as LoginView? ?: return
                    view.showToastMsg(info.msg)
                }
            }
        })
    }

    override fun sendSmsCode(phone: String) {
        val model = model as UserRequestView? ?: return
        model.requestSms(buildSmsRequestBody(phone),
            object : ApiBaseCallback<String> {
                override fun onSuccess(s: String?) {
                    val view = view as LoginView? ?: return
                    view.showToastMsg("发送成功")
                }

                override fun onFailed(msg: String) {
                    val view = view as LoginView? ?: return
                    view.showToastMsg(msg)
                }
            })
    }
}
