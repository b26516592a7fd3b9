/*
 * Lists coupons for the redeem dialog and tracks at most one selected row by its position. Tapping
 * a row moves the selection, refreshes the old and new rows so their indicators redraw, and
 * notifies the owner through OnSelectionClearedListener. The owner can also move or clear the
 * selection with updateSelection(). selectedCoupon turns the current position back into a coupon
 * for the confirm step.
 */
package com.android.solove.yuncang.ui.mine.ellario

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.solove.yuncang.entity.ellario.EllaRioTask
import com.android.solove.yuncang.utils.image.MillClubImage
import databinding.ItemRedeemCouponBinding

class EllaRioRedeemSelectDialogAdapter(
    private val coupons: List<EllaRioTask.CouponListBean>?,
    val listener: OnSelectionClearedListener
) :
    RecyclerView.Adapter<EllaRioRedeemSelectDialogAdapter.ViewHolder?>() {
    /**
     * -1 means no row is selected; any other value is an index into coupons.
     */
    private var selectedPosition = -1
    override fun getItemCount(): Int {
        return coupons?.size ?: 0
    }

    val selectedCoupon: EllaRioTask.CouponListBean?
        get() {
            // Returns null while selectedPosition is -1, the value that updateSelection(-1)
            // restores.
            return if (selectedPosition >= 0) coupons!![selectedPosition] else null
        }

    fun bindItem(holder: ViewHolder, i: Int) {
        val item = coupons?.get(i)
        holder.bind(item, i)
    }

    inner class ViewHolder(val binding: ItemRedeemCouponBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(
            bean: EllaRioTask.CouponListBean?,
            position: Int
        ) {
            if (bean != null) {
                MillClubImage.load(binding.couponImage, bean.imgCover)
                binding.couponName.setText(bean.name)
                // 根据position与selectedPosition是否相同设置是否被选中
                binding.selectedIndicator.setSelected(position == selectedPosition)
                // 设置点击事件，点击时更新选择状态
                binding.container.setOnClickListener(object : View.OnClickListener {
                    // position is the index this row was bound with. notifyItemChanged rebinds the
                    // row, which renews this captured value.
                    override fun onClick(v: View) {
                        // 如果点击的是当前选中的项，则不做任何操作
                        if (position == selectedPosition) return

                        notifyItemChanged(selectedPosition)

                        selectedPosition = position
                        notifyItemChanged(selectedPosition)

                        // Fires each time a different row becomes selected. The redeem dialog
                        // reacts by unticking its no-selection mark.
                        listener.onSelectionCleared()
                    }
                })
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val binding = ItemRedeemCouponBinding.inflate(
            LayoutInflater.from(viewGroup.getContext()), viewGroup, false
        )
        return ViewHolder(binding)
    }

    fun updateSelection(position: Int) {
        // Refreshes the previously selected row before moving, so both the old and the new row
        // redraw their indicator. With -1, the list ends with nothing ticked.
        notifyItemChanged(selectedPosition)
        selectedPosition = position
        notifyItemChanged(selectedPosition)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        bindItem(viewHolder, i)
    }

    // 定义一个接口，用于通知选择被清除
    interface OnSelectionClearedListener {
        fun onSelectionCleared()
    }
}
