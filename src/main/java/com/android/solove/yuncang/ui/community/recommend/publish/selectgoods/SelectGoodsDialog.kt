/*
 * Shows a bottom dialog that lists a working list of chosen goods, lets the user delete entries,
 * and passes the remaining list back on confirm. Calls are chained in order: build() must come
 * first because it creates the binding that setOriginList uses. Then come setOriginList and
 * setDialogClickListener, then show(). The dialog, its adapter and the confirm callback all share
 * the same selectedGoods list.
 */
package com.android.solove.yuncang.ui.community.recommend.publish.selectgoods

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.solove.yuncang.R
import com.android.solove.yuncang.entity.community.CommunityPublishGoods
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.utils.BaseUtil
import com.blankj.utilcode.util.ActivityUtils
import app.databinding.DialogPublishSelectedGoodsBinding

class SelectGoodsDialog(private val context: Context) {

    private lateinit var binding: DialogPublishSelectedGoodsBinding
    /**
     * This list backs the dialog's adapter and is handed to onConfirm as it is, not copied.
     */
    val selectedGoods = mutableListOf<CommunityPublishGoods>()
    private var dialog: Dialog? = null
    private var listener: OnConfirmListener? = null

    /**
     * The window is made full width, 470dp tall and pinned to the bottom only while the activity
     * is alive. Otherwise the dialog keeps its style defaults.
     */
    fun build(): SelectGoodsDialog {
        binding = DialogPublishSelectedGoodsBinding.inflate(LayoutInflater.from(context))
        dialog = Dialog(context, R.style.BottomDialog)
        dialog?.setContentView(binding.root)
        if (ActivityUtils.isActivityAlive(context)) {
            val dialogWindow: Window? = dialog?.window
            dialogWindow?.let {
                val lp: WindowManager.LayoutParams = it.attributes
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.height = BaseUtil.getDialogHeightFromDp(470.0f)
                it.attributes = lp
                it.setGravity(Gravity.BOTTOM)
                dialog?.setCanceledOnTouchOutside(true)
            }
        }
        binding.cancelButton.setOnClickListener { onCancelClick(it) }
        binding.confirmButton.setOnClickListener {
            onConfirmClick(it)
        }
        return this
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        // Dismisses first, then reports the list left after any removals; cancel just dismisses
        // and reports nothing.
        dismiss()
        listener?.onConfirm(selectedGoods)
    }

    fun dismiss() {
        // Skips dismissing when the context's activity is no longer alive.
        if (dialog != null && ActivityUtils.isActivityAlive(context)) {
            dialog!!.dismiss()
        }
    }

    fun setOriginList(originList: MutableList<CommunityPublishGoods>): SelectGoodsDialog {
        // If the list is empty, selectedGoods and the RecyclerView are left as they were, so no
        // adapter may be attached.
        if (NetUtil.isListNotEmpty(originList)) {
            selectedGoods.clear()
            originList.forEach {
                // Removals later edit only selectedGoods, never originList, because the entries
                // are added to a separate list.
                val newGoods = it.clone()
                selectedGoods.add(newGoods)
            }
            val adapter = SelectedGoodsDialogAdapter(selectedGoods, object : SelectedGoodsDialogAdapter.OnRemoveListener {
                override fun onRemove(index: Int, goods: CommunityPublishGoods) {
                    // Removes by the index captured at bind time. The full refresh then rebinds
                    // every row, so each delete button gets its new position.
                    selectedGoods.removeAt(index)
                    (binding.recyclerView.adapter as SelectedGoodsDialogAdapter).notifyDataSetChanged()
                }
            })
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            binding.recyclerView.adapter = adapter
        }
        return this
    }

    fun setDialogClickListener(dialogClickListener: OnConfirmListener): SelectGoodsDialog {
        this.listener = dialogClickListener
        return this
    }

    fun show() {
        if (dialog != null && ActivityUtils.isActivityAlive(context)) {
            dialog!!.show()
        }
    }

    interface OnConfirmListener {
        fun onConfirm(goods: MutableList<CommunityPublishGoods>)
    }
}
