/*
 * Shows an invoice image in a full-screen, bottom-aligned dialog with a close button and a confirm
 * button. build() must run first, because setInvoiceImage and onClick dereference the binding with
 * `!!`. Close dismisses the dialog. Confirm passes the URL stored by setInvoiceImage to the
 * registered OnInvoiceClickListener. show() and dismiss() act only while ActivityUtils reports the
 * context activity alive, and every dismissal releases all GSYVideoManager videos.
 */
package com.android.solove.yuncang.ui.mine.order.applyinvoice.detail

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.DialogInvoiceBinding
import com.android.solove.yuncang.utils.ktx.setUrl
import com.blankj.utilcode.util.ActivityUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager

class InvoiceDialog(private val context: Context) : View.OnClickListener{
    /**
     * Kept so confirm can hand back the URL; it must be set before confirm is tapped, since
     * onClick asserts it non-null.
     */
    private var invoiceUrl: String?=null
    private var binding: DialogInvoiceBinding?=null
    private var clickListener:OnInvoiceClickListener?= null
    private var dialog: Dialog?=null

    fun build(): InvoiceDialog {
        binding= DialogInvoiceBinding.inflate(LayoutInflater.from(context))
        dialog= Dialog(context, 2132017448).apply {
            setContentView(binding!!.root)
            val window = window
            // The window is sized and placed only when the context is a live activity; otherwise
            // the dialog keeps its default layout.
            if (ActivityUtils.isActivityAlive(this@InvoiceDialog.context)) {
                window?.apply {
                    attributes = attributes.apply {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        height = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                    setGravity(Gravity.BOTTOM)
                    // A tap outside the content does not close the dialog, so the close button is
                    // the on-screen way out.
                    setCanceledOnTouchOutside(false)
                }
            }
        }
        binding!!.confirmButton.setOnClickListener(this)
        binding!!.closeButton.setOnClickListener(this)
        // Runs on every dismissal, whether from the close button or any other path.
        dialog!!.setOnDismissListener(DismissListener())

        return this
    }

    fun dismiss() {
        if(dialog!=null&&ActivityUtils.isActivityAlive(context)){
            dialog!!.dismiss()
        }
    }

    fun setInvoiceImage(url: String?): InvoiceDialog {
        invoiceUrl=url
        // Requires build() to have run, because the binding is asserted non-null.
        binding!!.ivInvoice.setUrl(url)
        return this
    }

    fun setClickListener(listener: OnInvoiceClickListener): InvoiceDialog {
        this.clickListener=listener
        return this
    }

    fun show() {
        if (dialog != null&&ActivityUtils.isActivityAlive(context)) {
            dialog!!.show()
        }
    }

    override fun onClick(v: View?) {
        // Matches the clicked view against the binding's button instances.
        when(v){
            binding!!.closeButton -> {
                dismiss()
            }
            binding!!.confirmButton -> {
                // The listener must have been set through setClickListener, or this assertion
                // throws.
                clickListener!!.onInvoiceClick(invoiceUrl!!)
            }

        }
    }

    class DismissListener : DialogInterface.OnDismissListener {
        override fun onDismiss(dialogInterface: DialogInterface?) {
            // Releases every player GSYVideoManager manages, not only one shown inside this
            // dialog.
            GSYVideoManager.releaseAllVideos()
        }
    }

    interface OnInvoiceClickListener{
        fun onInvoiceClick(url:String)
    }
}
