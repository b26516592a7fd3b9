/*
 * Drives the login screen's account flow against an AccountApiView model and reports results to a
 * CheckAccountView. showMessage checks a phone number and maps the returned account status to a
 * view action. onLoginResult builds and sends the login request. onLoginStart saves the account
 * info and then runs the cloud store deposit check. showLoginError requests an SMS code. The
 * location fields and loginBean are shared state: the location fields are read when the login body
 * is built, and loginBean must be set through onLoginSuccess before the deposit check runs, or the
 * agent rules in that check are skipped.
 */
package account2

import android.content.Context
import android.text.TextUtils
import com.android.solove.yuncang.App
import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.account.AccountInfo
import com.android.solove.yuncang.entity.api.ApiBaseResponseX
import com.android.solove.yuncang.entity.store.CloudStore
import com.android.solove.yuncang.entity.store.CloudStoreLevel
import com.android.solove.yuncang.entity.user.CheckAccount
import com.android.solove.yuncang.entity.user.LoginBean
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiBaseCallbackX
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.network.url.ParamsMap
import com.android.solove.yuncang.ui.login.account.forgetpassword.ForgetPasswordActivity
import com.android.solove.yuncang.utils.MD5Util
import com.android.solove.yuncang.utils.MobileUtil
import com.android.solove.yuncang.utils.feature.AgentUtil
import com.android.solove.yuncang.utils.feature.CloudStoreUtils
import com.android.solove.yuncang.utils.feature.ShareUtil
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import okhttp3.RequestBody

class LoginPresenter(view: CheckAccountView?, model: AccountApiView?) :
    BasePresenter<CheckAccountView, AccountApiView>(view, model), LoginView {

    /**
     * Set only by onLoginSuccess and read by loadCloudStores. While it is null, there is no
     * deposit exemption and the level lookup uses agent level -1.
     */
    private var loginBean: LoginBean? = null
    /**
     * The location fields are copied into the login body by onLoginResult, and null or empty
     * values are left out of the request.
     */
    var province: String? = null
    var city: String? = null
    var district: String? = null
    var address: String? = null

    /**
     * The info is saved before loadCloudStores runs, because the deposit check reads depositFee
     * back from that saved copy. A null payload ends the chain without any view update.
     */
    override fun onLoginStart() {
        (model as AccountApiView?)?.fetchAccountInfo(ApiUtil.getBaseRequestBody(),
            object : ApiBaseCallback<Any?> {

                fun handleAccountInfo(data: AccountInfo?) {
                    data?.let {
                        ShareUtil.saveAccountInfo(it)
                        loadCloudStores()
                    }
                }

                override fun onFailed(msg: String) {
                    (view as CheckAccountView?)?.showToastMsg(msg)
                }

                override fun onSuccess(data: Any?) {
                    handleAccountInfo(data as AccountInfo?)
                }
            })
    }

    /**
     * The request sends the number under the key phone, while the SMS request uses the key mobile.
     */
    fun buildCheckAccountBody(phone: String?): RequestBody {
        val param: MutableMap<String, Any?> = ParamsMap()
        param["phone"] = phone
        return ApiUtil.getTargetRequestBody(param, false)
    }

    /**
     * Saves the store list and decides whether the account's deposit is high enough. A failure is
     * only logged, and a null or empty list leaves the view untouched, including its check loading
     * state.
     */
    fun loadCloudStores() {
        (model as AccountApiView?)?.fetchAllCloudStores(ApiUtil.getBaseRequestBody(), object : ApiBaseCallback<Any?> {
            override fun onFailed(msg: String) {
                LogUtils.a(msg)
            }

            fun handleCloudStores(data: List<CloudStore>?) {
                if (!NetUtil.isListEmpty(data)) {
                    ShareUtil.saveAllCloudStore(data)
                    // Agents that AgentUtil marks as not needing a deposit skip the comparison and
                    // just have the loading hidden.
                    if (loginBean != null && loginBean!!.agentInfo != null
                        && AgentUtil.isNotNeedDeposit(
                            loginBean!!.agentInfo.roleType,
                            loginBean!!.agentInfo.isCompanyUserFlag
                        )
                    ) {
                        (view as CheckAccountView?)?.hideCheckLoading()
                        return
                    }
                    val depositFee: Long = ShareUtil.getAccountInfo().depositFee
                    val agentLevel: Long = if (loginBean != null && loginBean!!.agentInfo != null) loginBean!!.agentInfo.agentLevel
                    else -1
                    // Only the first store's id is used for the level lookup, which the non-empty
                    // check above makes safe to index.
                    val levelInfo: CloudStoreLevel? =
                        CloudStoreUtils.findLevelInfoByStoreIdAndLevelId(
                            data!![0].cwareStoreId,
                            agentLevel
                        )
                    // When no level info is found, the limit is 0, so any fee of 0 or more passes.
                    val depositLimit = if (levelInfo != null) levelInfo.depositAmount.toLong() else 0L
                    // Equality is enough to pass. For example, a fee of 1000 against a limit of
                    // 1000 hides the loading, while a fee of 500 calls showAccountRange(1000,
                    // 500).
                    if (depositFee >= depositLimit) {
                        (view as CheckAccountView?)?.hideCheckLoading()
                    } else {
                        (view as CheckAccountView?)?.showAccountRange(depositLimit, depositFee)
                    }
                }
            }

            override fun onSuccess(data: Any?) {
                handleCloudStores(data as List<CloudStore>?)
            }
        })
    }

    fun buildSmsBody(phone: String?): RequestBody {
        val param: MutableMap<String, Any?> = ParamsMap()
        param["mobile"] = phone
        param["smsType"] = "9"
        return ApiUtil.getTargetRequestBody(param, false)
    }

    /**
     * loginType and phone are always sent. Every other field is added only when non-empty, so a
     * password login and an SMS login differ only in whether password or smsCode is passed.
     */
    fun buildLoginBody(
        loginType: Int,
        phone: String?, password: String?, isEncrypted: Boolean, smsCode: String?,
        province: String?, city: String?, district: String?, address: String?
    ): RequestBody {
        val param: MutableMap<String, Any?> = ParamsMap()
        param["loginType"] = loginType
        param["phone"] = phone
        if (!TextUtils.isEmpty(password)) {
            // an already hashed password is sent as is, a plain one is hashed with MD5 first
            if (isEncrypted) {
                param["password"] = password
            } else {
                param["password"] = MD5Util.encrypt(password)
            }
        }
        if (!TextUtils.isEmpty(smsCode)) {
            param["smsCode"] = smsCode
        }
        if (!TextUtils.isEmpty(province)) {
            param["province"] = province
        }
        if (!TextUtils.isEmpty(city)) {
            param["city"] = city
        }
        if (!TextUtils.isEmpty(district)) {
            param["district"] = district
        }
        if (!TextUtils.isEmpty(address)) {
            param["address"] = address
        }
        // The presence check calls MobileUtil.getModel, but the value sent is the DeviceUtils
        // manufacturer and model joined by a colon; for example, manufacturer X and model Y gives
        // "X:Y".
        if (!TextUtils.isEmpty(MobileUtil.getModel())) {
            param["modelSelection"] = (DeviceUtils.getManufacturer() + ":"
                    + DeviceUtils.getModel())
        }
        if (!TextUtils.isEmpty(MobileUtil.getSystemVersion())) {
            param["systemVersion"] = MobileUtil.getSystemVersion()
        }
        if (!TextUtils.isEmpty(MobileUtil.getVersionName(App.getInstance()))) {
            param["appVersion"] = MobileUtil.getVersionName(App.getInstance())
        }
        return ApiUtil.getTargetRequestBody(param, false)
    }

    override fun start() {
    }

    /**
     * Requests an SMS code for the given phone. Failures are shown as the server or transport
     * message, and success shows a fixed toast.
     */
    override fun showLoginError(phone: String) {
        (model as AccountApiView?)?.sendSms(buildSmsBody(phone),
            object : ApiBaseCallback<Any?> {
                override fun onFailed(msg: String) {
                    (view as CheckAccountView?)?.showToastMsg(msg)
                }

                fun handleSmsSent(data: String?) {
                    (view as CheckAccountView?)?.showToastMsg("发送成功")
                }

                override fun onSuccess(data: Any?) {
                    handleSmsSent(data as String?)
                }
            })
    }

    /**
     * Besides the arguments, the body takes the presenter's current location fields. A non-null
     * LoginBean is handed to view.onAccountLoaded, and failures are shown using the message from
     * ApiBaseResponseX.
     */
    override fun onLoginResult(
        loginType: Int,
        userName: String,
        pwd: String?,
        isEncrypted: Boolean,
        smsCode: String?
    ) {
        (model as AccountApiView?)?.tryLogin(
            buildLoginBody(
                loginType,
                userName,
                pwd,
                isEncrypted,
                smsCode,
                province,
                city,
                district,
                address
            ),
            object : ApiBaseCallbackX<Any?> {

                fun handleLoginBean(data: LoginBean?) {
                    data?.let { (view as CheckAccountView?)?.onAccountLoaded(it) }
                }

                override fun onFailed(responseX: ApiBaseResponseX) {
                    (view as CheckAccountView?)?.showToastMsg(responseX.msg)
                }

                override fun onSuccess(data: Any?) {
                    handleLoginBean(data as LoginBean?)
                }
            })
    }

    /**
     * This must happen before onLoginStart's chain reaches the deposit check, so that
     * loadCloudStores can apply the agent exemption and level.
     */
    override fun onLoginSuccess(dataBean: LoginBean) {
        this.loginBean = dataBean
    }

    /**
     * Records privacy consent before the check request is sent, so consent is saved even if the
     * check then fails.
     */
    override fun showMessage(phone: String) {
        ShareUtil.saveIsUserAgreePrivacy(true)
        ShareUtil.saveIsUserRefusePrivacy(false)
        (model as AccountApiView?)?.checkAccount(
            buildCheckAccountBody(phone),
            object : ApiBaseCallback<Any?> {
                fun handleCheckAccount(data: CheckAccount?) {
                    data?.let {
                        // Status 1 passes the checked account on to the view, and 2 shows the
                        // empty state. Status 3 shows a toast and also launches the password setup
                        // screen by casting the view to Context, so for that branch the view must
                        // be a Context. Statuses 0, -1 and any other value only show a toast.
                        when (it.getAccountStatus()) {
                            0 -> (view as CheckAccountView?)?.showToastMsg("账户不存在")
                            1 -> (view as CheckAccountView?)?.onAccountChecked(data)
                            2 -> (view as CheckAccountView?)?.showCheckEmpty()
                            3 -> {
                                (view as CheckAccountView?)?.showToastMsg("初次登录请先设置密码")
                                ForgetPasswordActivity.launch(view as Context, "设置登录密码")
                            }

                            -1 -> (view as CheckAccountView?)?.showToastMsg("账户限制登录")
                            else -> (view as CheckAccountView?)?.showToastMsg("未知错误, 请联系客服")
                        }
                    }
                }

                override fun onFailed(msg: String?) {
                    (view as CheckAccountView?)?.showToastMsg(msg)
                }

                override fun onSuccess(data: Any?) {
                    handleCheckAccount(data as CheckAccount?)
                }
            })
    }
}
