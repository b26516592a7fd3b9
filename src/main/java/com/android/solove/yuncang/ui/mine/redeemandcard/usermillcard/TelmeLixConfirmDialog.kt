/*
 * Builds a centered confirmation dialog from a TelmeLixConfirmBinding layout, with a cover image,
 * an optional title and cancel and confirm buttons. Callers must call create() first, then chain
 * setTitle, setCover and setConfirmButton, then show(). The setters reach the views through the
 * nullable binding, so before create() they change nothing. Both buttons close the dialog, and
 * only confirm then calls the registered ActivateConfirmListener.
 */
package com.android.solove.yuncang.ui.mine.redeemandcard.usermillcard

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.ktx.setUrl
import com.blankj.utilcode.util.ActivityUtils
import app.databinding.TelmeLixConfirmBinding

class TelmeLixConfirmDialog(private val context: Context) {

    private var dialog: Dialog? = null
    private var binding: TelmeLixConfirmBinding? = null
    /**
     * Null until setConfirmButton is called; with no listener, the confirm button only closes the
     * dialog.
     */
    private var confirmListener: ActivateConfirmListener? = null

    interface ActivateConfirmListener {
        fun onConfirm()
    }

    private fun onCancelClick(v: View) {
        dismiss()
    }

    private fun onConfirmClick(v: View) {
        dismiss()
        confirmListener?.onConfirm()
    }

    fun create(): TelmeLixConfirmDialog {
        binding = TelmeLixConfirmBinding.inflate(LayoutInflater.from(context))
        dialog = Dialog(context)
        val view = binding!!.root
        dialog?.setContentView(view)

        // Window size, gravity, outside-touch behaviour and the transparent background are applied
        // only when the context is a live activity and the window exists; otherwise the dialog
        // keeps its default window settings.
        if (ActivityUtils.isActivityAlive(context)) {
            if (dialog?.getWindow() != null) {
                val params = dialog?.getWindow()?.getAttributes()
                // Width is fixed at 285 dp converted to pixels, while height follows the layout's
                // content.
                params?.width = BaseUtil.dp2px(285f)
                params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                dialog?.getWindow()?.setAttributes(params)
                dialog?.getWindow()?.setGravity(Gravity.CENTER)
                dialog?.setCanceledOnTouchOutside(false)
                dialog?.getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
        binding?.btnCancel?.setOnClickListener { view -> onCancelClick(view) }
        binding?.btnConfirm?.setOnClickListener { view -> onConfirmClick(view) }
        return this
    }

    fun dismiss() {
        if (dialog != null) {
            if (ActivityUtils.isActivityAlive(context)) {
                dialog!!.dismiss()
            }
        }
    }

    fun setConfirmButton(buttonText: String?, listener: ActivateConfirmListener?): TelmeLixConfirmDialog {
        binding?.btnConfirm?.text = buttonText
        confirmListener = listener
        return this
    }

    fun setCover(url: String?): TelmeLixConfirmDialog {
        binding?.ivCover?.setUrl(url)
        return this
    }

    fun setTitle(title: String?): TelmeLixConfirmDialog {
        binding?.tvTitle?.text = title
        // The title is made visible on every call, even when the text is null.
        binding?.tvTitle?.visibility = View.VISIBLE
        return this
    }

    fun show() {
        // Does nothing if create() was never called or the activity is no longer alive; dismiss()
        // follows the same rule.
        if (dialog != null) {
            if (ActivityUtils.isActivityAlive(context)) {
                dialog!!.show()
            }
        }
    }
}
