/*
 * Bottom-anchored dialog that lists warehouses with negative balances next to an amount, then
 * either runs a caller-supplied confirm action or opens the customer-service screen. Callers must
 * call build first, which inflates the binding and creates the Dialog, then setup, which fills the
 * texts and list and picks the mode, then show. Because setup reads the lateinit binding, calling
 * it before build throws, and show and dismiss do nothing until build has created the dialog.
 */
package app.account

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.solove.yuncang.entity.account.AccountInfo
import com.android.solove.yuncang.ui.mine.service.qiyu.QiyuServiceActivity
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.feature.ProductUtil
import com.blankj.utilcode.util.ActivityUtils
import databinding.DialogBalanceBinding
import callback.ClickCallback

class BalanceDialog(private val context: Context) {

    lateinit var binding: DialogBalanceBinding

    private var dialog: Dialog? = null
    /**
     * Set by setup and read in onActionClicked to choose between running confirmAction and opening
     * customer service.
     */
    private var replenishMode = true

    // 执行动作 (its JVM setter is renamed so that setConfirmAction below, the form the deposit screen
    // calls, can take a lambda)
    @set:JvmName("assignConfirmAction")
    var confirmAction : ClickCallback? = null

    fun setConfirmAction(action: ClickCallback?) {
        confirmAction = action
    }

    // 创建Dialog
    fun build(): BalanceDialog {
        binding = DialogBalanceBinding.inflate(LayoutInflater.from(context))
        dialog = Dialog(context, 2132017448).apply {
            setContentView(binding.root)
            // Window sizing and outside-touch cancelling are applied only while the hosting
            // activity is alive; otherwise the dialog keeps its default window layout.
            if (ActivityUtils.isActivityAlive(this@BalanceDialog.context)) {
                val window = window
                if (window != null) {
                    val params = window.attributes
                    params.width = WindowManager.LayoutParams.MATCH_PARENT
                    params.height = BaseUtil.getDialogHeightFromDp(380F)
                    window.attributes = params
                    window.setGravity(Gravity.BOTTOM)
                    setCanceledOnTouchOutside(true)
                }
            }
        }
        binding.apply {
            closeButton.setOnClickListener(this@BalanceDialog::onCloseClicked)
            cancelButton.setOnClickListener(this@BalanceDialog::onCancelClicked)
            actionButton.setOnClickListener(this@BalanceDialog::onActionClicked)
        }

        return this
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    /**
     * dismiss runs first in both branches, so the dialog is closed before the confirm action runs
     * or the service screen starts.
     */
    private fun onActionClicked(view: View) {
        // 可补充时执行补充，否则转到客服
        if (replenishMode) {
            dismiss()
            confirmAction?.invoke()
        } else {
            dismiss()
            QiyuServiceActivity.start(context)
        }
    }

    fun setup(
        codePayment: Long, balanceList: List<AccountInfo.BalanceListBean>, replenishMode: Boolean
    ): BalanceDialog {
        this.replenishMode = replenishMode
        if (replenishMode) {
            binding.messageText.text = "以下仓存在余额欠款，保证金将优先用于补充余额"
            binding.actionButton.text = "确认补充余额"
        } else {
            binding.messageText.text = "需先联系客服补足各仓余额欠款后再进行转货款操作"
            binding.actionButton.text = "联系客服"
        }
        binding.amountText.text = ProductUtil.getMoneyShowWithoutUnit(codePayment)
        val adapter = BalanceAdapter()
        // Only negative balances reach the adapter, so the list shows debts alone.
        adapter.setData(balanceList.filter { it.amount < 0 })
        binding.balanceList.layoutManager = LinearLayoutManager(context)
        binding.balanceList.adapter = adapter
        return this
    }

    /**
     * Both dismiss and show check that the activity is still alive, so calls made after it has
     * finished are ignored instead of touching a dead window.
     */
    fun dismiss() {
        dialog?.apply {
            if (ActivityUtils.isActivityAlive(this@BalanceDialog.context)) {
                dismiss()
            }
        }
    }

    fun show() {
        dialog?.apply {
            if (ActivityUtils.isActivityAlive(this@BalanceDialog.context)) {
                show()
            }
        }
    }
}
