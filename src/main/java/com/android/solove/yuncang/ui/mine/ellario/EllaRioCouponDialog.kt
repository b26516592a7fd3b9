/*
 * Shows a fixed-size, centred dialog that offers one coupon from an EllaRioTask and reports it to
 * a listener when the user confirms. Callers chain build(), then bind() and
 * setOnConfirmListener(), then show(). build() must come first because bind() writes into the
 * binding that build() inflates. The confirm click reads the coupon list that bind() stores.
 * show() and dismiss() do nothing once the hosting activity is no longer alive.
 */
package com.android.solove.yuncang.ui.mine.ellario

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.android.solove.yuncang.entity.ellario.EllaRioTask
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.ToastUtil
import com.android.solove.yuncang.utils.image.MillClubImage
import com.blankj.utilcode.util.ActivityUtils
import app.databinding.OrderItemBinding

class EllaRioCouponDialog(private val context: Context) {
    private var dialog: Dialog? = null
    private lateinit var binding: OrderItemBinding
    private var coupons: List<EllaRioTask.CouponListBean>? = null
    private var listener: OnCouponConfirmListener? = null

    /**
     * Only the first coupon of the bound list is passed on. If NetUtil.isListEmpty reports the
     * list empty, for example because bind() never ran or got an empty couponList, it shows an
     * error toast and closes instead.
     */
    private fun onConfirmClick(view: View) {
        if (NetUtil.isListEmpty(coupons)) {
            ToastUtil.showShort("数据异常,请刷新后重试")
            dismiss() // 这里可以关闭Dialog
            return
        }
        listener?.onCouponConfirmed(coupons!![0])
        dismiss() // 这里可以关闭Dialog
    }

    private fun onCancelClick(view: View) {
        dismiss() // 这里可以关闭Dialog
    }

    fun build(): EllaRioCouponDialog {
        binding = OrderItemBinding.inflate(LayoutInflater.from(context))
        dialog = Dialog(context, 2132017448)
        dialog!!.setContentView(binding.root) // 初始化Dialog的布局
        // Size, gravity and outside-touch behaviour are applied only while the activity is alive;
        // otherwise the dialog keeps its default window settings.
        if (ActivityUtils.isActivityAlive(context)) { // 检查Activity是否存活
            // 设置Dialog的大小、位置等属性
            val window = dialog!!.window
            if (window != null) {
                val attributes = window.attributes
                attributes.width = BaseUtil.dp2px(290f)
                attributes.height = BaseUtil.dp2px(430f);
                window.setAttributes(attributes)
                window.setGravity(Gravity.CENTER) // 屏幕中央
                dialog!!.setCanceledOnTouchOutside(false) // 设置点击Dialog外部不消失

            }
        }
        // The layout view acts as the confirm control and imageEnd as the close control.
        binding.layout.setOnClickListener { view: View -> this.onConfirmClick(view) }
        binding.imageEnd.setOnClickListener { view: View -> this.onCancelClick(view) }
        return this
    }

    // 关闭Dialog
    fun dismiss() {
        if (dialog != null && ActivityUtils.isActivityAlive(context)) { // 检查Activity是否存活
            dialog!!.dismiss() // 如果Dialog已经创建，则关闭Dialog
        }
    }

    fun bind(item: EllaRioTask): EllaRioCouponDialog {
        coupons = item.couponList
        // With no coupons, the views keep their layout text and image, and a later confirm ends in
        // the empty-list toast.
        if (!coupons.isNullOrEmpty()) {
            binding.subtitleText.setText(coupons?.get(0)?.name)
            binding.titleText.setText(item.taskMemo.singleCouponMemo)
            MillClubImage.load(binding.imageStart, coupons?.get(0)?.imgCover)
        }
        return this
    }

    interface OnCouponConfirmListener {
        fun onCouponConfirmed(coupon: EllaRioTask.CouponListBean)
    }

    fun setOnConfirmListener(listener: OnCouponConfirmListener): EllaRioCouponDialog {
        this.listener = listener
        return this
    }

    fun show() {
        if (dialog != null && ActivityUtils.isActivityAlive(context)) { // 检查Activity是否存活
            dialog!!.show() // 如果Dialog已经创建，则显示Dialog
        }
    }
}
