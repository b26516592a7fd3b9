/*
 * Builds a centered dialog that shows a QR image from a URL, with cancel and save buttons, set up
 * the same way as the confirm dialog in this package. create() must run before setQrImage,
 * setConfirmButton and show(), since those go through the nullable binding and dialog. Both
 * buttons dismiss the dialog, and confirm then calls the SaveQrListener if one was set.
 */
package com.android.solove.yuncang.ui.mine.redeemandcard.usermillcard

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.ktx.setUrl
import com.blankj.utilcode.util.ActivityUtils
import app.databinding.TelmeLixQrBinding

class TelmeLixQrDialog(private val context: Context) {

    private var dialog: Dialog? = null
    private var binding: TelmeLixQrBinding? = null
    /**
     * Set only through setConfirmButton; while null, the confirm button just closes the dialog.
     */
    private var confirmListener: SaveQrListener? = null

    interface SaveQrListener {
        fun onConfirm()
    }

    private fun onCancelClick(v: View) {
        dismiss()
    }

    private fun onConfirmClick(v: View) {
        dismiss()
        confirmListener?.onConfirm()
    }

    fun create(): TelmeLixQrDialog {
        binding = TelmeLixQrBinding.inflate(LayoutInflater.from(context))
        dialog = Dialog(context)
        val view = binding!!.root
        dialog?.setContentView(view)

        if (ActivityUtils.isActivityAlive(context)) {
            if (dialog?.getWindow() != null) {
                val params = dialog?.getWindow()?.getAttributes()
                // Width and height are both fixed, at 330 and 490 dp converted by the BaseUtil
                // helpers. They are applied only when the context is a live activity with a
                // window.
                params?.width = BaseUtil.dp2px(330f)
                params?.height = BaseUtil.getDialogHeightFromDp(490f)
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

    /**
     * No-op when create() was never called or the activity is no longer alive.
     */
    fun dismiss() {
        if (dialog != null) {
            if (ActivityUtils.isActivityAlive(context)) {
                dialog!!.dismiss()
            }
        }
    }

    fun setConfirmButton(buttonText: String?, listener: SaveQrListener?): TelmeLixQrDialog {
        binding?.btnConfirm?.text = buttonText
        confirmListener = listener
        return this
    }

    fun setQrImage(url: String?): TelmeLixQrDialog {
        binding?.ivQrCode?.setUrl(url)
        return this
    }

    fun show() {
        if (dialog != null) {
            if (ActivityUtils.isActivityAlive(context)) {
                dialog!!.show()
            }
        }
    }
}
