/*
 * Shows a single prize in a centered dialog. Callers chain build, then setPrize, setListener and
 * show. build creates the binding and the Dialog, and setPrize fails with a null-pointer error if
 * build has not run. setPrize fills the text and chooses between a single close button and a
 * cancel/confirm pair. Only confirm reaches the listener. show and dismissDialog do nothing once
 * ActivityUtils reports the context's activity as not alive.
 */
package com.android.solove.yuncang.ui.mine.service.brarotra.mine.history

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.android.solove.yuncang.R
import com.android.solove.yuncang.entity.brarotra.BrarotraMelroVan.ActivityPrizeListDTO
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.image.MillClubImage
import com.blankj.utilcode.util.ActivityUtils
import app.databinding.DialogPrizeBinding

/**
 * 滴推打卡活动任务，奖品信息的弹框
 */
class PrizeDialog(private val context: Context) {
    /**
     * Null until build.
     */
    private var dialog: Dialog? = null

    /**
     * Null until build. setPrize dereferences it with !!.
     */
    private var binding: DialogPrizeBinding? = null

    /**
     * Called only from the confirm button in two-button mode.
     */
    private var listener: OnPrizeConfirmListener? = null

    fun build(): PrizeDialog {
        binding = DialogPrizeBinding.inflate(LayoutInflater.from(context))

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
                // Fixed width of 290dp. Height comes from BaseUtil.getDialogHeightFromDp with
                // 450dp.
                layoutParams.width = BaseUtil.dp2px(290f)
                layoutParams.height = BaseUtil.getDialogHeightFromDp(450f)
                window.setAttributes(layoutParams)
                window.setGravity(Gravity.CENTER)

                // 点击灰色区域，不消失
                dialog?.setCanceledOnTouchOutside(false)
                // 点击返回键，消失
                dialog?.setCancelable(true)
            }
        }

        // The close icon only dismisses. It does not notify the listener.
        binding?.ivClose?.setOnClickListener { v: View? ->
            dismissDialog()
        }

        return this
    }

    fun dismissDialog() {
        if (dialog != null && ActivityUtils.isActivityAlive(context)) {
            dialog?.dismiss()
        }
    }

    fun setPrize(
        needConfirm: Boolean,
        prize: ActivityPrizeListDTO
    ): PrizeDialog {
        // prizeType 1 is the gift-voucher text. Any other type uses the trial-stock text, with
        // prizeCode appended after "x". For example, prizeCode 2 gives "活动奖品试用装 x2".
        if (prize.prizeType == 1) {
            //1礼包
            binding!!.tvPrizeDesc.text = ("将以礼包券的形式，发往您的礼包券账户\n请及时查收并完成兑换")
            binding!!.tvPrizeName.text = ("活动奖品（礼包券）x1")
        } else {
            binding!!.tvPrizeDesc.text = ("将以库存的形式，发往您的云仓试用装库存账户\n请注意查收")
            binding!!.tvPrizeName.text =
                ("活动奖品试用装 x" + prize.prizeCode)
        }

        if (needConfirm) {
            binding!!.clOneButton.visibility =
                View.GONE
            binding!!.clTwoButton.visibility =
                View.VISIBLE

            // Cancel just closes and sends nothing.
            binding!!.tvCancel.setOnClickListener { v: View? ->
                dismissDialog()
            }
            // The dialog closes first, then the listener is told of this prize.
            binding!!.tvConfirm.setOnClickListener { v: View? ->
                dismissDialog()
                listener?.onPrizeConfirm(prize)
            }
        } else {
            binding!!.clOneButton.visibility =
                View.VISIBLE
            // In read-only mode the whole single-button container closes the dialog.
            binding!!.clOneButton.setOnClickListener {
                dismissDialog()
            }
            binding!!.clTwoButton.visibility =
                View.GONE
        }

        MillClubImage.load(binding!!.ivPrize,prize.imgCover)
        return this
    }

    /**
     * Replaces any earlier listener and returns this for chaining.
     */
    fun setListener(dialogClickListener: OnPrizeConfirmListener): PrizeDialog {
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

    interface OnPrizeConfirmListener {
        fun onPrizeConfirm(prize: ActivityPrizeListDTO)
    }
}
