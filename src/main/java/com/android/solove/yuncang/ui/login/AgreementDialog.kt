/*
 * Builds a bottom-anchored dialog from the two-line card layout, with a fluent setup that starts
 * with build(). build() must run first, because setConfirmAction and the click handlers use the
 * binding it creates with !!. The image view only closes the dialog. The first label closes it and
 * then calls the ConfirmListener. The second label is filled with two clickable titles, and each
 * opens LoginProtocolWebViewActivity with its own URL. show and dismiss do nothing unless the
 * context is still a live activity.
 */
package com.android.solove.yuncang.ui.login

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.config2.ActivityUrls
import app.databinding.TwoLineCardBinding
import com.android.solove.yuncang.ui.webview.LoginProtocolWebViewActivity
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.feature.ShareUtil
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils

class AgreementDialog(private val context: Context) {

    private var dialog: Dialog? = null
    private var listener: AgreementDialog.ConfirmListener? = null
    private var binding: TwoLineCardBinding? = null

    fun build(): AgreementDialog {
        binding = TwoLineCardBinding.inflate(LayoutInflater.from(context))
        // Dialog theme resource
        dialog = Dialog(context, 2132017448).apply {
            setContentView(binding!!.root)
            // When the context is not a live activity, the content view is already set, but
            // sizing, bottom gravity and outside-touch cancelling are all skipped.
            if (!ActivityUtils.isActivityAlive(context)) return@apply
            window?.attributes?.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = BaseUtil.dp2px(220f)
                // The changed attributes are assigned back to the window; this assignment is what
                // applies the full width and the 220dp height.
                window?.attributes = this
                window?.setGravity(Gravity.BOTTOM)
                setCanceledOnTouchOutside(true)
            }
        }
        binding!!.apply {
            image.setOnClickListener(::onCancelClick)
            label1.setOnClickListener(::onConfirmClick)
        }
        setupAgreementLinks()
        return this
    }

    private fun onCancelClick(v: View) {
        dismiss()
    }

    private fun onConfirmClick(v: View) {
        // The dialog closes before the listener runs. With no listener set, confirming only closes
        // the dialog.
        dismiss()
        listener?.onConfirm()
    }

    fun dismiss() {
        if (dialog != null && ActivityUtils.isActivityAlive(context)) {
            dialog?.dismiss()
        }
    }

    /**
     * Needs build() first, because binding is null until then and the !! would throw. Calling this
     * again replaces both the label text and the earlier listener.
     */
    fun setConfirmAction(text: String, listener: AgreementDialog.ConfirmListener): AgreementDialog {
        binding!!.label1.text = text
        this.listener = listener
        return this
    }

    fun show() {
        if (dialog != null && ActivityUtils.isActivityAlive(context)) {
            dialog?.show()
        }
    }

    interface ConfirmListener {
        fun onConfirm()
    }

    private fun setupAgreementLinks() {
        // Two titles separated by two spaces, both in the same link color and passed false for the
        // underline flag. Each title opens its own web page in LoginProtocolWebViewActivity.
        SpanUtils.with(binding!!.label2)
            .append("\u300a\u7528\u6237\u534f\u8bae\u300b")
            .setClickSpan(Color.parseColor("#ff273E56"), false) { view ->
                launchUserAgreement(view)
            }
            .append("  ")
            .append("\u300a\u6570\u636e\u4fdd\u62a4\u53ca\u9690\u79c1\u653f\u7b56\u300b")
            .setClickSpan(Color.parseColor("#ff273E56"), false) { view ->
                launchPrivacyAgreement(view)
            }
            .create()
    }

    private fun launchUserAgreement(view: View) {
        LoginProtocolWebViewActivity.launch(context, ActivityUrls.getVisitAgreementUrl, "\u300a\u7528\u6237\u534f\u8bae\u300b")
    }

    private fun launchPrivacyAgreement(view: View) {
        LoginProtocolWebViewActivity.launch(
            context,
            ShareUtil.getPrivacyAuthUrl(),
            "\u300a\u6570\u636e\u4fdd\u62a4\u53ca\u9690\u79c1\u653f\u7b56\u300b"
        )
    }
}
