/*
 * Lets the user pick which coupon of an EllaRioTask to redeem. A coupon that is already chosen
 * appears as a separate current entry above a list of the others. bind() splits the task's
 * coupons: the one matching item.couponCode becomes selectedCoupon, and the rest go to an
 * EllaRioRedeemSelectDialogAdapter. Tapping a list row and tapping the noSelectionButton clear
 * each other's marks. On confirm, a picked row wins; otherwise the current coupon is reported.
 * build() must run before bind(), and bind() before any confirm tap, because the adapter read on
 * confirm is set only in bind().
 */
package com.android.solove.yuncang.ui.mine.ellario

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.solove.yuncang.entity.ellario.EllaRioTask
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.ToastUtil
import com.android.solove.yuncang.utils.feature.RecyclerViewUtil
import com.android.solove.yuncang.utils.image.MillClubImage
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import databinding.DialogRedeemSelectBinding

class EllaRioRedeemSelectDialog(private val context: Context) {
    private var dialog: Dialog? = null
    private lateinit var binding: DialogRedeemSelectBinding
    private var coupons: List<EllaRioTask.CouponListBean>? = null
    /**
     * The coupon already tied to the task, or a placeholder when its code is not in couponList. It
     * is null when the task has no couponCode.
     */
    private var selectedCoupon: EllaRioTask.CouponListBean? = null
    private var listener: OnCouponSelectListener? = null
    fun build(): EllaRioRedeemSelectDialog {
        binding = DialogRedeemSelectBinding.inflate(LayoutInflater.from(context))
        dialog = Dialog(context, 2132017448)
        dialog!!.setContentView(binding.getRoot()) // 初始化Dialog的布局
        if (ActivityUtils.isActivityAlive(context)) { // 检查Activity是否存活
            // 设置Dialog的大小、位置等属性
            val window = dialog!!.window
            if (window != null) {
                val attributes = window.attributes
                attributes.width = BaseUtil.dp2px(290f)
                // Only the width is fixed here; the height is left unchanged.
                window.setAttributes(attributes)
                window.setGravity(Gravity.CENTER) // 屏幕中央
                dialog!!.setCanceledOnTouchOutside(false) // 设置点击Dialog外部不消失
            }
        }
        binding.confirmButton.setOnClickListener(View.OnClickListener { view: View -> this.onConfirmClick(view) })
        binding.cancelButton.setOnClickListener(View.OnClickListener { view: View -> this.onCancelClick(view) })
        return this
    }

    private fun onConfirmClick(view: View) {
        // Bails out only when there is neither a list to pick from nor a current coupon. An empty
        // list with a current coupon still goes on to report that coupon.
        if (NetUtil.isListEmpty(coupons) && selectedCoupon == null) {
            ToastUtil.showShort("数据异常,请刷新后重试")
            dismiss()
            return
        }
        val adapter = binding.recyclerView.getAdapter() as EllaRioRedeemSelectDialogAdapter
        val coupon = adapter.selectedCoupon
        // No row is picked, so it falls back to the current coupon. If there is none, it prompts
        // and returns without dismissing, so the user can still choose.
        if (coupon == null) {
            if (selectedCoupon == null) {
                ToastUtil.showShort("请先选择礼包")
                return
            } else {
                listener?.let {
                    it.onCouponSelected(selectedCoupon!!)
                }
            }

        } else {
            listener?.let {
                it.onCouponSelected(coupon)
            }

        }
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    // 关闭Dialog
    fun dismiss() {
        if (dialog != null && ActivityUtils.isActivityAlive(context)) { // 检查Activity是否存活
            dialog!!.dismiss() // 如果Dialog已经创建，则关闭Dialog
        }
    }

    fun bind(item: EllaRioTask): EllaRioRedeemSelectDialog {
        // Without a couponCode, every coupon is offered in the list and the current-coupon section
        // is hidden.
        if (TextUtils.isEmpty(item.couponCode)) {
            binding.emptyLayout.visibility = View.VISIBLE
            binding.selectedLayout.visibility = View.GONE
            selectedCoupon = null
            coupons = item.couponList
        } else {
            binding.emptyLayout.visibility = View.GONE
            binding.selectedLayout.visibility = View.VISIBLE
            LogUtils.a("origin item.couponCode = " + item.couponCode)
            val selections =
                item.couponList.filter { couponListBean: EllaRioTask.CouponListBean -> couponListBean.couponCode == item.couponCode }
            if (!selections.isEmpty()) {
                selectedCoupon = selections[0]
            } else {
                // 已选的礼包券不在列表中时，使用占位券
                val temp = EllaRioTask.CouponListBean()
                // The placeholder has id -1 and couponCode "-1". It is what the listener receives
                // if the user confirms without picking a row.
                temp.name = "该礼包券已失效"
                temp.imgCover = ""
                temp.id = -1L
                temp.couponCode = "-1"
                selectedCoupon = temp
            }
            // The current coupon starts as the ticked choice, so confirming without touching the
            // list keeps it.
            binding.noSelectionCheck.setSelected(true)
            MillClubImage.load(binding.couponImage, selectedCoupon!!.imgCover)
            binding.couponNameText.setText(selectedCoupon!!.name)
            // The list leaves out the current coupon's code. For example, couponCode "A" with
            // coupons A and B gives selectedCoupon A and a list holding only B.
            coupons = item.couponList.filter { couponListBean: EllaRioTask.CouponListBean -> couponListBean.couponCode != item.couponCode }
        }
        binding.titleText.setText(item.name)
        binding.memoText.setText(item.taskMemo.moreCouponMemo)
        val adapter: EllaRioRedeemSelectDialogAdapter =
            EllaRioRedeemSelectDialogAdapter(coupons, object : EllaRioRedeemSelectDialogAdapter.OnSelectionClearedListener {
                override fun onSelectionCleared() {
                    binding.noSelectionCheck.setSelected(false)
                }
            })
        binding.recyclerView.setLayoutManager(
            LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
        )
        binding.recyclerView.setAdapter(adapter)
        RecyclerViewUtil.removeChangeAnimation(binding.recyclerView)
        // 点击noSelectionButton时选中noSelectionCheck
        binding.noSelectionButton.setOnClickListener(View.OnClickListener { v: View? ->
            binding.noSelectionCheck.setSelected(true)
            adapter.updateSelection(-1) // 将列表的选中项设为未选中
        })
        return this
    }

    interface OnCouponSelectListener {
        fun onCouponSelected(coupon: EllaRioTask.CouponListBean)
    }

    fun setOnSelectListener(listener: OnCouponSelectListener): EllaRioRedeemSelectDialog {
        this.listener = listener
        return this
    }

    fun show() {
        if (dialog != null && ActivityUtils.isActivityAlive(context)) { // 检查Activity是否存活
            dialog!!.show() // 如果Dialog已经创建，则显示Dialog
        }
    }
}
