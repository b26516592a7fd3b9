/*
 * Wraps a Dialog whose content comes from ItemDetailBinding2 and offers chained setters for its
 * texts, its cancel behaviour and its confirm action. build() must run first: it inflates the
 * binding, creates the dialog and wires the click listeners. Every setter dereferences binding or
 * dialog, so calling one earlier throws. The window size, 288 by 215 dp, centered with a
 * transparent background, is applied only when the context is a live activity. show and dismiss do
 * nothing when build has not run or the activity is no longer alive.
 */
package app.cross.ui

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.android.solove.yuncang.R
import com.android.solove.yuncang.utils.BaseUtil
import com.blankj.utilcode.util.ActivityUtils
import app.databinding.ItemDetailBinding2

class CrossDialogBuilder(private val context: Context) {
    private lateinit var binding: ItemDetailBinding2
    private var dialog: Dialog? = null
    private var onConfirmClick: (() -> Unit)? = null

    fun build(): CrossDialogBuilder {
        binding = ItemDetailBinding2.inflate(LayoutInflater.from(context))
        dialog = Dialog(context, R.style.main_menu_animstyle)
        dialog!!.setContentView(binding.root)
        if (ActivityUtils.isActivityAlive(context)) {
            if (dialog!!.window != null) {
                val dialogWindow = dialog!!.window
                val lp = dialogWindow!!.attributes
                // dp2px turns the 288 by 215 dp box into pixels for the current screen density.
                lp.width = BaseUtil.dp2px(288)
                lp.height = BaseUtil.dp2px(215)
                dialogWindow.attributes = lp
                dialogWindow.setGravity(Gravity.CENTER)
                // Tap-outside cancelling is on by default; setCancelable or
                // setCanceledOnTouchOutside can later override it.
                dialog!!.setCanceledOnTouchOutside(true)
                dialogWindow.setBackgroundDrawableResource(R.color.transparent_color)
            }
        }
        bindClickListeners()
        return this
    }

    fun show() {
        if (dialog == null || !ActivityUtils.isActivityAlive(context)) return
        dialog!!.show()
    }

    fun dismiss() {
        if (dialog == null || !ActivityUtils.isActivityAlive(context)) return
        dialog!!.dismiss()
    }

    /**
     * coverImage and titleText only close the dialog; only subtitleText, which setPositiveButton
     * labels, also runs the confirm callback.
     */
    fun bindClickListeners() {
        binding.coverImage.setOnClickListener { v: View? -> onCancelClick(v) }
        binding.titleText.setOnClickListener { v: View? -> onNegativeClick(v) }
        binding.subtitleText.setOnClickListener { v: View? -> onPositiveClick(v) }
    }

    fun onCancelClick(v: View?) {
        dismiss()
    }

    fun onNegativeClick(v: View?) {
        dismiss()
    }

    /**
     * Dismiss is requested before the callback runs; when no callback is set, the tap only
     * dismisses.
     */
    fun onPositiveClick(v: View?) {
        dismiss()
        if (onConfirmClick != null) {
            onConfirmClick!!.invoke()
        }
    }

    /**
     * 内容
     */
    fun setMessage(text: String?): CrossDialogBuilder {
        binding.titleText.text = text
        return this
    }

    /**
     * Sets back-button cancelling and tap-outside cancelling to the same value, replacing the
     * tap-outside default from build.
     */
    fun setCancelable(cancel: Boolean): CrossDialogBuilder {
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): CrossDialogBuilder {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setPositiveButton(text: String?, onClick: () -> Unit): CrossDialogBuilder {
        binding.subtitleText.text = text
        onConfirmClick = onClick
        return this
    }

    fun setTitle(text: String?): CrossDialogBuilder {
        // setTitle writes into priceText, and setMessage writes into titleText; the view names
        // differ from the setter names.
        binding.priceText.text = text
        return this
    }

    fun setSubtitle(text: String?): CrossDialogBuilder {
        binding.actionText.text = text
        // actionText stays in its layout state until a subtitle is set; once it is set, the view
        // is made visible even for a null text.
        binding.actionText.visibility = View.VISIBLE
        return this
    }
}
