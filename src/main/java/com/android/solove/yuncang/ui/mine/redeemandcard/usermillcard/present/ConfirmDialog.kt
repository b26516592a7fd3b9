/*
 * Wraps a centered confirm dialog with a title, a cancel button and a confirm button. Callers
 * chain create(), then setTitle and setListener as needed, then show(). create must run first,
 * because setTitle, show and dismiss do nothing while binding and dialog are still null. Either
 * button dismisses the dialog before calling the matching listener method. Back press and outside
 * touch cannot close it.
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
import databinding.DialogConfirmBinding
import com.android.solove.yuncang.utils.BaseUtil
import com.blankj.utilcode.util.ActivityUtils

class ConfirmDialog(
    private val context: Context
) {
    private var binding: DialogConfirmBinding? = null
    private var dialog: Dialog? = null

    interface DialogListener {
        fun onCancel()
        fun onConfirm()
    }

    fun create(): ConfirmDialog {
        binding = DialogConfirmBinding.inflate(LayoutInflater.from(context))
        dialog = Dialog(context)
        dialog?.setContentView(binding!!.root)
        // Window sizing runs only while the context's activity is alive; the 300 dp width is
        // converted to pixels.
        if(ActivityUtils.isActivityAlive(context)){
            if(dialog?.window!=null){
                val lp = dialog?.window?.attributes
                lp?.width = BaseUtil.dp2px(300f)
                lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
                dialog?.window?.attributes = lp
                dialog?.window?.setGravity(Gravity.CENTER)
                dialog?.setCanceledOnTouchOutside(false)
                dialog?.setCancelable(false)
                dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }

        // 设置事件监听器
        binding?.apply {
            cancelButton.setOnClickListener { onCancelClick(it) }
            confirmButton.setOnClickListener { onConfirmClick(it) }
        }

        return this
    }

    fun setTitle(title:String){
        binding?.apply {
            this.title.text=title
        }
    }

    private var listener: DialogListener? = null

    fun setListener(listener: DialogListener?): ConfirmDialog {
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

    private fun onCancelClick(view: View) {
        dismiss()
        // With no listener set, the click only closes the dialog.
        listener?.onCancel()
    }

    private fun onConfirmClick(view: View) {
        dismiss()
        listener?.onConfirm()
    }
}
