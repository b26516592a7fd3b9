/*
 * Phone-number sign-up screen. The number arrives as an intent extra, an SMS code is requested
 * through a 60-second countdown button, and the form is sent through LoginPresenter. The agreed
 * flag starts true and can be toggled both by the checkbox image and by the leading phrase of the
 * agreement text; submitRegistration stops while it is false. The user-type extra only picks which
 * agreement text is built. Results come back through showLoginSuccess, which stores the phone and
 * sends INIT accounts to ApplyAgentActivity, and showLoginFailed, which continues to
 * VisitorRegisterInfoActivity.
 */
package com.android.solove.yuncang.ui.login.account.register

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import app.config2.ActivityUrls
import app.databinding.LoginCodeBinding
import app.login.LoginModelImpl
import app.login.LoginPresenter
import app.login.LoginView
import app.login.RegisterView
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.user.LoginBean
import com.android.solove.yuncang.ui.login.account.register.inputinfo.VisitorRegisterInfoActivity
import com.android.solove.yuncang.ui.login.applyagent.ApplyAgentActivity
import com.android.solove.yuncang.ui.webview.LoginProtocolWebViewActivity
import com.android.solove.yuncang.utils.StatusBarUtil
import com.android.solove.yuncang.utils.feature.ShareUtil
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import java.util.concurrent.TimeUnit

class RegisterActivity : BaseMVPActivity<LoginCodeBinding, RegisterView>(), LoginView {
    /**
     * Kept in step with clearImage.isSelected, since each toggle sets both values together.
     * submitRegistration reads only this flag.
     */
    private var agreed = true

    override fun getViewBinding(layoutInflater: LayoutInflater): LoginCodeBinding =
        LoginCodeBinding.inflate(layoutInflater)

    override fun initData() {
        val phone = intent.getStringExtra("EXTRA_PHONE")
        binding.phoneEdit.setEditText(phone)
        // Defaults to -1 when the extra is absent, and -1, like every value other than 0, gets the
        // visitor text.
        val userType = intent.getIntExtra("EXTRA_USER_TYPE", -1)
        // User type 0 gets the registration agreement text
        if (userType == 0) {
            setupRegisterAgreementSpan()
        } else {
            setupVisitorAgreementSpan()
        }
    }

    override fun initToolBarTitle() {
        StatusBarUtil.setTranslucentStatusAndNavBarAndLightMode(this)
        binding.helpImage.setOnClickListener(::onBackClick)
    }

    override fun initView() {
        binding.sendText.setOnClickListener(::onRegisterClick)
        setupCountDownButton()
        // Starts selected to match the initial agreed = true.
        binding.clearImage.isSelected = true
        binding.clearImage.setOnClickListener(::onAgreementCheckClick)
    }

    override fun createPresenter(): RegisterView =
        LoginPresenter(this, LoginModelImpl())

    override fun showLoginFailed() {
        val phone = binding.phoneEdit.getEditText()
        // The phone is read from the field at the moment of failure. The !! throws if getEditText
        // returns null.
        VisitorRegisterInfoActivity.start(this, phone!!)
    }

    override fun showLoginSuccess(dataBean: LoginBean) {
        val phone = binding.phoneEdit.getEditText()
        // Stored under the key "phone" before the branch, so it is kept whether or not the account
        // turns out to be new.
        kv.encode("phone", phone)
        // Only a stepType of exactly "INIT" moves on to the agent application. Any other value,
        // including null, gets the toast saying the account already exists.
        if (dataBean.stepType == "INIT") {
            ApplyAgentActivity.start(this, dataBean)
        } else {
            showToastMsg("\u8d26\u53f7\u5b58\u5728, \u8bf7\u76f4\u63a5\u767b\u5f55")
        }
    }

    private fun onAgreementCheckClick(view: View) {
        agreed = !agreed
        binding.clearImage.isSelected = agreed
    }

    private fun setupCountDownButton() {
        // The button is not clickable while counting and ticks in seconds. The start and finish
        // listeners disable it and then enable it again.
        binding.countDownText
            .setNormalText("\u83b7\u53d6\u9a8c\u8bc1\u7801")
            .setCloseKeepCountDown(false)
            .setCountDownClickable(false)
            .setShowFormatTime(false)
            .setIntervalUnit(TimeUnit.SECONDS)
            .setOnCountDownStartListener(::onCountDownStart)
            .setOnCountDownTickListener(::onCountDownTick)
            .setOnCountDownFinishListener(::onCountDownFinish)
            .setOnClickListener(::onSendCodeClick)
    }

    private fun onCountDownTick(millisUntilFinished: Long) {}

    private fun onCountDownFinish() {
        binding.countDownText.isEnabled = true
    }

    private fun onSendCodeClick(view: View) {
        val phone = binding.phoneEdit.getEditText()
        // Accepts only a non-empty value of exactly 11 characters. For example, a 10-digit entry
        // shows the length toast and sends nothing.
        if (!TextUtils.isEmpty(phone) && phone.length == 11) {
            // An empty prefix and an "s" suffix make the button show the remaining seconds
            // followed by s while it counts.
            binding.countDownText.setCountDownText("", "s")
            showToastMsg("\u77ed\u4fe1\u5df2\u53d1\u9001")
            // The countdown starts before the SMS request is made, so the button locks for 60
            // seconds whatever the request's outcome.
            binding.countDownText.startCountDown(60)
            presenter!!.sendSmsCode(phone!!)
        } else {
            showToastMsg("\u8bf7\u8f93\u5165 11 \u4f4d\u624b\u673a\u53f7")
        }
    }

    private fun onCountDownStart() {
        binding.countDownText.isEnabled = false
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onRegisterClick(view: View) {
        submitRegistration()
    }

    private fun submitRegistration() {
        KeyboardUtils.hideSoftInput(this)
        // The agreement check comes before phone validation, so with the box unchecked only the
        // agreement toast appears.
        if (!agreed) {
            showToastMsg("\u8bf7\u52fe\u9009\u540c\u610f\u7528\u6237\u534f\u8bae")
            return
        }
        val phone = binding.phoneEdit.getEditText()
        if (!TextUtils.isEmpty(phone) && phone.length == 11) {
            val code = binding.codeEdit.text.toString()
            if (!TextUtils.isEmpty(code)) {
                // Only the phone and the SMS code come from the form; all the other arguments are
                // fixed values.
                presenter?.register(phone!!, null, code, 2, "", "", "", "")
            } else {
                showToastMsg("\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801")
            }
        } else {
            showToastMsg("\u8bf7\u8f93\u5165 11 \u4f4d\u624b\u673a\u53f7")
        }
    }

    private fun setupVisitorAgreementSpan() {
        // The leading phrase has a white background and a grey click span that toggles agreed, the
        // same as tapping the checkbox image. The two titles after it open the user agreement and
        // the privacy policy.
        SpanUtils.with(binding.agreementText)
            .append("\u6211\u5df2\u9605\u8bfb\u5e76\u540c\u610f")
            .setBackgroundColor(Color.parseColor("#ffffff"))
            .setClickSpan(Color.parseColor("#ff999999"), false) { view ->
                onVisitorAgreementToggle(view)
            }
            .append("\u300a\u7528\u6237\u534f\u8bae\u300b")
            .setClickSpan(Color.parseColor("#ff273E56"), false) { view ->
                openUserAgreement(view)
            }
            .append("  ")
            .append("\u300a\u6570\u636e\u4fdd\u62a4\u53ca\u9690\u79c1\u653f\u7b56\u300b")
            .setClickSpan(Color.parseColor("#ff273E56"), false) { view ->
                openPrivacyPolicy(view)
            }
            .create()
    }

    private fun onVisitorAgreementToggle(view: View) {
        agreed = !agreed
        binding.clearImage.isSelected = agreed
    }

    private fun openUserAgreement(view: View) {
        LoginProtocolWebViewActivity.launch(this, ActivityUrls.getVisitAgreementUrl, "\u300a\u7528\u6237\u534f\u8bae\u300b")
    }

    private fun openPrivacyPolicy(view: View) {
        LoginProtocolWebViewActivity.launch(this, ShareUtil.getPrivacyAuthUrl(), "\u300a\u6570\u636e\u4fdd\u62a4\u53ca\u9690\u79c1\u653f\u7b56\u300b")
    }

    /**
     * Same layout as the visitor text except for the first title. That link still opens
     * ActivityUrls.getVisitAgreementUrl, the same URL the visitor text uses.
     */
    private fun setupRegisterAgreementSpan() {
        SpanUtils.with(binding.agreementText)
            .append("\u6211\u5df2\u9605\u8bfb\u5e76\u540c\u610f")
            .setBackgroundColor(Color.parseColor("#ffffff"))
            .setClickSpan(Color.parseColor("#ff999999"), false) { view ->
                onRegisterAgreementToggle(view)
            }
            .append("\u300a\u7528\u6237\u6ce8\u518c\u534f\u8bae\u300b")
            .setClickSpan(Color.parseColor("#ff273E56"), false) { view ->
                openRegisterAgreement(view)
            }
            .append("  ")
            .append("\u300a\u6570\u636e\u4fdd\u62a4\u53ca\u9690\u79c1\u653f\u7b56\u300b")
            .setClickSpan(Color.parseColor("#ff273E56"), false) { view ->
                openRegisterPrivacyPolicy(view)
            }
            .create()
    }

    private fun onRegisterAgreementToggle(view: View) {
        agreed = !agreed
        binding.clearImage.isSelected = agreed
    }

    private fun openRegisterAgreement(view: View) {
        LoginProtocolWebViewActivity.launch(this, ActivityUrls.getVisitAgreementUrl, "\u300a\u7528\u6237\u6ce8\u518c\u534f\u8bae\u300b")
    }

    private fun openRegisterPrivacyPolicy(view: View) {
        LoginProtocolWebViewActivity.launch(this, ShareUtil.getPrivacyAuthUrl(), "\u300a\u6570\u636e\u4fdd\u62a4\u53ca\u9690\u79c1\u653f\u7b56\u300b")
    }

    companion object {
        /**
         * initData reads both extras; the user type only chooses which agreement text is shown.
         */
        fun start(context: Context, phone: String, userType: Int) =
            context.startActivity(
                Intent(context, RegisterActivity::class.java)
                    .putExtra("EXTRA_PHONE", phone)
                    .putExtra("EXTRA_USER_TYPE", userType)
            )
    }
}
