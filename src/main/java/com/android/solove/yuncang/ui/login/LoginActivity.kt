/*
 * Runs the sign-in screen. The user enters an 11-digit phone number, the presenter checks the
 * account, and the form then switches between a fingerprint panel, a password form and an SMS-code
 * form. Sending credentials through checkAccount(true), startBiometricLogin or submitLogin first
 * needs the agreed flag; without it an AgreementDialog opens and, on confirm, retries the same
 * action by a numeric mode. Presenter results come back through the overridden view callbacks:
 * onAccountChecked and showCheckEmpty redraw the form, onAccountLoaded stores data and routes on
 * stepType, and hideCheckLoading leads to home or LoginFingerprintOpenActivity. A password login
 * stores an RSA-encrypted MD5 of the password in UserBioRepository, and fingerprintLogin later
 * decrypts and resends that value.
 */
package com.android.solove.yuncang.ui.login

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import app.config2.ActivityUrls.ProtocolLinkHolder
import app.databinding.LoginFormBinding
import app.db.BuyCarManager
import app.db.UserBioRepository
import account2.CheckAccountView
import account2.LoginModel
import account2.LoginPresenter
import account2.LoginView
import com.android.solove.yuncang.App
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.database.UserBio
import com.android.solove.yuncang.entity.product.HomeData
import com.android.solove.yuncang.entity.user.CheckAccount
import com.android.solove.yuncang.entity.user.LoginBean
import com.android.solove.yuncang.eventbus.BaseEvent
import com.android.solove.yuncang.ui.home.MainActivity
import com.android.solove.yuncang.ui.login.account.forgetpassword.ForgetPasswordActivity
import com.android.solove.yuncang.ui.login.account.identity.IdentityActivity
import com.android.solove.yuncang.ui.login.account.register.RegisterActivity
import com.android.solove.yuncang.ui.login.applyagent.ApplyAgentActivity
import com.android.solove.yuncang.ui.login.applyagent.waitpay.AgentWaitPayActivity
import com.android.solove.yuncang.ui.login.deposit.DepositPayActivity
import com.android.solove.yuncang.ui.login.payfail.PayFailActivity
import com.android.solove.yuncang.ui.login.substitutepaynotice.SubstitutePayNoticeActivity
import com.android.solove.yuncang.ui.webview.LoginProtocolWebViewActivity
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.DateUtil
import com.android.solove.yuncang.utils.MD5Util
import com.android.solove.yuncang.utils.StatusBarUtil
import com.android.solove.yuncang.utils.VisitorUtils
import com.android.solove.yuncang.utils.biometric.BiometricUtil
import com.android.solove.yuncang.utils.feature.AgentUtil
import com.android.solove.yuncang.utils.feature.MainUtil
import com.android.solove.yuncang.utils.feature.RSAUtil
import com.android.solove.yuncang.utils.feature.ShareUtil
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import java.util.concurrent.TimeUnit

class LoginActivity : BaseMVPActivity<LoginFormBinding, LoginView>(), CheckAccountView {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }

        /**
         * Marks the start as an account switch and passes the chosen record. initData reads both
         * extras: it shows the back button and pre-fills the phone from this record instead of the
         * latest stored one.
         */
        fun launchChangeAccount(context: Context, userBio: UserBio?) {
            Intent(context, LoginActivity::class.java).also { intent ->
                intent.putExtra("EXTRA_FROM_CHANGE_ACCOUNT", true)
                intent.putExtra("EXTRA_CHANGE_BIO", userBio)
                context.startActivity(intent)
            }
        }

        @JvmStatic
        fun launchClearTop(context: Context) {
            Intent(context, LoginActivity::class.java).also {
                // NEW_TASK together with CLEAR_TASK removes every activity in the task, so this
                // screen becomes the root. NEW_TASK also lets a non-activity context start it.
                it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                context.startActivity(it)
            }
        }

        @JvmStatic
        fun launchLoginByPassword(context: Context) {
            Intent(context, LoginActivity::class.java).also {
                it.putExtra("EXTRA_LOGIN_BY_PASSWORD", true)
                context.startActivity(it)
            }
        }
    }

    /**
     * True after showPasswordLoginHint, when textView45 offers password login. False after
     * showFingerprintLoginHint, when it offers fingerprint login. fingerprintButtonClick and
     * toggleLoginModeClick branch on this value.
     */
    private var fingerprintLogin = false
    /**
     * Mirrors the selected state of ivLogo. It gates checkAccount(true), startBiometricLogin and
     * submitLogin, and becomes true when the agreement dialog is confirmed.
     */
    private var agreed = false
    /**
     * Decides whether ivDelete shows ic_reset (list open) or ic_arrow_down. Each showAccountList
     * call flips it, and the popup's onDismiss sets it back to false.
     */
    private var accountListShown = false
    /**
     * Built lazily on first use and reused after that; onDestroy dismisses it.
     */
    private var accountPopup: AgentApplyDialog? = null
    private var confirmDialog: AgreementDialog? = null
    /**
     * The account pre-filled on start: the latest stored record, or the record passed by
     * launchChangeAccount.
     */
    private var changeBio: UserBio? = null
    private var fromChangeAccount = false
    /**
     * Chooses what submitLogin reads: the password when true, the SMS code when false. It is also
     * saved into the record and checked by finishOrOpenFingerprint before the encrypted password
     * is stored.
     */
    private var passwordLogin = true

    /**
     * Builds a stored account record from the login response. It stamps the current moment both as
     * formatted text and as epoch milliseconds, and records whether this login used a password.
     * Its only caller is saveLoginSession, on the FINISH step.
     */
    private fun copyToBio(loginBean: LoginBean): UserBio {
        return UserBio.Builder()
                .withAgentId(loginBean.agentInfo.agentId)
                .withPhone(loginBean.agentInfo.agentPhone)
                .withLastLoginByPassword(passwordLogin)
                .withHeadUrl(loginBean.agentInfo.headImgUrl)
                .withToken(loginBean.accessToken)
                .withUpdateTime(DateUtil.getDateAndFullTime())
                .withUpdateTimestamp(System.currentTimeMillis())
                .withCompanyUserFlag(loginBean.agentInfo.isCompanyUserFlag)
                .withRoleType(loginBean.agentInfo.roleType)
                .withAgentLevel(loginBean.agentInfo.agentLevel).build()
    }

    /**
     * Saves the account record first, then posts LOGIN_SUCCESS on the default EventBus, then
     * notifies the presenter through onLoginStart.
     */
    private fun saveLoginSession(loginBean: LoginBean) {
        UserBioRepository.saveUserBio(copyToBio(loginBean))
        val event = BaseEvent("LOGIN_SUCCESS", "登录成功")
        org.greenrobot.eventbus.EventBus.getDefault().post(event)
        presenter?.onLoginStart()
    }

    /**
     * Without agreement, opens the dialog in mode 2, which calls this method again after
     * confirmation. A failed biometric check does nothing; a passed one goes on to
     * fingerprintLogin.
     */
    private fun startBiometricLogin() {
        if (!agreed) {
            showConfirmDialog(2)
            return
        }
        BiometricUtil.showBiometricAndGetResult(this, "使用指纹 ID 登录", object : BiometricUtil.BioCheckResultCallback {
            override fun onResult(result: Boolean) {
                if (result) {
                    fingerprintLogin()
                }
            }
        })
    }

    /**
     * Validates the form and hands it to the presenter. A missing agreement opens the dialog in
     * mode 3, so confirming re-runs this method.
     */
    private fun submitLogin() {
        KeyboardUtils.hideSoftInput(this)
        if (!agreed) {
            showConfirmDialog(3)
            return
        }
        // An empty phone field falls back to the most recently stored account's phone.
        var account = binding.etUser.editText
        if (TextUtils.isEmpty(account)) {
            val bio = UserBioRepository.findLatestUserBio()
            if (bio != null) {
                account = bio.phone
            }
        }
        // TextUtils.isEmpty is true for null, so the !! is reached only with a non-empty value.
        // The length must be exactly 11; for example, a 10-character entry shows the toast and
        // stops.
        if (TextUtils.isEmpty(account) || account!!.length != 11) {
            showToastMsg("请输入 11 位手机号")
            return
        }
        if (passwordLogin) {
            val password = binding.etPwd.editText.toString()
            if (TextUtils.isEmpty(password)) {
                showToastMsg("请输入登录密码")
                return
            }
            // Type 1 is also used by fingerprintLogin, which differs only by passing true as the
            // fourth argument.
            presenter?.onLoginResult(1, account, password, false, null)
        } else {
            val smsCode = binding.etPhone.text.toString()
            if (TextUtils.isEmpty(smsCode)) {
                showToastMsg("请输入验证码")
                return
            }
            // 验证码登录
            presenter?.onLoginResult(2, account, null, false, smsCode)
        }
    }

    /**
     * This callback ends the login flow: it either goes home or offers fingerprint setup.
     */
    override fun hideCheckLoading() {
        finishOrOpenFingerprint()
    }

    /**
     * The account list calls this with false, so picking a stored account skips the agreement
     * check. The button calls it with true. After the 11-character check, the phone goes to
     * presenter.showMessage.
     */
    private fun checkAccount(isCheckAgreement: Boolean) {
        KeyboardUtils.hideSoftInput(this)
        if (isCheckAgreement) {
            if (!agreed) {
                showConfirmDialog(1)
                return
            }
        }
        val account = binding.etUser.editText
        if (TextUtils.isEmpty(account) || account.length != 11) {
            showToastMsg("请输入 11 位手机号")
            return
        }
        presenter?.showMessage(account)
    }

    override fun getViewBinding(inflater: LayoutInflater): LoginFormBinding {
        return LoginFormBinding.inflate(inflater)
    }

    /**
     * Sets up the SMS code button with a countdown counted in seconds. The button is disabled
     * while the countdown runs and enabled again when it ends.
     */
    private fun setupCountDownButton() {
        binding.btnCodeGet.setNormalText("获取验证码")
                .setCloseKeepCountDown(false)
                .setCountDownClickable(false)
                .setShowFormatTime(false)
                .setIntervalUnit(TimeUnit.SECONDS)
                .setOnCountDownStartListener { binding.btnCodeGet.isEnabled = false }
                .setOnCountDownTickListener { }
                .setOnCountDownFinishListener { binding.btnCodeGet.isEnabled = true }
                .setOnClickListener {
                    val account = binding.etUser.editText
                    // The toast and the 60-second countdown start before the request goes to
                    // presenter.showLoginError, so both appear whatever the request returns. An
                    // invalid phone starts no countdown.
                    if (!TextUtils.isEmpty(account) && account.length == 11) {
                        binding.btnCodeGet.setCountDownText("", "s")
                        showToastMsg("短信已发送")
                        binding.btnCodeGet.startCountDown(60L)
                        presenter?.showLoginError(account)
                    } else {
                        showToastMsg("请输入 11 位手机号")
                    }
                }
    }

    /**
     * ivWechat and textView5 both return to the initial sign layout. ivLogo toggles the agreement,
     * and setupCountDownButton wires the code button.
     */
    private fun bindClickListeners() {
        binding.ivWechat.setOnClickListener {
            resetLoginClick()
        }
        binding.btnToLogin.setOnClickListener { checkAccount(true) }
        binding.textView56.setOnClickListener { registerClick() }
        binding.btnTitle.setOnClickListener { submitLoginClick() }
        binding.textView43.setOnClickListener { forgetPasswordClick() }
        setupCountDownButton()
        binding.textView4.setOnClickListener { toggleLoginModeClick() }
        binding.textView45.setOnClickListener { fingerprintButtonClick() }
        binding.textView5.setOnClickListener { resetLoginClick() }
        binding.ivLogo.setOnClickListener { toggleAgreementClick() }
    }

    /**
     * Returns to the first step: the sign group is shown and the password, code and username
     * groups are hidden. setupVisitorEntry runs again because hideAllPanels hides the visitor
     * divider.
     */
    private fun resetLoginLayout() {
        binding.groupSign.visibility = View.VISIBLE
        setupVisitorEntry()
        binding.groupPwd.visibility = View.GONE
        binding.group_const.visibility = View.GONE
        binding.groupUsername.visibility = View.GONE
    }

    /**
     * Rebuilds the protocol text on every call. When visitors are supported, textView57 sets the
     * visitor flag, empties the cart and then goes home through finishLogin. Otherwise only the
     * divider is hidden and no listener is set.
     */
    private fun setupVisitorEntry() {
        setupProtocolText()
        if (VisitorUtils.isSupportVisitor()) {
            binding.viewLine2.visibility = View.VISIBLE
            binding.textView57.setOnClickListener {
                VisitorUtils.saveIsVisitor(true)
                BuyCarManager.getInstance().clear()
                finishLogin()
            }
            return
        }
        binding.viewLine2.visibility = View.GONE
    }

    /**
     * Reloads recent accounts on every call. Selecting one fills the phone field and re-checks it
     * without the agreement gate.
     */
    private fun showAccountList() {
        if (accountPopup == null) {
            accountPopup = AgentApplyDialog(this).build()
        }
        val userBios = UserBioRepository.listRecentUserBios()
        val listener = object : AgentApplyDialog.AgentApplyListener {
            override fun onUserSelected(userBio: UserBio?) {
                binding.etUser.editText = userBio!!.phone
                checkAccount(false)
            }

            override fun onDismiss() {
                binding.ivDelete.setImageResource(R.drawable.ic_arrow_down)
                accountListShown = false
            }
        }
        accountPopup?.setData(userBios)?.setListener(listener)?.show()
        // The flag flips on every call, whether or not the popup was already visible.
        accountListShown = !accountListShown
        if (accountListShown) {
            binding.ivDelete.setImageResource(R.drawable.ic_reset)
        } else {
            binding.ivDelete.setImageResource(R.drawable.ic_arrow_down)
        }
    }

    /**
     * Shows the account selector arrow only when at least one stored account exists.
     */
    private fun setupAccountSwitch() {
        val latestBio = UserBioRepository.findLatestUserBio()
        if (latestBio == null) {
            binding.ivDelete.visibility = View.GONE
            return
        }
        binding.ivDelete.visibility = View.VISIBLE
        binding.ivDelete.setOnClickListener { accountSelectorClick() }
    }

    /**
     * The current phone decides the panel. When the device supports fingerprint and it is enabled
     * for that phone, the fingerprint panel is shown; otherwise the password form is.
     */
    private fun refreshFingerprintState() {
        val account = binding.etUser.editText
        if (BiometricUtil.isDeviceSupportAndUserOpenFingerprint(account)) {
            showFingerprintMode()
        } else {
            showPasswordLoginMode()
            // This hide is queued 100 ms later on the calling thread's Looper, so it runs after
            // showPasswordLoginMode has finished setting visibility.
            Handler().postDelayed({ binding.textView45.visibility = View.GONE }, 100)
        }
    }

    /**
     * With an empty field, shows the latest stored account's masked phone and avatar. Otherwise it
     * masks the typed phone and loads an avatar only if a stored record matches that phone. A
     * failed image load shows the default head.
     */
    private fun refreshAccountInfo() {
        val account = binding.etUser.editText
        if (account.isEmpty()) {
            val bio = UserBioRepository.findLatestUserBio()
            if (bio != null) {
                binding.textView54.text = AgentUtil.getConfusePhoneWithSpace(bio.phone)
                LogUtils.a("it.headUrl = " + bio.headUrl)
                Glide.with(this).load(bio.headUrl)
                        .error(R.drawable.icon_login_default_head).into(binding.avatar)
            }
        } else {
            binding.textView54.text = AgentUtil.getConfusePhoneWithSpace(account)
            val bio = UserBioRepository.findUserBioByPhone(account)
            if (bio != null) {
                Glide.with(this).load(bio.headUrl)
                        .error(R.drawable.icon_login_default_head).into(binding.avatar)
            }
        }
    }

    private fun finishLogin() {
        navigateToHome()
        finish()
    }

    /**
     * Acts only after a password login on a device with fingerprint support and a non-empty
     * password. The password is hashed with MD5Util and then encrypted with RSAUtil, and the
     * result is saved on the latest stored record. SMS logins, devices without fingerprint support
     * and any exception thrown here all go straight to finishLogin.
     */
    private fun finishOrOpenFingerprint() {
        if (passwordLogin && BiometricUtil.isDeviceSupportFingerprint()) {
            try {
                val password = binding.etPwd.editText
                if (TextUtils.isEmpty(password)) {
                    finishLogin()
                    return
                }
                val md5Password = MD5Util.encrypt(password)
                val encryptedMd5 = RSAUtil.encrypt(md5Password)
                val userBioRepository = UserBioRepository
                val bio = userBioRepository.findLatestUserBio()
                if (bio != null) {
                    // The plain MD5 field is cleared, so the record keeps only the encrypted value
                    // that fingerprintLogin reads.
                    bio.md5Password = null
                    bio.setMd5PasswordAndEncrypt(encryptedMd5)
                    userBioRepository.updateUserBio(bio)
                    // Offers fingerprint setup only while the user has neither refused nor enabled
                    // it; in both other cases it goes home.
                    if (!(bio.isRefuseBio || bio.isOpenFingerprint)) {
                        LoginFingerprintOpenActivity.start(this)
                    } else {
                        navigateToHome()
                    }
                    finish()
                }
            } catch (e: Exception) {
                LogUtils.a(e.localizedMessage)
                finishLogin()
            }
        } else {
            finishLogin()
        }
    }

    /**
     * Builds the agreement line. Tapping the lead-in text toggles the agreement just like ivLogo
     * does, and each bracketed title opens its web page with that title.
     */
    private fun setupProtocolText() {
        SpanUtils.with(binding.textView53).append("我已阅读并同意")
                .setBackgroundColor(Color.parseColor("#ffffff"))
                .setClickSpan(Color.parseColor("#ff999999"), false) {
                    agreed = !agreed
                    binding.ivLogo.isSelected = agreed
                }
                .append("《用户协议》").setClickSpan(Color.parseColor("#ff273E56"), false) {
                    LoginProtocolWebViewActivity.launch(this@LoginActivity,
                            ProtocolLinkHolder.getVisitAgreementUrl, "《用户协议》")
                }
                .append("  ")
                .append("《数据保护及隐私政策》").setClickSpan(Color.parseColor("#ff273E56"), false) {
                    LoginProtocolWebViewActivity.launch(this@LoginActivity,
                            ShareUtil.getPrivacyAuthUrl(), "《数据保护及隐私政策》")
                }.create()
    }

    /**
     * The dialog is built once, and each call replaces its confirm action with one bound to this
     * mode. onConfirm sets agreed to true before retrying, so the retried action passes its gate
     * instead of reopening the dialog. Any mode other than 1, 2 or 3 only records the agreement.
     */
    private fun showConfirmDialog(mode: Int) {
        if (confirmDialog == null) {
            confirmDialog = AgreementDialog(this).build()
        }
        val dialog = confirmDialog?.setConfirmAction("同意并继续", object : AgreementDialog.ConfirmListener {
            override fun onConfirm() {
                agreed = true
                binding.ivLogo.isSelected = agreed
                when (mode) {
                    1 -> checkAccount(true)
                    2 -> startBiometricLogin()
                    3 -> submitLogin()
                    else -> {
                    }
                }
            }
        })
        dialog?.show()
    }

    /**
     * Forces password mode and makes textView4 offer SMS login. setCompoundDrawables draws nothing
     * on a drawable without bounds, so the bounds are set from its minimum size first.
     */
    private fun resetLoginMode() {
        passwordLogin = true
        binding.textView4.text = "验证码登录"
        val drawable = BaseUtil.getDrawable(R.drawable.ic_login_code)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        binding.textView4.setCompoundDrawables(null, drawable, null, null)
    }

    /**
     * Shows the username panel, which is the fingerprint entry, and hides the code group.
     * textView42 starts biometric login, and textView45 is set to offer password login.
     */
    private fun showFingerprintMode() {
        hideAllPanels()
        binding.groupUsername.visibility = View.VISIBLE
        binding.group_const.visibility = View.GONE
        binding.textView42.setOnClickListener { biometricClick() }
        resetLoginMode()
        showPasswordLoginHint()
    }

    /**
     * Shows the masked phone and the logo from the server. It clears both the password and code
     * inputs before choosing the panel, so nothing typed for the previous account remains.
     */
    override fun onAccountChecked(checkAccount: CheckAccount) {
        val account = binding.etUser.editText
        binding.textView54.text = AgentUtil.getConfusePhoneWithSpace(account)
        Glide.with(this)
                .load(checkAccount.logoUrl).error(R.drawable.icon_login_default_head)
                .into(binding.avatar)
        binding.etPwd.editText = ""
        binding.etPhone.setText("")
        refreshFingerprintState()
    }

    /**
     * Switches to the SMS code form: group_const becomes visible, codeLayout is hidden 100 ms
     * later, and textView4 offers password login. textView45 is shown only when fingerprint is
     * enabled for the typed phone.
     */
    private fun showCodeLoginMode() {
        hideAllPanels()
        binding.group_const.visibility = View.VISIBLE
        binding.groupUsername.visibility = View.GONE
        val account = binding.etUser.editText
        if (BiometricUtil.isDeviceSupportAndUserOpenFingerprint(account)) {
            binding.textView45.visibility = View.VISIBLE
        } else {
            binding.textView45.visibility = View.GONE
        }
        Handler().postDelayed({ binding.codeLayout.visibility = View.GONE }, 100)
        passwordLogin = false
        binding.textView4.text = "密码登录"
        val drawable = BaseUtil.getDrawable(R.drawable.ic_login_password)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        binding.textView4.setCompoundDrawables(null, drawable, null, null)
    }

    /**
     * Makes textView45 offer password login and sets fingerprintLogin to true, so the next tap
     * opens the password form.
     */
    private fun showPasswordLoginHint() {
        binding.textView45.visibility = View.VISIBLE
        fingerprintLogin = true
        val drawable = BaseUtil.getDrawable(R.drawable.ic_login_password)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        binding.textView45.setCompoundDrawables(null, drawable, null, null)
        binding.textView45.text = "密码登录"
    }

    /**
     * Hides the sign group and visitor divider and shows the groupPwd container; each caller then
     * picks which inner group is visible.
     */
    private fun hideAllPanels() {
        binding.groupSign.visibility = View.GONE
        binding.viewLine2.visibility = View.GONE
        binding.groupPwd.visibility = View.VISIBLE
    }

    /**
     * The dialogs are dismissed before the base teardown runs.
     */
    override fun onDestroy() {
        confirmDialog?.dismiss()
        accountPopup?.dismissDialog()
        super.onDestroy()
    }

    /**
     * Starts from the latest stored account. When opened by launchChangeAccount, the passed record
     * replaces it, and a null extra means no pre-fill. With a record, the phone is filled in and
     * both the account info and the panel are refreshed.
     */
    override fun initData() {
        changeBio = UserBioRepository.findLatestUserBio()
        fromChangeAccount = intent.getBooleanExtra("EXTRA_FROM_CHANGE_ACCOUNT", false)
        binding.ivBack.visibility = if (fromChangeAccount) View.VISIBLE else View.GONE
        if (fromChangeAccount) {
            binding.ivBack.setOnClickListener { backClick() }
            changeBio = intent.getParcelableExtra<UserBio>("EXTRA_CHANGE_BIO")
        }
        if (changeBio != null) {
            binding.etUser.editText = changeBio?.phone
            refreshAccountInfo()
            refreshFingerprintState()
        }
    }

    override fun initToolBarTitle() {
        StatusBarUtil.setTranslucentStatusAndNavBarAndLightMode(this)
    }

    /**
     * Sets the hint, builds the visitor entry and protocol text, shows the account selector when
     * records exist, and wires all click handlers.
     */
    override fun initView() {
        binding.etPwd.setEditHintText("请输入登录密码")
        setupVisitorEntry()
        setupAccountSwitch()
        bindClickListeners()
        binding.textView55.setOnClickListener { visitorClick() }
    }

    override fun createPresenter(): LoginPresenter {
        return LoginPresenter(this, LoginModel())
    }

    /**
     * Empties the cart and saves the login data before routing on stepType. Only FINISH stores an
     * account record and continues the login; the other steps open follow-up screens or show a
     * toast. JZB_KAIHU and JZB_TRANS act only when supportPhone is set. NEW_AGENT_INIT_PAY and
     * AGENT_PAY_BY_OTHER act only when cwareStoreLevel is present.
     */
    override fun onAccountLoaded(dataBean: LoginBean) {
        // 清空购物车
        BuyCarManager.getInstance().clear()
        saveLoginData(dataBean)

        // Uses the server's phone when agentInfo exists and the typed phone otherwise.
        val phone: String = if (dataBean.agentInfo != null) dataBean.agentInfo.agentPhone else binding.etUser.editText
        kv.encode("phone", phone)

        when (dataBean.stepType) {
            "JZB_KAIHU" ->
                if (!TextUtils.isEmpty(dataBean.supportPhone)) {
                    PayFailActivity.start(this, 1, dataBean.supportPhone)
                }
            "JZB_TRANS" -> if (!TextUtils.isEmpty(dataBean.supportPhone)) {
                PayFailActivity.start(this, 2, dataBean.supportPhone)
            }
            "FASTPAY_BAND_CARD" -> {
                showToastMsg("状态异常, 可尝试更新 APP 或联系客服")
            }
            "ID_CARD_VERIFY" -> // 身份证登记
                IdentityActivity.launch(this)
            "NEW_AGENT_INIT_PAY" ->
                if (dataBean.cwareStoreLevel != null) {
                    AgentWaitPayActivity.start(this, 1, dataBean.cwareStoreLevel)
                }
            "INIT" ->
                ApplyAgentActivity.start(this, dataBean)
            "NAXIN_ID_VERIFY" ->
                MainUtil.appendEllaRioUrlAndJump(this, true, false)
            "AGENT_PAY_BY_OTHER" -> // 代付通知页面
                if (dataBean.cwareStoreLevel != null) {
                    // The first amount is the sum of the other two. For example, a levelAmount of
                    // 3000 and a depositAmount of 500 pass 3500, 3000 and 500.
                    SubstitutePayNoticeActivity.start(this,
                            (dataBean.cwareStoreLevel.levelAmount + dataBean.cwareStoreLevel.depositAmount).toLong(),
                            dataBean.cwareStoreLevel.levelAmount.toLong(), dataBean.cwareStoreLevel.depositAmount.toLong())
                }
            "AGENT_OFFLINE_REGISTRY_WAIT" -> AgentWaitReviewActivity.launch(this, dataBean.cwareStoreLevel, 1)
            "FINISH" ->
                saveLoginSession(dataBean)
            else -> showToastMsgLong("状态异常, 请尝试更新 APP 或联系客服")
        }
    }

    /**
     * Always stores stepType and clears the visitor flag. User info and the access token are
     * stored only when agentInfo is present.
     */
    fun saveLoginData(loginBean: LoginBean) {
        presenter?.onLoginSuccess(loginBean)
        VisitorUtils.saveIsVisitor(false)
        val stepType = loginBean.stepType
        kv.encode("stepType", stepType)
        if (loginBean.agentInfo != null) {
            val userInfo = loginBean.agentInfo
            ShareUtil.saveUserInfo(userInfo)
            ShareUtil.saveAccessToken(loginBean.accessToken)
        }
    }

    /**
     * Makes textView45 offer fingerprint login and sets fingerprintLogin to false, so the next tap
     * starts the biometric prompt.
     */
    fun showFingerprintLoginHint() {
        binding.textView45.visibility = View.VISIBLE
        fingerprintLogin = false
        val drawable = BaseUtil.getDrawable(R.drawable.ic_fingerprint_login)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        binding.textView45.setCompoundDrawables(null, drawable, null, null)
        binding.textView45.text = "指纹登录"
    }

    /**
     * An empty phone field uses the latest stored account and its phone; otherwise the record
     * matching the typed phone is used. The sent password is the decrypted value that
     * finishOrOpenFingerprint saved. With no record or an empty result, a toast asks for a
     * password login and nothing is sent.
     */
    private fun fingerprintLogin() {
        var account = binding.etUser.editText
        val bio: UserBio?
        if (TextUtils.isEmpty(account)) {
            bio = UserBioRepository.findLatestUserBio()
            if (bio != null) {
                account = bio.phone
            }
        } else {
            bio = UserBioRepository.findUserBioByPhone(account)
        }
        var password = ""
        if (bio != null) {
            password = RSAUtil.decrypt(bio.md5PasswordAndEncrypt)
            LogUtils.a("1 md5Password = $password")
        }
        if (StringUtils.isEmpty(password)) {
            showToastMsg("指纹登录已失效, 请用密码登录后重新开启指纹")
            return
        }
        // 指纹登录
        presenter?.onLoginResult(1, account, password, true, null)
    }

    /**
     * When the app recorded a tap on the open-screen ad and that ad is still stored, its jumpType
     * and jumpParam are copied into a GroupsBean for MainUtil. Otherwise MainActivity opens.
     */
    private fun navigateToHome() {
        val isHasPressedOpenScreenAd = App.getInstance().isHasPressedOpenScreenAd()
        if (isHasPressedOpenScreenAd && ShareUtil.getPressedOpenScreenAd() != null) {
            // 根据启屏广告跳转类型跳转
            val homeTopAd = ShareUtil.getPressedOpenScreenAd()
            val bean = HomeData.GroupsBean()
            bean.jumpType = homeTopAd.jumpType
            bean.jumpParam = homeTopAd.jumpParam
            LogUtils.a("bean.jumpType = " + bean.jumpType)
            // 跳转
            MainUtil.analyseAndJump(this, bean)
        } else {
            MainActivity.start(this)
        }
    }

    /**
     * Wired only when the screen was opened through launchChangeAccount.
     */
    protected fun backClick() {
        LogUtils.a("ivBack")
        finish()
    }

    private fun accountSelectorClick() {
        // 弹出用户视图
        KeyboardUtils.hideSoftInput(this)
        showAccountList()
    }

    private fun forgetPasswordClick() {
        ForgetPasswordActivity.launch(this, "忘记密码")
    }

    /**
     * Flips the mode and redraws; each show method then sets passwordLogin to the same value
     * again. When fingerprint is enabled for the phone and textView45 was offering password login,
     * it is switched back to offering fingerprint login.
     */
    private fun toggleLoginModeClick() {
        passwordLogin = !passwordLogin
        if (passwordLogin) {
            showPasswordLoginMode()
        } else {
            showCodeLoginMode()
        }
        val account = binding.etUser.editText
        if (BiometricUtil.isDeviceSupportAndUserOpenFingerprint(account)) {
            if (fingerprintLogin) {
                showFingerprintLoginHint()
            }
        }
    }

    /**
     * Switches to the password form: conLogin is hidden 100 ms later and textView4 offers SMS
     * login. textView45 is shown only when fingerprint is enabled for the typed phone.
     */
    private fun showPasswordLoginMode() {
        hideAllPanels()
        binding.group_const.visibility = View.VISIBLE
        binding.groupUsername.visibility = View.GONE
        val account = binding.etUser.editText
        if (BiometricUtil.isDeviceSupportAndUserOpenFingerprint(account)) {
            binding.textView45.visibility = View.VISIBLE
        } else {
            binding.textView45.visibility = View.GONE
        }
        Handler().postDelayed({ binding.conLogin.visibility = View.GONE }, 100)
        passwordLogin = true
        binding.textView4.text = "验证码登录"
        val drawable = BaseUtil.getDrawable(R.drawable.ic_login_code)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        binding.textView4.setCompoundDrawables(null, drawable, null, null)
    }

    private fun registerClick() {
        RegisterActivity.start(this, "", 0)
    }

    private fun submitLoginClick() {
        submitLogin()
    }

    /**
     * When textView45 offers password login, opens the password form and relabels the button to
     * offer fingerprint; otherwise it starts the biometric prompt.
     */
    private fun fingerprintButtonClick() {
        if (fingerprintLogin) {
            showPasswordLoginMode()
            showFingerprintLoginHint()
        } else {
            startBiometricLogin()
        }
    }

    private fun resetLoginClick() {
        resetLoginLayout()
    }

    private fun toggleAgreementClick() {
        agreed = !agreed
        binding.ivLogo.isSelected = agreed
    }

    /**
     * Enters as a visitor like textView57 does, but opens MainActivity directly and so skips the
     * ad routing in navigateToHome.
     */
    private fun visitorClick() {
        VisitorUtils.saveIsVisitor(true)
        BuyCarManager.getInstance().clear()
        MainActivity.start(this)
        finish()
    }

    private fun biometricClick() {
        startBiometricLogin()
    }

    /**
     * Falls back to the SMS code form. It shows the masked typed phone, reloads the avatar with
     * the default head as the error image, and clears both inputs.
     */
    override fun showCheckEmpty() {
        showCodeLoginMode()
        val account = binding.etUser.editText
        binding.textView54.text = AgentUtil.getConfusePhoneWithSpace(account)
        Glide.with(this).load("")
                .error(R.drawable.icon_login_default_head).into(binding.avatar)
        binding.etPwd.editText = ""
        binding.etPhone.setText("")
    }

    /**
     * Passes the min and max values unchanged to DepositPayActivity.
     */
    override fun showAccountRange(min: Long, max: Long) {
        DepositPayActivity.launch(this, min, max)
    }
}
