/*
 * Screen offered after login for turning on fingerprint sign-in; it has no presenter logic and no
 * data to load. The enable button runs a biometric prompt. Success records the opt-in in
 * UserBioRepository and shows a success dialog that leads to MainActivity; failure only shows a
 * toast. The toggle button records a refusal and shows a hint dialog, whose confirm goes through
 * navigateAfterLogin to either a pressed splash ad's target or MainActivity. Both dialogs reuse
 * one lazily built OneButtonDialog, so each show overwrites its title, content and confirm action.
 */
package com.android.solove.yuncang.ui.login

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import app.databinding.FingerprintOpenBinding
import app.db.UserBioRepository
import com.android.solove.yuncang.App
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.architecture.mvp.MvpPresenter
import com.android.solove.yuncang.architecture.mvp.MvpView
import com.android.solove.yuncang.entity.OpenScreenAd
import com.android.solove.yuncang.entity.product.HomeData
import com.android.solove.yuncang.ui.home.MainActivity
import com.android.solove.yuncang.utils.biometric.BiometricUtil
import com.android.solove.yuncang.utils.feature.MainUtil
import com.android.solove.yuncang.utils.feature.ShareUtil
import com.android.solove.yuncang.view.dialog.OneButtonDialog

class LoginFingerprintOpenActivity : BaseMVPActivity<FingerprintOpenBinding, MvpPresenter>(), MvpView {

    /**
     * Created on first use by whichever hint is shown first, then reconfigured by every later show
     * call.
     */
    private var dialog: OneButtonDialog? = null

    override fun getViewBinding(layoutInflater: LayoutInflater): FingerprintOpenBinding =
        FingerprintOpenBinding.inflate(layoutInflater)

    /**
     * NoOpPresenter only satisfies the MVP base class; all three of its lifecycle hooks are empty.
     */
    override fun createPresenter(): MvpPresenter = NoOpPresenter()

    override fun initData() {}

    override fun initToolBarTitle() {
        binding.toolbar.backView.visibility = View.GONE
        binding.toolbar.titleText.text = "\u6307\u7eb9 ID \u767b\u5f55"
    }

    override fun initView() {
        binding.enableButton.setOnClickListener { verifyBiometric(it) }
        binding.toggleButton.setOnClickListener { onFingerprintToggleClick(it) }
    }

    class NoOpPresenter : MvpPresenter {
        override fun stop() {}
        override fun destroy() {}
        override fun start() {}
    }

    fun verifyBiometric(view: View) {
        BiometricUtil.showBiometricAndGetResult(this, "\u542f\u7528\u6307\u7eb9 ID \u767b\u5f55", FingerprintResultCallback())
    }

    inner class FingerprintResultCallback : BiometricUtil.BioCheckResultCallback {
        override fun onResult(success: Boolean) {
            if (success) {
                // The opt-in is saved before the dialog appears, so it stays recorded even if the
                // user never presses confirm.
                UserBioRepository.updateOpenFingerprint(true)
                onFingerprintEnabled()
            } else {
                showToastMsg("\u542f\u7528\u5931\u8d25")
            }
        }
    }

    private fun onFingerprintEnabled() {
        showSuccessDialog()
    }

    fun onFingerprintToggleClick(view: View) {
        // The refusal is saved at once, before the hint is shown or acknowledged.
        UserBioRepository.updateRefuseBio(true)
        showEnableHintDialog()
    }

    fun showEnableHintDialog() {
        if (dialog == null) {
            dialog = OneButtonDialog(this).build()
        }
        dialog?.setTitle("\u6e29\u99a8\u63d0\u793a")
            ?.setContent("\u60a8\u53ef\u4ee5\u5728\u3010\u6211\u7684\u3011-\u3010\u8bbe\u7f6e\u3011-\u3010\u5b89\u5168\u8bbe\u7f6e\u3011\u4e2d\n \u542f\u7528\u8be5\u529f\u80fd")
            ?.setCloseBtnVisitable(false)
            ?.setConfirmText("\u6211\u77e5\u9053\u4e86") { onEnableHintConfirmed() }
            ?.setCancelable(false)
            ?.show()
    }

    fun showSuccessDialog() {
        if (dialog == null) {
            dialog = OneButtonDialog(this).build()
        }
        dialog?.setTitle("\u6e29\u99a8\u63d0\u793a")
            ?.setContent("\u6210\u529f\u5f00\u542f\u672c\u8bbe\u5907\u9762\u5bb9ID\u767b\u5f55\n \u60a8\u53ef\u4ee5\u5728\u3010\u6211\u7684\u3011-\u3010\u8bbe\u7f6e\u3011-\u3010\u5b89\u5168\u8bbe\u7f6e\u3011\u4e2d\n \u7ba1\u7406\u8be5\u529f\u80fd")
            ?.setCloseBtnVisitable(false)
            ?.setConfirmText("\u6211\u77e5\u9053\u4e86") { onSuccessConfirmed() }
            ?.setCancelable(false)
            ?.show()
    }

    private fun onSuccessConfirmed() {
        MainActivity.start(this)
        // Finishing after starting MainActivity keeps this screen from staying behind it in the
        // back stack.
        finish()
    }

    private fun onEnableHintConfirmed() {
        navigateAfterLogin()
        finish()
    }

    // Opens the pressed splash ad's target if there is one, otherwise the main screen
    private fun navigateAfterLogin() {
        val app = App.getInstance()
        // Falls back to MainActivity when no ad was pressed, or when the flag is set but no stored
        // ad comes back. That null check guards the read in the else branch.
        if (!app.isHasPressedOpenScreenAd() || ShareUtil.getPressedOpenScreenAd() == null) {
            MainActivity.start(this)
        } else {
            val openScreenAd: OpenScreenAd = ShareUtil.getPressedOpenScreenAd()
            // Copies the ad's jump type and parameter into a GroupsBean, so
            // MainUtil.analyseAndJump can route it the same way as a home-page item.
            val groupsBean = HomeData.GroupsBean()
            groupsBean.setJumpType(openScreenAd.jumpType)
            groupsBean.setJumpParam(openScreenAd.jumpParam)
            MainUtil.analyseAndJump(this, groupsBean)
        }
    }

    companion object {
        /**
         * Takes no extras; the screen needs nothing from its caller.
         */
        fun start(context: Context) = context.startActivity(
            Intent(context, LoginFingerprintOpenActivity::class.java)
        )
    }
}
