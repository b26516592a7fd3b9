/*
 * Builds and shows a non-cancelable consent dialog about the user agreement and privacy policy,
 * with three buttons that each notify a listener and then close the dialog. Calls must run in
 * order: setListener, then build, then show. Build inflates the layout, wires the buttons and
 * fills the title with two clickable links that open web pages.
 */
package com.android.solove.yuncang.ui.start

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.android.solove.yuncang.ui.webview.LoginProtocolWebViewActivity
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.feature.ShareUtil
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import app.config2.ActivityUrls
import app.databinding.ButtonBarBinding

class PrivacyDialog(private val context: Context) {
    
    interface Listener {
        fun onCancel()
        fun onConfirm()
        fun onAgree()
    }
    
    private var listener: Listener? = null
    private var dialog: Dialog? = null
    /**
     * Assigned only in build, so calling setupAgreementText before build throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ButtonBarBinding
    
    fun setListener(listener: Listener?): PrivacyDialog {
        this.listener = listener
        return this
    }
    
    fun build(): PrivacyDialog {
        binding = ButtonBarBinding.inflate(LayoutInflater.from(context))
        
        dialog = Dialog(context).apply {
            setContentView(binding.root)
            
            // Fixed-width, centered, non-cancelable dialog
            if (ActivityUtils.isActivityAlive(context)) {
                // Size, centering and the cancel flags apply only when the context is a live
                // activity and the window is non-null; otherwise the dialog keeps its default size
                // and stays cancelable. The cancel calls resolve to the Dialog, since Window has
                // no such methods.
                window?.apply {
                    val params = attributes
                    // Fixed 288dp width, converted to pixels.
                    params.width = BaseUtil.dp2px(288f)
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT
                    attributes = params
                    setGravity(Gravity.CENTER)
                    setCanceledOnTouchOutside(false)
                    setCancelable(false)
                    
                    setBackgroundDrawableResource(2131100644)
                }
            }
        }
        
        // Right button means agree, left means cancel, center means confirm.
        binding.rightButton.setOnClickListener {
            handleAgree(it)
        }
        
        binding.leftButton.setOnClickListener {
            handleCancel(it)
        }
        
        binding.centerButton.setOnClickListener {
            handleConfirm(it)
        }
        
        setupAgreementText()
        
        return this
    }
    
    fun show() {
        dialog?.let { d ->
            if (ActivityUtils.isActivityAlive(context)) {
                d.show()
            }
        }
    }
    
    fun dismiss() {
        dialog?.dismiss()
    }
    
    private fun handleConfirm(view: View) {
        listener?.onConfirm()
        dismiss()
    }
    
    private fun handleCancel(view: View) {
        listener?.onCancel()
        dismiss()
    }
    
    /**
     * The listener runs before dismissal, while the dialog is still showing. With no listener set,
     * the dialog only closes.
     */
    private fun handleAgree(view: View) {
        listener?.onAgree()
        dismiss()
    }
    
    fun setupAgreementText() {
        // Agreement text with clickable links to the user agreement and privacy policy
        SpanUtils.with(binding.titleText)
            .append("尊敬的用户, 若您不同意我们的")
            .append("《用户协议》")
            .setClickSpan(Color.parseColor("#FF0000FF"), false) {
                openUserAgreement(binding.titleText)
            }
            .append("和")
            .append("《数据保护及隐私政策》")
            .setClickSpan(Color.parseColor("#FF0000FF"), false) {
                openPrivacyPolicy(binding.titleText)
            }
            .append(", 可以选择进入浏览模式, 部分功能可能受限, 为了您能够体验更好的服务, 建议您点击 [同意协议并继续], 进入常规模式, 并登录使用。")
            .append("在浏览模式下, 仅能为您提供首页商品浏览等功能。")
            .create()
    }
    
    private fun openUserAgreement(view: View) {
        // The page title passed to the web view matches the link text that was tapped.
        val url = ActivityUrls.getVisitAgreementUrl
        LoginProtocolWebViewActivity.launch(context, url, "《用户协议》")
    }
    
    private fun openPrivacyPolicy(view: View) {
        val url = ShareUtil.getPrivacyAuthUrl()
        LoginProtocolWebViewActivity.launch(context, url, "《数据保护及隐私政策》")
    }
}
