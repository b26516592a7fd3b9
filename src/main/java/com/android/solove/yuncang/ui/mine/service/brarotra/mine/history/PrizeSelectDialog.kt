/*
 * Shows a full-width bottom dialog listing an event's prizes and returns the user's single choice.
 * Calls go build, then setTask, setListener and show. Tapping a prize row stores it in
 * selectedPrize. Submit then either shows a toast when nothing is chosen, or dismisses and hands
 * the prize to the listener. Close, cancel and an outside touch all dismiss without calling the
 * listener.
 */
package com.android.solove.yuncang.ui.mine.service.brarotra.mine.history

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.solove.yuncang.R
import com.android.solove.yuncang.entity.brarotra.BrarotraMelroVan
import com.android.solove.yuncang.entity.brarotra.BrarotraMelroVan.ActivityPrizeListDTO
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.ToastUtil
import com.blankj.utilcode.util.ActivityUtils
import app.databinding.DialogPrizeSelectBinding

/**
 * 滴推打卡活动任务，选择奖品的弹框
 */
class PrizeSelectDialog(private val context: Context) {
    private var dialog: Dialog? = null

    private var binding: DialogPrizeSelectBinding? = null

    private var listener: OnPrizeSelectListener? = null

    /**
     * The last prize the list reported as tapped. It is cleared by setTask and read by the submit
     * button.
     */
    private var selectedPrize: ActivityPrizeListDTO? = null

    fun build(): PrizeSelectDialog {
        binding = DialogPrizeSelectBinding.inflate(LayoutInflater.from(context))

        dialog =
            Dialog(
                context,
                R.style.Dialog
            )
        dialog?.setContentView(binding!!.getRoot())

        // 设置窗口大小
        if (ActivityUtils.isActivityAlive(context)) {
            val window = dialog!!.getWindow()
            if (window != null) {
                val layoutParams = window.getAttributes()
                // Full width, with height from getDialogHeightFromDp(470f), anchored to the
                // bottom.
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = BaseUtil.getDialogHeightFromDp(470f)
                window.setAttributes(layoutParams)
                window.setGravity(Gravity.BOTTOM)

                // 点击灰色区域，消失
                dialog?.setCanceledOnTouchOutside(true)
            }
        }

        binding?.ivClose?.setOnClickListener {
            dismissDialog()
        }

        binding?.tvCancel?.setOnClickListener { dismissDialog() }
        // Submit is the only path that reaches the listener.
        binding?.tvSubmit?.setOnClickListener {
            if (selectedPrize == null) {
                //没选择奖品 弹出Toast提示
                ToastUtil.showShort(("请先选择您喜欢的奖品"))
            } else {
                //选择奖品 成功
                dismissDialog()
                // The !! holds because the null case is handled in the branch above.
                listener?.onPrizeSelected(selectedPrize!!)
            }
        }
        return this
    }

    fun dismissDialog() {
        if (dialog != null && ActivityUtils.isActivityAlive(context)) {
            dialog?.dismiss()
        }
    }

    /**
     * This must follow build(). The title and selection are reset on every call. When
     * activityPrizeList is empty, rvPrize is left without an adapter.
     */
    fun setTask(task: BrarotraMelroVan): PrizeSelectDialog {
        selectedPrize = null
        binding!!.tvTitle.text =
            (("恭喜您！顺利完成「" + task.activityName) + "」\n你可以从下列奖品中挑选1件您喜欢的奖品！注意提交选择后将无法再更改奖品选项")
        if (NetUtil.isListNotEmpty(task.activityPrizeList)) {
            // A new adapter is built for each call, so the old list state does not carry over to
            // the next event.
            val adapter = BrarotraMineHistoryAdapter(
                task.activityPrizeList,
                object : BrarotraMineHistoryAdapter.OnPrizeClickListener {
                    override fun onPrizeSelected(position: Int, prize: ActivityPrizeListDTO?) {
                        // The adapter may report a null prize. That clears the choice, and submit
                        // then shows the toast again.
                        selectedPrize = prize
                    }
                })
            binding!!.rvPrize.layoutManager =
                LinearLayoutManager(context)
            binding!!.rvPrize.adapter = adapter
        } else {
            binding!!.rvPrize.adapter = null
        }
        return this
    }

    /**
     * Replaces any earlier listener and returns this for chaining.
     */
    fun setListener(dialogClickListener: OnPrizeSelectListener): PrizeSelectDialog {
        this.listener = dialogClickListener
        return this
    }

    /**
     * Does nothing before build or once the activity is gone.
     */
    fun show(): Unit {
        if (dialog != null && ActivityUtils.isActivityAlive(context)) {
            dialog?.show()
        }
    }

    /**
     * Receives the chosen prize, never null.
     */
    interface OnPrizeSelectListener {
        fun onPrizeSelected(prize: ActivityPrizeListDTO)
    }
}
