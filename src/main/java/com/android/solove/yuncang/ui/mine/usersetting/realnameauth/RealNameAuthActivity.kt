/*
 * Collects a name and ID number, checks them locally, and sends them to the presenter for
 * verification. The presenter reports success through showPaymentEmpty, which writes the name and
 * number into the stored user info, saves it and closes the screen. initData shows the agent phone
 * from stored user info after passing it through AgentUtil.getConfusePhone.
 */
package com.android.solove.yuncang.ui.mine.usersetting.realnameauth

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import app.mvp.api.PaymentListView
import app.mvp.api.PaymentView
import app.mvp.api.RealNameAuthModelImpl
import app.mvp.api.RealNameAuthPresenterImpl
import app.databinding.ActivityRealNameAuthBinding
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.utils.AgeUtil
import com.android.solove.yuncang.utils.IdCardUtil
import com.android.solove.yuncang.utils.feature.AgentUtil
import com.android.solove.yuncang.utils.feature.ShareUtil
import com.blankj.utilcode.util.KeyboardUtils

class RealNameAuthActivity : BaseMVPActivity<ActivityRealNameAuthBinding, PaymentView>(), PaymentListView {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, RealNameAuthActivity::class.java))
        }
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityRealNameAuthBinding =
        ActivityRealNameAuthBinding.inflate(layoutInflater)

    override fun createPresenter(): PaymentView {
        return RealNameAuthPresenterImpl(this, RealNameAuthModelImpl())
    }

    override fun initToolBarTitle() {
        binding.toolbar.backButton.setOnClickListener { finish() }
        binding.toolbar.toolbarTitle.text = "实名认证"
    }

    override fun initView() {
        binding.submitButton.setOnClickListener { submitAuth() }
    }

    override fun initData() {
        // Leaves the phone text unset when no user info is stored.
        ShareUtil.getUserInfo()?.let { user ->
            binding.agentPhoneText.text = AgentUtil.getConfusePhone(user.agentPhone)
        }
    }

    private fun submitAuth() {
        // Trimmed, so input made only of spaces counts as empty.
        val name = binding.nameEdit.text.toString().trim()
        if (TextUtils.isEmpty(name)) {
            showToastMsg("请输入姓名")
            return
        }

        val idCard = binding.idCardEdit.text.toString().trim()
        if (TextUtils.isEmpty(idCard)) {
            showToastMsg("请输入证件号码")
            return
        }

        // Checks run in order: empty name, empty number, length, then age. The first failure shows
        // its toast and returns before the request is sent.
        if (!IdCardUtil.isLengthValid(idCard)) {
            showToastMsg("请输入合法的身份证号码")
            return
        }

        // Age is derived from the number, so it is only worked out after the length check passes.
        val age = AgeUtil.getAgeByIDNumber(idCard)
        if (AgeUtil.isAgeOutOfBound(age)) {
            showToastMsg("目前只支持18到60周岁的用户使用")
            return
        }

        // The keyboard is hidden before the request, so it does not cover the result.
        KeyboardUtils.hideSoftInput(this)
        presenter?.showPaymentResult(name, idCard)
    }

    /**
     * Reads the name and number again from the input fields instead of reusing the values that
     * were sent.
     */
    override fun showPaymentEmpty() {
        showToastMsg("认证通过")
        ShareUtil.getUserInfo().apply {
            val name = binding.nameEdit.text.toString().trim()
            val idCard = binding.idCardEdit.text.toString().trim()
            // The same name goes into both name fields and the same number into both number
            // fields.
            realName = name
            certName = name
            idCardNo = idCard
            certNo = idCard
            idcardType = 1
        }.also { user ->
            ShareUtil.saveUserInfo(user)
            finish()
        }
    }
}
