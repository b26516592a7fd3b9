/*
 * Builds a centered dialog, 300 dp wide, with a close button and two action buttons, and forwards
 * taps on the action buttons through ActionListener. Call create() before show(), since show and
 * dismiss skip while dialog is null; setListener can come before or after create. Every button
 * dismisses the dialog first, and only the two action buttons reach the listener.
 */
package com.android.solove.yuncang.ui.mine.redeemandcard.usermillcard.present

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import databinding.DialogThreeButtonBinding
import com.android.solove.yuncang.utils.BaseUtil
import com.blankj.utilcode.util.ActivityUtils

class ThreeButtonDialog(
    private val context: Context
) {
    private var binding: DialogThreeButtonBinding? = null
    private var dialog: Dialog? = null

    interface ActionListener {
        fun onFirstAction()
        fun onSecondAction()
    }

    fun create(): ThreeButtonDialog {
        binding = DialogThreeButtonBinding.inflate(LayoutInflater.from(context))
        dialog = Dialog(context)
        dialog?.setContentView(binding!!.root)
        if(ActivityUtils.isActivityAlive(context)){
            if(dialog?.window!=null){
                val lp = dialog?.window?.attributes
                lp?.width = BaseUtil.dp2px(300f)
                lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
                dialog?.window?.attributes = lp
                dialog?.window?.setGravity(Gravity.CENTER)
                // Outside touches are blocked, but setCancelable is not called, so the back key
                // can still close the dialog without any listener call.
                dialog?.setCanceledOnTouchOutside(false)
                dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }

        // 设置事件监听器
        binding?.apply {
            closeButton.setOnClickListener { onCloseClick(it) }
            firstButton.setOnClickListener { onFirstActionClick(it) }
            secondButton.setOnClickListener { onSecondActionClick(it) }
        }

        return this
    }

    private var listener: ActionListener? = null

    fun setListener(listener: ActionListener?): ThreeButtonDialog {
        this.listener = listener
        return this
    }

    fun show() {
        // Nothing is shown before create has run, or once the context's activity is no longer
        // alive.
        if (dialog != null && ActivityUtils.isActivityAlive(context)) {
            dialog?.show()
        }
    }

    fun dismiss() {
        if (dialog != null && ActivityUtils.isActivityAlive(context)) {
            dialog?.dismiss()
        }
    }

    private fun onCloseClick(view: View) {
        // Close only dismisses the dialog; the listener is not told.
        dismiss()

    }

    private fun onFirstActionClick(view: View) {
        dismiss()
        listener?.onFirstAction()
    }

    private fun onSecondActionClick(view: View) {
        // dismiss runs before the callback, so the dialog is already closed when the listener
        // runs, unless the activity was no longer alive.
        dismiss()
        listener?.onSecondAction()
    }
}
