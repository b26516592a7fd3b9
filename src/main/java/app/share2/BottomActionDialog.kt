/*
 * Shows a bottom sheet with cancel, confirm and delete buttons. build must run first, because show
 * and dismiss return early while dialog is null and also while the context's activity is not
 * alive. setListener can be called before or after build, since the delete click reads listener
 * only when it happens. Cancel and confirm just dismiss, while delete notifies the listener and
 * then dismisses.
 */
package app.share2

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.DialogBottomBinding2
import com.android.solove.yuncang.utils.BaseUtil
import com.blankj.utilcode.util.ActivityUtils

class BottomActionDialog(private val context: Context) {
    private var binding: DialogBottomBinding2? = null
    private var dialog: Dialog? = null
    private var listener: ActionListener? = null

    fun build(): BottomActionDialog {
        binding = DialogBottomBinding2.inflate(LayoutInflater.from(context))
        dialog = Dialog(context, 2132017448)
        dialog!!.setContentView(binding!!.root)

        // 配置Dialog窗口属性
        if (ActivityUtils.isActivityAlive(context) && dialog!!.window != null) {
            val window = dialog!!.window!!
            val params = window.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            // A fixed 220 dp height, converted to pixels by BaseUtil.dp2px.
            params.height = BaseUtil.dp2px(220f).toInt()
            window.attributes = params
            window.setGravity(Gravity.BOTTOM)
            dialog!!.setCanceledOnTouchOutside(true)
        }

        // 设置按钮监听
        binding!!.cancelButton.setOnClickListener { dismiss() }
        binding!!.confirmButton.setOnClickListener { dismiss() }
        // The listener is called before dismiss. With no listener set, the click only dismisses.
        binding!!.deleteButton.setOnClickListener {
            listener?.onDelete()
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

    fun setListener(listener: ActionListener): BottomActionDialog {
        this.listener = listener
        return this
    }

    fun show() {
        if (dialog == null || !ActivityUtils.isActivityAlive(context)) {
            return
        }
        dialog?.show()
    }

    interface ActionListener {
        fun onDelete()
    }
}
