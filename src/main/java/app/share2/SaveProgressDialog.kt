/*
 * Shows a centred 150 dp square progress dialog while material is saved, and tells a
 * CompleteListener when saving ends. The binding and dialog are created in the constructor, so
 * show can be called straight away. Outside touches do not cancel it. resetProgress or setTotal
 * prepares the bar, then updateProgress or updatePercent drives it. Reaching the end sets the
 * success text and calls onComplete.
 */
package app.share2

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import app.databinding.DialogLoadingBinding
import com.android.solove.yuncang.utils.BaseUtil
import com.blankj.utilcode.util.ActivityUtils

class SaveProgressDialog(
    private val context: Context,
    private val listener: CompleteListener
) {
    /**
     * Declared above init, so both are ready when init sets the content view.
     */
    private val binding: DialogLoadingBinding = DialogLoadingBinding.inflate(LayoutInflater.from(context))
    private val dialog: Dialog = Dialog(context, 2132017448)

    init {
        dialog.setContentView(binding.root)
        if (ActivityUtils.isActivityAlive(context)) {
            dialog.window?.run {
                val params = attributes
                params.width = BaseUtil.dp2px(150f).toInt()
                params.height = BaseUtil.dp2px(150f).toInt()
                attributes = params
                setGravity(Gravity.CENTER)
                dialog.setCanceledOnTouchOutside(false)
            }
        }
    }

    fun dismiss() {
        if (ActivityUtils.isActivityAlive(context)) {
            dialog.dismiss()
        }
    }

    fun resetProgress(): SaveProgressDialog {
        binding.statusText.text = "素材保存中..."
        binding.progressView.setProgress(0)
        // Unlike setTotal, this leaves the progress text unchanged.
        binding.progressView.setMaxProgress(100)
        return this
    }

    fun setTotal(total: Int): SaveProgressDialog {
        binding.statusText.text = "素材保存中..."
        binding.progressView.setProgress(0)
        binding.progressView.setMaxProgress(total)
        binding.progressView.setText("0/$total")
        return this
    }

    fun show() {
        if (ActivityUtils.isActivityAlive(context)) {
            dialog.show()
        }
    }

    /**
     * With total 5, progress 3 shows "3/5". Progress 5 sets the success text, dismisses and calls
     * onComplete. Every call with progress >= total calls onComplete again, so total 0 completes
     * on the first call.
     */
    fun updateProgress(progress: Int, total: Int) {
        binding.progressView.setProgress(progress)
        binding.progressView.setText("$progress/$total")
        if (progress >= total) {
            binding.statusText.text = "素材保存成功"
            dismiss()
            listener.onComplete()
        }
    }

    /**
     * Changes only the text, not the bar's progress. The dialog stays open, and each call at 100
     * or above calls onComplete again.
     */
    fun updatePercent(percent: Int) {
        binding.progressView.setText("$percent/100")
        if (percent >= 100) {
            binding.statusText.text = "素材保存成功"
            listener.onComplete()
        }
    }

    interface CompleteListener {
        fun onComplete()
    }
}
