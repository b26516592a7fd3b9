/*
 * Wraps a fixed-size, centred Dialog with chained setup calls, and build() must run first because
 * it creates the binding. bindAlertInfo and onClick both use that binding, so calling them earlier
 * throws for the uninitialised lateinit property. show and dismiss do nothing unless build has
 * created the dialog and the context's activity is still alive. The close button only dismisses,
 * while confirm and cancel dismiss and then notify the listener.
 */
package com.android.solove.yuncang.ui.mine.service.brarotra

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.android.solove.yuncang.R
import com.android.solove.yuncang.entity.brarotra.BrarotraHome
import com.android.solove.yuncang.utils.BaseUtil
import com.blankj.utilcode.util.ActivityUtils
import databinding.DialogPunchResultBinding

/**
 * One click listener serves all three buttons, which are told apart by reference identity.
 */
class PunchResultDialog(private val context: Context) : View.OnClickListener {

    private var dialog: Dialog? = null
    /**
     * Assigned only in build(); every other use depends on that call.
     */
    private lateinit var binding: DialogPunchResultBinding
    private var actionListener: DialogActionListener? = null

    fun build(): PunchResultDialog {
        binding = DialogPunchResultBinding.inflate(LayoutInflater.from(context))
        dialog = Dialog(context, R.style.custom_dialog)
        dialog!!.setContentView(binding.root)
        // Sizing, gravity and outside-touch behaviour are applied only when the activity is alive;
        // otherwise the dialog keeps its style defaults.
        if (ActivityUtils.isActivityAlive(context)) {
            val window = dialog!!.window
            if (window != null) {
                val attributes = window.attributes
                attributes.width = BaseUtil.dp2px(290f)
                attributes.height = BaseUtil.dp2px(360f)
                window.setAttributes(attributes)
                window.setGravity(Gravity.CENTER)
                // Touches outside do not close it, so the buttons are the way out besides whatever
                // the style allows.
                dialog!!.setCanceledOnTouchOutside(false)
            }
        }
        binding.closeButton.setOnClickListener(this)
        binding.confirmButton.setOnClickListener(this)
        binding.cancelButton.setOnClickListener(this)
        return this
    }

    fun setActionListener(listener: DialogActionListener): PunchResultDialog {
        this.actionListener = listener
        return this
    }

    fun show() {
        // Before build() the dialog is null, so this is a no-op.
        if (dialog != null && ActivityUtils.isActivityAlive(context)) {
            dialog!!.show()
        }
    }

    fun dismiss() {
        if (dialog != null && ActivityUtils.isActivityAlive(context)) {
            dialog!!.dismiss()
        }
    }

    /**
     * Returns this so it can be chained between build() and show().
     */
    fun bindAlertInfo(alertInfoDTO: BrarotraHome.AlertInfoDTO): PunchResultDialog {
        val ago = alertInfoDTO.beforeActivityName
        val now = alertInfoDTO.currentActivitName
        // An empty or null earlier-activity name leaves the layout's default text in place.
        if (!TextUtils.isEmpty(ago)) binding.beforeText.text = "您参与的「 $ago 」已结束,  可前往 我的打卡-历史打卡记录 查看您的活动记录"
        if (!TextUtils.isEmpty(now)) {
            binding.currentText.visibility = View.VISIBLE
            binding.cancelButton.visibility = View.VISIBLE
            binding.currentText.text = "本期新活动「 $now 」已开始,  快来参与打卡获取奖励吧"
        } else {
            // INVISIBLE keeps the text's space so the fixed-height layout does not shift, while
            // the cancel button is removed entirely.
            binding.currentText.visibility = View.INVISIBLE
            binding.cancelButton.visibility = View.GONE
        }
        return this
    }

    override fun onClick(v: View) {
        if (v === binding.closeButton) {
            dismiss()
        } else if (v === binding.confirmButton) {
            dismiss()
            // The dialog closes before the callback runs, so the callback sees it already
            // dismissed.
            actionListener?.onConfirm()
        } else if (v === binding.cancelButton) {
            dismiss()
            actionListener?.onCancel()
        }
    }

    interface DialogActionListener {
        fun onConfirm()
        fun onCancel()
    }
}
