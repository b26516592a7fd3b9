/*
 * Shows a bottom panel in a platform Dialog, full screen width and a fixed height, with two
 * buttons that both close it. build must run first, because it inflates the binding and creates
 * the dialog that every other method uses. show and dismiss do nothing while the dialog is null or
 * the host activity is no longer alive.
 */
package app.order3

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.databinding.DialogBottomBinding
import com.android.solove.yuncang.utils.BaseUtil
import com.blankj.utilcode.util.ActivityUtils

class BottomDialog(val context: Context) {
    private var dialog: Dialog? = null
    private lateinit var binding: DialogBottomBinding

    /**
     * Returns this so calls can chain, as in BottomDialog(ctx).build().show().
     */
    fun build(): BottomDialog {
        binding = DialogBottomBinding.inflate(LayoutInflater.from(context))
        dialog = Dialog(context, 2132017448).apply {
            setContentView(binding.root)
            // Window size, gravity, background and outside-touch behaviour are applied only when
            // the context is a live activity; otherwise the dialog keeps the theme's defaults.
            if (ActivityUtils.isActivityAlive(this@BottomDialog.context)) {
                window?.run {
                    val attributes: WindowManager.LayoutParams = this.attributes
                    attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
                    // Converted from dp so the panel keeps the same physical height on screens of
                    // any density.
                    attributes.height = BaseUtil.dp2px(326)
                    this.attributes = attributes
                    this.setGravity(Gravity.BOTTOM)
                    // This call is on the Dialog, not the Window, so taps outside the panel leave
                    // it open.
                    setCanceledOnTouchOutside(false)
                    this.setBackgroundDrawableResource(2131100644)
                }
            }
        }
        bindListeners()
        return this
    }

    fun show() {
        // Showing on a finished activity would be rejected by the window manager, so the alive
        // check comes before the call.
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
     * Reads the lateinit binding, so calling it before build throws
     * UninitializedPropertyAccessException.
     */
    fun bindListeners() {
        binding.btnPositive.setOnClickListener { v ->
            this.onPositiveClick(v)
        }
        binding.btnNegative.setOnClickListener { v ->
            this.onNegativeClick(v)
        }
    }

    /**
     * Both buttons only close the dialog, and the clicked view is ignored.
     */
    private fun onPositiveClick(v: View) {
        dismiss()
    }

    private fun onNegativeClick(v: View) {
        dismiss()
    }
}
