/*
 * Shows a bottom-anchored community-rules dialog with a close icon, a confirm button, an agree
 * checkbox and a link that opens the rules page in a web view. Callers chain build(), optionally
 * setAgreeMode(), then show(); build() creates the binding and the dialog, so setAgreeMode()
 * before build() fails on binding!!. In view-only mode confirm just closes the dialog; otherwise
 * confirm saves agreement through ShareUtil once the box is ticked or agreement was stored
 * earlier.
 */
package app.community

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import app.config2.ActivityUrls
import app.community.ProtocolDialogBinding
import com.android.solove.yuncang.R
import com.android.solove.yuncang.ui.webview.LoginProtocolWebViewActivity
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.ToastUtil
import com.android.solove.yuncang.utils.feature.ShareUtil
import com.blankj.utilcode.util.ActivityUtils

class ProtocolDialog(val context: Context){
    var dialog: Dialog? = null
    var binding : ProtocolDialogBinding? = null
    /**
     * True by default, meaning view-only: confirm closes without checking or saving agreement, and
     * setAgreeMode(false) switches on the checkbox flow.
     */
    var agreeChecked = true

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        if(agreeChecked) {
            dismiss()
            return
        }
        // Confirm passes if the box is ticked now or agreement was saved before; for example, an
        // unticked box with no saved agreement shows the toast and keeps the dialog open.
        val checkResult = binding!!.ctvAgree.isChecked
        val agree = ShareUtil.isAgreeCommunityProtocol()
        if(!checkResult && !agree) {
            ToastUtil.showShort("请先阅读并同意社区公约")
            return
        }
        ShareUtil.saveAgreeCommunityProtocol(true)
        dismiss()
    }

    private fun onAgreeToggle(view: View) {
        binding!!.ctvAgree.toggle()
    }

    private fun onProtocolClick(view: View) {
        LoginProtocolWebViewActivity.launch(context, ActivityUrls.communityPushUrl2, "")
    }

    fun build(): ProtocolDialog {
        binding = ProtocolDialogBinding.inflate(LayoutInflater.from(context))
        dialog = Dialog(
                context, R.style.MyDialogStyle)
        dialog!!.setContentView(binding!!.getRoot())

        // Width fills the screen and height comes from 470 dp through BaseUtil; this sizing and
        // outside-touch cancelling are skipped when the context is not a live activity.
        if (ActivityUtils.isActivityAlive(context)) {
            if (dialog!!.window != null) {
                val window = dialog!!.window
                val wl = window!!.attributes
                wl.width = WindowManager.LayoutParams.MATCH_PARENT
                wl.height = BaseUtil.getDialogHeightFromDp(470f)
                window.attributes = wl
                window.setGravity(Gravity.BOTTOM)
                dialog!!.setCanceledOnTouchOutside(true)
            }
        }
        binding!!.ivClose.setOnClickListener(this::onCloseClick)
        binding!!.btnConfirm.setOnClickListener(this::onConfirmClick)
        binding!!.ctvAgree.setOnClickListener(this::onAgreeToggle)
        binding!!.tvProtocol.setOnClickListener(this::onProtocolClick)
        return this
    }

    fun dismiss() {
        // Both dismiss and show do nothing before build() or once the activity is no longer alive.
        if (dialog != null && ActivityUtils.isActivityAlive(context)) {
            dialog?.dismiss()
        }
    }


    fun setAgreeMode(checked: Boolean): ProtocolDialog {
        this.agreeChecked = checked
        binding!!.ctvAgree.visibility = if (checked) View.GONE else View.VISIBLE
        binding!!.tvOnlyView.visibility = if (checked) View.VISIBLE else View.GONE
        binding!!.btnConfirm.text = if(agreeChecked) "我知道了" else "确认"
        return this
    }

    fun show() {
        if (dialog != null && ActivityUtils.isActivityAlive(context)) {
            dialog?.show()
        }
    }
}
