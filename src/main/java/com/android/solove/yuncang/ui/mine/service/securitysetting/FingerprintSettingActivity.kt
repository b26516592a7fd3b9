/*
 * Shows whether fingerprint login is on for the current user and lets them turn it on or off. Each
 * onResume calls updateFingerprintState, which reads the setting from BiometricUtil and draws one
 * of two states. Each state rebinds the single action button. Turning it on runs a biometric check
 * first, and turning it off asks for confirmation in a dialog. Both paths store the new value
 * through UserBioRepository and then call updateFingerprintState again to redraw, while the nested
 * presenter's lifecycle hooks do nothing.
 */
package com.android.solove.yuncang.ui.mine.service.securitysetting

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater

import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.architecture.mvp.MvpPresenter
import com.android.solove.yuncang.architecture.mvp.MvpView
import com.android.solove.yuncang.ui.webview.LoginProtocolWebViewActivity
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.biometric.BiometricUtil
import com.android.solove.yuncang.view.dialog.OneButtonDialog

import app.config2.ActivityUrls
import app.databinding.FingerprintSettingBinding
import app.db.UserBioRepository

/**
 * @description: 指纹设置页面
 */
class FingerprintSettingActivity :
    BaseMVPActivity<FingerprintSettingBinding, MvpPresenter>(),
    MvpView {

    /**
     * Built on the first disable request and reused after that, so its confirm callback is
     * attached only once.
     */
    var dialog: OneButtonDialog? = null

    /**
     * Only updateFingerprintState writes this, and it holds the value read on the last refresh.
     */
    var fingerprintEnabled = false

    override fun getViewBinding(layoutInflater: LayoutInflater) = FingerprintSettingBinding.inflate(layoutInflater)

    override fun createPresenter(): MvpPresenter = FingerprintPresenter()

    override fun initData() {}

    override fun initToolBarTitle() {
        binding.toolbar.tvTitle.setText("指纹ID登录")
        binding.toolbar.ivBack.setOnClickListener { finish() }
    }

    override fun initView() {
        binding.tvProtocol.setOnClickListener {
            // 指纹登录授权协议
            LoginProtocolWebViewActivity.launch(
                this,
                ActivityUrls.ProtocolLinkHolder.biologyUrl2,
                "《面容和指纹登录授权协议》"
            )
        }
    }

    /**
     * 刷新指纹登录状态
     */
    fun updateFingerprintState() {
        // Reads from BiometricUtil rather than trusting the field, so each refresh shows the
        // stored setting.
        fingerprintEnabled = BiometricUtil.isCurUserOpenFingerprint()
        if (fingerprintEnabled) {
            showEnabledState()
        } else {
            showDisabledState()
        }
    }

    /**
     * 指纹ID未启用
     * <br></br>
     * 1.标题：指纹ID登录未启用
     * <br></br>
     * 2.按钮显示：立即启用
     */
    fun showDisabledState() {
        binding.ivFingerprint.setImageDrawable(BaseUtil.getDrawable(2131231116))
        binding.tvStatus.setText("指纹ID登录未启用")
        binding.tvAction.setText("立即启用")
        // Replaces any listener set by showEnabledState, so a tap always runs the action for the
        // state last drawn.
        binding.tvAction.setOnClickListener {
            /**
             * 1.弹出生物识别验证
             * 2.弹出验证成功提示
             * 3.更新状态
             */
            BiometricUtil.showBiometricAndGetResult(
                this,
                "启用指纹 ID 登录",
                object : BiometricUtil.BioCheckResultCallback {
                    override fun onResult(success: Boolean) {
                        // A failed check leaves the stored setting and the screen unchanged.
                        if (success) {
                            showToastMsg("启用成功")
                            // The value is stored first, and then updateFingerprintState reads the
                            // state again through BiometricUtil and redraws.
                            UserBioRepository.updateOpenFingerprint(true)
                            updateFingerprintState()
                        }
                    }
                }
            )
        }
    }

    /**
     * 指纹ID已经启用
     * <br></br>
     * 1.标题：指纹ID登录已启用
     * <br></br>
     * 2.按钮显示：关闭指纹ID登录
     */
    fun showEnabledState() {
        binding.ivFingerprint.setImageDrawable(BaseUtil.getDrawable(2131231117))
        binding.tvStatus.setText("指纹ID登录已启用")
        binding.tvAction.setText("关闭指纹ID登录")
        binding.tvAction.setOnClickListener {

            /**
             * 1.提示是否关闭指纹ID
             * 2.更新状态
             */
            showDisableDialog()
        }
    }

    /**
     * 显示关闭二次确认弹窗
     */
    fun showDisableDialog() {
        // Only the first call creates the dialog, and later calls just show the same instance
        // again.
        if (dialog == null) {
            dialog = OneButtonDialog(this).build()
                .setTitle("温馨提示")
                .setContent("确认要关闭指纹 ID 登录吗?")
                .setConfirmText("确认关闭") {
                    // 关闭指纹功能
                    UserBioRepository.updateOpenFingerprint(false)
                    updateFingerprintState()
                }
        }
        dialog?.show()
    }

    /**
     * Refreshing here updates the screen each time the user comes back to it.
     */
    override fun onResume() {
        super.onResume()
        updateFingerprintState()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, FingerprintSettingActivity::class.java))
        }
    }

    /**
     * Every lifecycle hook is empty, so all of this screen's behaviour lives in the activity.
     */
    class FingerprintPresenter : MvpPresenter {
        override fun destroy() {

        }

        override fun stop() {

        }

        override fun start() {

        }

    }

}
