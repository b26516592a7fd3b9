/*
 * Collects a visitor's real name, ID card number and password, checks them on the device, and
 * sends a registration request that also carries the phone number passed in through start.
 * initData reads that phone extra, initView wires the consent toggle and the submit button, and
 * submitRegister hands a RegisterVisitorParam to the presenter. The result comes back through
 * showLoginResult, which stores the login data, clears the visitor flag, posts a login event and
 * opens the main screen. The agreed flag is shared by the checkbox and the first span of the
 * agreement text, so both flip the same state.
 */
package com.android.solove.yuncang.ui.login.account.register.inputinfo

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import app.config2.ActivityUrls
import databinding.VisitorRegisterInfoBinding
import app.visitor.VisitorLoginView
import app.visitor.VisitorModel
import app.visitor.VisitorPresenter
import app.visitor.VisitorRegisterPresenter
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.user.LoginBean
import com.android.solove.yuncang.entity.user.RegisterVisitorParam
import com.android.solove.yuncang.eventbus.BaseEvent
import com.android.solove.yuncang.ui.home.MainActivity
import com.android.solove.yuncang.ui.webview.LoginProtocolWebViewActivity
import com.android.solove.yuncang.utils.VisitorUtils
import com.android.solove.yuncang.utils.feature.ShareUtil
import com.blankj.utilcode.util.SpanUtils

/**
 * 游客注册信息填写页
 */
class VisitorRegisterInfoActivity : BaseMVPActivity<VisitorRegisterInfoBinding, VisitorRegisterPresenter>(),
    VisitorLoginView {

    /**
     * Filled once in initData and sent unchanged; it is not checked for blankness before submit.
     */
    private var phone = ""
    /**
     * Holds the consent state; the checkbox's selected state only mirrors it, and submitRegister
     * stops while it is false.
     */
    private var agreed = false

    companion object {
        private const val EXTRA_PHONE = "EXTRA_PHONE"

        /**
         * Stores the phone under EXTRA_PHONE so initData can read it back.
         */
        fun start(context: Context, phone: String) {
            val intent = Intent(context, VisitorRegisterInfoActivity::class.java)
            intent.putExtra(EXTRA_PHONE, phone)
            context.startActivity(intent)
        }
    }

    override fun initToolBarTitle() {
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): VisitorRegisterInfoBinding {
        return VisitorRegisterInfoBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): VisitorPresenter {
        return VisitorPresenter(this, VisitorModel())
    }

    override fun initData() {
        // A missing extra becomes an empty string rather than null, so the builder always gets a
        // non-null phone.
        phone = intent.getStringExtra(EXTRA_PHONE) ?: ""
    }

    override fun initView() {
        binding.toolbarLayout.backButton.setOnClickListener { finish() }
        binding.toolbarLayout.titleText.text = "填写注册信息"

        setupAgreementText()

        binding.agreeCheck.setOnClickListener {
            // Each tap inverts the flag instead of reading the view, so every toggle path must
            // also update isSelected to keep the two in step.
            agreed = !agreed
            binding.agreeCheck.isSelected = agreed
        }

        binding.submitButton.setOnClickListener {
            submitRegister()
        }
    }

    /**
     * 同意协议富文本
     */
    fun setupAgreementText() {
        // Builds two spans: a lead-in that toggles consent like the checkbox, and the agreement
        // title that opens the agreement page; create() applies them to agreementText.
        SpanUtils.with(binding.agreementText)
            .append("我已仔细阅读并同意")
            .setBackgroundColor(Color.parseColor("#F5F5F5"))
            .setClickSpan(Color.parseColor("#ff999999"), false) {
                agreed = !agreed
                binding.agreeCheck.isSelected = agreed
            }
            .append("《用户协议》")
            .setClickSpan(Color.parseColor("#2B9CDE"), false) {
                LoginProtocolWebViewActivity.launch(
                    this@VisitorRegisterInfoActivity,
                    ActivityUrls.getVisitAgreementUrl,
                    "《用户协议》"
                )
            }
            .create()
    }

    /**
     * 提交注册
     */
    private fun submitRegister() {
        // Checks run in a fixed order and the first failure shows its message and returns, so one
        // tap shows at most one toast.
        if (!agreed) {
            showToastMsg("请先勾选同意协议")
            return
        }
        // Inputs are trimmed, so whitespace-only counts as blank and "abc " matches "abc" in the
        // password comparison below.
        val name = binding.nameInput.text.toString().trim()
        val idCard = binding.idCardInput.text.toString().trim()
        val pwd = binding.passwordInput.text.toString().trim()
        val pwdConfirm = binding.confirmPasswordInput.text.toString().trim()

        if (name.isBlank()) {
            showToastMsg("请输入真实姓名")
            return
        }
        if (idCard.isBlank()) {
            showToastMsg("请输入身份证号")
            return
        }
        if (pwd.isBlank()) {
            showToastMsg("请输入登录密码")
            return
        }
        if (pwdConfirm.isBlank()) {
            showToastMsg("请再次输入登录密码")
            return
        }
        if (pwd != pwdConfirm) {
            showToastMsg("两次密码输入不一致")
            return
        }

        // Client id and the agreement and ID type flags are fixed; only the user fields and the
        // phone vary.
        val param = RegisterVisitorParam.Builder()
            .withClientId("androidCloudStore")
            .withAgreeFlag(1)
            .withIdcardType(1)
            .withIdCardNo(idCard)
            .withRealName(name)
            .withPhone(phone)
            .withPassword(pwd)
            .withConfirmPassword(pwdConfirm)
            .build()

        // If the presenter is null the request is skipped without any message.
        presenter?.registerVisitor(param)
    }

    /**
     * 保存用户信息和Token
     */
    private fun saveLoginInfo(loginBean: LoginBean) {
        // stepType is stored even when agentInfo is null; user info and the token are saved only
        // when agentInfo is present.
        kv.encode("stepType", loginBean.stepType)
        loginBean.agentInfo?.let {
            ShareUtil.saveUserInfo(it)
            ShareUtil.saveAccessToken(loginBean.accessToken)
        }
    }

    override fun showLoginResult(loginBean: LoginBean?) {
        // A null result does nothing, so the page stays open.
        loginBean?.run {
            saveLoginInfo(this)
            VisitorUtils.saveIsVisitor(false)
            // The event is posted before the main screen opens and this page finishes.
            org.greenrobot.eventbus.EventBus.getDefault().post(BaseEvent("LOGIN_SUCCESS", "登录成功"))
            MainActivity.start(this@VisitorRegisterInfoActivity)
            finish()
        }
    }
}
