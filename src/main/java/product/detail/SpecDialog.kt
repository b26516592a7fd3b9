/*
 * Shows a bottom sheet dialog with a fixed 326 dp height, closed by tapping its image view. Call
 * build first. It inflates the layout, creates the dialog, and, only while the context's activity
 * is alive, makes the window full width, bottom-aligned and cancelable by outside taps. It then
 * wires the close click. show and dismiss do nothing before build or once the activity is no
 * longer alive.
 */
package product.detail

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ImageTextPairBinding
import com.android.solove.yuncang.utils.BaseUtil
import com.blankj.utilcode.util.ActivityUtils

class SpecDialog(private val context: Context) {
    private var dialog: Dialog? = null
    private lateinit var binding: ImageTextPairBinding

    fun build(): SpecDialog {
        binding = ImageTextPairBinding.inflate(LayoutInflater.from(context))
        dialog = Dialog(context, 2132017448)
        dialog!!.setContentView(binding.root)
        // When the activity is not alive, the window keeps its default size and position, but the
        // dialog and close listener are still set up.
        if (ActivityUtils.isActivityAlive(context)) {
            val dialogWindow = dialog!!.window
            if (dialogWindow != null) {
                val lp = dialogWindow.attributes
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp.height = BaseUtil.dp2px(326)
                dialogWindow.attributes = lp
                dialogWindow.setGravity(Gravity.BOTTOM)
                dialog!!.setCanceledOnTouchOutside(true)
                dialogWindow.setBackgroundDrawableResource(2131100644)
            }
        }
        bindListeners()
        return this
    }

    fun dismiss() {
        if (dialog != null && ActivityUtils.isActivityAlive(context)) {
            dialog!!.dismiss()
        }
    }

    private fun bindListeners() {
        // Tapping the image dismisses the dialog through the same activity-alive check as dismiss.
        binding.image.setOnClickListener(this::onCancelClick)
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    fun show() {
        if (dialog != null && ActivityUtils.isActivityAlive(context)) {
            dialog!!.show()
        }
    }
}
