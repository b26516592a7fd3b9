package app.share2

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ContentPanelBinding
import com.blankj.utilcode.util.ActivityUtils

/**
 * Same lifecycle as BottomActionDialog: build() must run first, and show() and dismiss() do
 * nothing before that or after the activity is gone.
 */
class OrderOperateDialog(private val context: Context) {
    private var binding: ContentPanelBinding? = null
    private var dialog: Dialog? = null
    private var listener: OperateListener? = null

    fun build(): OrderOperateDialog {
        binding = ContentPanelBinding.inflate(LayoutInflater.from(context))
        dialog = Dialog(context, 2132017448)
        dialog!!.setContentView(binding!!.root)

        // 配置Dialog窗口属性
        if (ActivityUtils.isActivityAlive(context) && dialog!!.window != null) {
            val window = dialog!!.window!!
            val params = window.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Height wraps content, so hiding titleText shrinks the sheet.
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = params
            window.setGravity(Gravity.BOTTOM)
            dialog!!.setCanceledOnTouchOutside(true)
        }

        // 设置按钮监听
        binding!!.avatarImage.setOnClickListener { dismiss() }
        binding!!.labelText.setOnClickListener { dismiss() }
        // Each of these views fires one callback and then dismisses: addressText calls onDelete,
        // emailText calls onCancelOrder, noteText calls onPrint, and titleText calls onShare.
        // avatarImage and labelText only dismiss.
        binding!!.addressText.setOnClickListener {
            listener?.onDelete()
            dismiss()
        }
        binding!!.emailText.setOnClickListener {
            listener?.onCancelOrder()
            dismiss()
        }
        binding!!.noteText.setOnClickListener {
            listener?.onPrint()
            dismiss()
        }
        binding!!.titleText.setOnClickListener {
            listener?.onShare()
            dismiss()
        }

        return this
    }

    fun dismiss() {
        if (dialog == null || !ActivityUtils.isActivityAlive(context)) {
            return
        }
        dialog?.dismiss()
    }

    /**
     * Must be called after build(), because binding is null before then and the !! throws. Hides
     * dividerView together with titleText so no divider is left on its own.
     */
    fun setDeleteVisible(visible: Boolean): OrderOperateDialog {
        binding!!.titleText.visibility = if (visible) View.VISIBLE else View.GONE
        binding!!.dividerView.visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }

    fun setListener(listener: OperateListener): OrderOperateDialog {
        this.listener = listener
        return this
    }

    fun show() {
        if (dialog == null || !ActivityUtils.isActivityAlive(context)) {
            return
        }
        dialog?.show()
    }

    interface OperateListener {
        fun onDelete()
        fun onCancelOrder()
        fun onPrint()
        fun onShare()
    }
}
