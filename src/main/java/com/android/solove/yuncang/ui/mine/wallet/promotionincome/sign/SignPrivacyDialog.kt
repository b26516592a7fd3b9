/*
 * Modal that shows agreement HTML in a WebView and lets the user confirm only after a countdown.
 * build must run first, since every other method dereferences the binding it creates. loadContent
 * and setConfirm then fill the dialog, and show displays it and restarts the countdown. Confirming
 * dismisses the dialog and then calls the listener, and any dismissal cancels the running
 * countdown.
 */
package com.android.solove.yuncang.ui.mine.wallet.promotionincome.sign

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import com.android.solove.yuncang.R
import databinding.DialogSignPrivacyBinding
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.feature.MillCountDown
import com.android.solove.yuncang.utils.ktx.onClick
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import me.jessyan.autosize.AutoSize
import java.util.Locale

// ─────────────────────────────────────────
//  SignPrivacyDialog（隐私协议弹窗）
// ─────────────────────────────────────────
class SignPrivacyDialog(private val context: Context) : View.OnClickListener {

    interface OnConfirmClickListener {
        fun onConfirm()
    }

    private var binding: DialogSignPrivacyBinding? = null
    private var dialog: Dialog? = null
    private var listener: OnConfirmClickListener? = null
    private var countDown: MillCountDown? = null

    fun build(): SignPrivacyDialog {
        binding = DialogSignPrivacyBinding.inflate(LayoutInflater.from(context))
        dialog = Dialog(context, R.style.dialogTheme)
        dialog?.setContentView(binding!!.root)

        // Sizing applies only when the context is a live activity and the dialog has a window;
        // otherwise the dialog keeps the size its style gives it.
        if (ActivityUtils.isActivityAlive(context)) {
            val window = dialog!!.window
            if (window != null) {
                // 对当前页面做一次全局密度适配，再按 dp 计算弹窗尺寸
                try {
                    // The cast throws if the context is not an Activity. The catch logs that, and
                    // the dp sizes below are still applied.
                    AutoSize.autoConvertDensityOfGlobal(context as Activity)
                } catch (e: Exception) {
                    LogUtils.e("AutoSize init error", e)
                }

                val layoutParams: WindowManager.LayoutParams = window.attributes
                layoutParams.width = BaseUtil.dp2px(330)
                layoutParams.height = BaseUtil.getDialogHeightFromDp(470f)
                window.attributes = layoutParams
                dialog?.setCanceledOnTouchOutside(false)
                dialog?.setCancelable(true)
            }
        }

        // Cancelling on every dismissal, including the back key and the close icon, stops the
        // countdown from touching the label after the dialog is gone.
        dialog?.setOnDismissListener {
            countDown?.cancel()
        }

        binding!!.tvConfirm.setOnClickListener(this)
        binding!!.ivClose.onClick {
            dismiss()
        }

        return this
    }

    /**
     * 销毁 webView
     */
    fun destroyWebView() {
        binding?.webView?.destroy()
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    /**
     * Each call disables and dims the confirm button and replaces countDown with a new
     * MillCountDown of 8. onTick shows the remaining seconds, and onFinished restores the label,
     * full opacity and clicking.
     */
    fun startCountDown() {
        binding!!.tvConfirm.alpha = 0.5f
        binding!!.tvConfirm.isEnabled = false
        countDown = MillCountDown(8, object : MillCountDown.CallBack {
            override fun onTick(remainSeconds: Int) {
                LogUtils.a("remainSeconds = $remainSeconds")
                binding!!.tvConfirm.text = String.format(Locale.getDefault(), "确认阅读并同意（%ds）", remainSeconds)
            }

            override fun onFinished() {
                binding!!.tvConfirm.text = "确认阅读并同意"
                binding!!.tvConfirm.alpha = 1.0f
                binding!!.tvConfirm.isEnabled = true
            }
        })
    }

    /**
     * Sets the label and listener. The countdown callbacks later overwrite this label.
     */
    fun setConfirm(content: String?, confirmClickListener: OnConfirmClickListener): SignPrivacyDialog {
        binding!!.tvConfirm.text = content
        listener = confirmClickListener
        return this
    }

    fun loadContent(content: String?): SignPrivacyDialog {
        binding!!.webView.setHtml(content)
        binding!!.webView.webChromeClient = WebChromeClient()
        return this
    }

    /**
     * Does nothing if the activity is no longer alive. Every successful show locks the confirm
     * button again through startCountDown.
     */
    fun show() {
        if (dialog != null && ActivityUtils.isActivityAlive(context)) {
            dialog!!.show()
            startCountDown()
        }
    }

    /**
     * The dialog is dismissed before the listener runs, so the listener sees it already closed.
     */
    override fun onClick(v: View) {
        if (v === binding!!.tvConfirm) {
            dismiss()
            listener?.onConfirm()
        }
    }
}
