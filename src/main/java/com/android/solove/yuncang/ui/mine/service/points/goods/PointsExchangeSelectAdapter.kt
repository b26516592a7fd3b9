/*
 * A RecyclerView adapter that shows exchange options as single-choice labels. It keeps
 * selectedFlags parallel to items, one Boolean per position. Both updateItems and every tap reset
 * all flags to false. A tap then marks its own position, redraws every row and reports the tapped
 * item through the listener. A label's text depends on useType: 1 shows points only, and any other
 * value shows points plus a cash amount.
 */
package com.android.solove.yuncang.ui.mine.service.points.goods

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.solove.yuncang.entity.points.PointsGoodsBase
import com.android.solove.yuncang.utils.feature.ProductUtil
import app.databinding.ItemPointsExchangeBinding

/**
 * A null items list makes the adapter show zero rows, and updateItems then stores nothing.
 */
class PointsExchangeSelectAdapter(private val items: MutableList<PointsGoodsBase.ConfigVOList>?, val listener: OnItemClickListener) :
    RecyclerView.Adapter<PointsExchangeSelectAdapter.SelectViewHolder>() {

    interface OnItemClickListener {
        fun onItemSelected(item: PointsGoodsBase.ConfigVOList) // 参数是选中的数据
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(newItems: List<PointsGoodsBase.ConfigVOList>) {
        if (items != null) {
            items.clear()
            items.addAll(newItems)
            // Flags are rebuilt from the new items so their size matches the list before rows
            // bind, because bind indexes selectedFlags by position.
            initSelectionFlags()
            notifyDataSetChanged()
        }
    }

    /**
     * Sized to the item count at construction and rebuilt by initSelectionFlags. The private
     * setter keeps callers from replacing the list.
     */
    var selectedFlags = MutableList(items?.size ?: 0) { false } // 默认全部未选中
        private set

    // 初始化全部未选中
    private fun initSelectionFlags() {
        // Cleared and re-added rather than overwritten, so the flag count follows the item count
        // after updateItems changes it.
        selectedFlags.clear()
        if (items != null) {
            for (i in items) {
                selectedFlags.add(false)
            }
        }
    }

    inner class SelectViewHolder(val binding: ItemPointsExchangeBinding) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("NotifyDataSetChanged")
        fun bind(data: PointsGoodsBase.ConfigVOList?, position: Int) {
            if (data == null) return
            // For example, useType 1 with useIntegral 200 gives "200积分". Any other useType appends
            // "+", the amount formatted by ProductUtil and "元".
            val exchangeTip: String = if (data.useType == 1) {
                // 只计算积分
                data.useIntegral.toString() + "积分"
            } else {
                // 积分+现金
                data.useIntegral.toString() + "积分+" + ProductUtil.getMoneyShowWithoutUnitTrimZero(data.useAmount) + "元"
            }
            binding.tvExchange.text = exchangeTip
            // Rows are recycled, so the highlight is read back from the flags on every bind.
            binding.tvExchange.isSelected = selectedFlags[position]
            binding.root.setOnClickListener { view: View? ->
                // 取消其他选中，选中当前项
                initSelectionFlags()
                selectedFlags[position] = true
                // A full refresh is used so the row that was highlighted before also redraws
                // unselected.
                notifyDataSetChanged()
                // 通知回调
                listener.onItemSelected(data)
            }
        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: SelectViewHolder, position: Int) {
        holder.bind(items?.get(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectViewHolder {
        val binding = ItemPointsExchangeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectViewHolder(binding)
    }
}
