/*
 * Wraps a centered, fixed-size Dialog that shows a points award with a close button and a confirm
 * button. Call build first: it creates the binding and the dialog that setPoints, show and onClick
 * dereference. The setters return this so calls can be chained, as in
 * PointsDialog(ctx).build().setPoints(5).setConfirmListener { }.show(). Show and dismiss only act
 * while the context's activity is alive, as reported by ActivityUtils.
 */
package com.android.solove.yuncang.ui.mine

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.android.solove.yuncang.utils.BaseUtil
import com.blankj.utilcode.util.ActivityUtils
import app.databinding.DialogPointsBinding

class PointsDialog(private val context: Context) : View.OnClickListener {
    private var binding: DialogPointsBinding? = null
    private var dialog: Dialog? = null
    private var confirmListener: ConfirmListener? = null

    @SuppressLint("SetTextI18n")
    fun build(): PointsDialog {
        binding = DialogPointsBinding.inflate(LayoutInflater.from(context))
        dialog = Dialog(context, 2132017448).apply {
            setContentView(binding!!.root)
            // The window size, gravity and outside-touch cancelling are applied only when the
            // activity is alive at build time; otherwise the dialog keeps its theme defaults.
            if (ActivityUtils.isActivityAlive(context)) {
                window?.let { window ->
                    window.attributes = window.attributes?.apply {
                        width = BaseUtil.dp2px(280f)
                        height = BaseUtil.dp2px(400f)
                    }
                    window.setGravity(Gravity.CENTER)
                    setCanceledOnTouchOutside(false)
                }
            }
        }
        binding!!.btnClose.setOnClickListener(this)
        binding!!.btnConfirm.setOnClickListener(this)
        return this
    }

    fun dismiss() {
        if (ActivityUtils.isActivityAlive(context)) {
            dialog?.dismiss()
        }
    }

    fun setPoints(points: Int): PointsDialog {
        // For 5 this shows "+5" followed by the fixed suffix.
        binding!!.tvPoints.text = "+${points}积分"
        return this
    }

    fun setConfirmListener(confirmListener: ConfirmListener?): PointsDialog {
        this.confirmListener = confirmListener
        return this
    }

    fun show() {
        if (ActivityUtils.isActivityAlive(context)) {
            dialog?.show()
        }
    }

    override fun onClick(v: View) {
        // Matches the clicked view by identity against the two buttons. Any other view is ignored.
        when (v) {
            binding!!.btnClose -> {
                dismiss()
            }

            binding!!.btnConfirm -> {
                // The dialog is dismissed before the listener runs. The listener is still called
                // when dismiss was skipped because the activity is no longer alive.
                dismiss()
                confirmListener?.onConfirm()
            }
        }
    }

    fun interface ConfirmListener {
        fun onConfirm()
    }
}
