/*
 * Wraps an Android Dialog that shows close, negative and positive buttons and forwards the two
 * choices to a Listener. build() must run before show(): it inflates the binding, creates the
 * dialog and wires the buttons. Until then dialog is null, so show and dismissDialog return
 * without doing anything. Both choice handlers notify the listener first and then dismiss.
 */
package app.share2

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import app.databinding.ShareDialogBinding
import com.android.solove.yuncang.utils.BaseUtil
import com.blankj.utilcode.util.ActivityUtils

class ShareDialog(val context: Context) {
    var dialog: Dialog? = null
    var binding: ShareDialogBinding? = null
    var listener: Listener? = null

    fun build(): ShareDialog {
        binding = ShareDialogBinding.inflate(LayoutInflater.from(context))
        dialog = Dialog(context, 2132017448)
        dialog!!.setContentView(binding!!.root)
        // Window sizing is applied only while the context's activity is alive; otherwise the
        // dialog keeps its default layout, but the buttons are still wired.
        if (ActivityUtils.isActivityAlive(context)) {
            if (dialog!!.window != null) {
                val window = dialog!!.window
                val lp = window!!.attributes
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                // Full width with a fixed height of 200 dp converted to pixels, anchored to the
                // bottom edge.
                lp.height = BaseUtil.dp2px(200f)
                dialog!!.window!!.attributes = lp
                dialog!!.window!!.setGravity(Gravity.BOTTOM)
                dialog!!.setCanceledOnTouchOutside(true)
            }
        }
        binding!!.closeButton.setOnClickListener { view: View? -> onCloseClick(view) }
        binding!!.negativeButton.setOnClickListener { view: View? -> onNegativeClick(view) }
        binding!!.positiveButton.setOnClickListener { view: View? -> onPositiveClick(view) }
        return this
    }

    fun onCloseClick(view: View?) {
        dismissDialog()
    }

    fun onNegativeClick(view: View?) {
        if (listener != null) {
            listener!!.onNegative()
        }
        dismissDialog()
    }

    fun onPositiveClick(view: View?) {
        if (listener != null) {
            listener!!.onPositive()
        }
        dismissDialog()
    }

    fun dismissDialog() {
        // Returns early when build() has not run or the activity is gone, so no dismiss reaches
        // the window of a finished activity.
        if (dialog == null || !ActivityUtils.isActivityAlive(context)) {
            return
        }
        dialog?.dismiss()
    }

    /**
     * Returns this so it can be chained with show(); a later call replaces the earlier listener.
     */
    fun setListener(listener: Listener): ShareDialog {
        this.listener = listener
        return this
    }

    fun show() {
        if (dialog == null || !ActivityUtils.isActivityAlive(context)) {
            return
        }
        dialog?.show()
    }

    interface Listener {
        fun onPositive()
        fun onNegative()
    }
}
