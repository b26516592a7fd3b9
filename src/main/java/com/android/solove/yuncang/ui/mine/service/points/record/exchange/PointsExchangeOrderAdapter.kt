/*
 * Shows exchange orders in a RecyclerView, one row per order with order number, status label,
 * cover, product name, spec, price and creation time. The owning screen either appends a page with
 * addItems or swaps the whole list with replaceItems, and both redraw every row. Tapping a row
 * passes that order's number to the OnOrderClickListener given at construction.
 */
package com.android.solove.yuncang.ui.mine.service.points.record.exchange

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemPointsExchangeOrderBinding
import com.android.solove.yuncang.entity.points.PointsOrderBase
import com.android.solove.yuncang.utils.feature.ProductUtil
import com.android.solove.yuncang.utils.image.MillClubImage

/**
 * items may be null; then addItems and replaceItems change nothing and getItemCount reports 0.
 */
class PointsExchangeOrderAdapter(
    private val items: MutableList<PointsOrderBase>?,
    val listener: OnOrderClickListener
) :
    RecyclerView.Adapter<PointsExchangeOrderAdapter.OrderViewHolder?>() {

    fun addItems(newList: List<PointsOrderBase>) {
        items?.addAll(newList)
        // Redraws every row rather than only the appended range.
        notifyDataSetChanged()
    }

    fun replaceItems(newList: List<PointsOrderBase>) {
        items?.clear()
        items?.addAll(newList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder =
        OrderViewHolder(
            ItemPointsExchangeOrderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )


    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        holder.bind(items?.get(position), position)
    }

    override fun getItemCount(): Int {
        return if (items != null) items.size else 0
    }

    interface OnOrderClickListener {
        fun onOrderClick(orderNo: String)
    }

    inner class OrderViewHolder constructor(val binding: ItemPointsExchangeOrderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * A null item leaves the row's views as they were from its previous binding.
         */
        fun bind(item: PointsOrderBase?, position: Int) {
            if (item != null){
                binding.tvOrderNo.text = "兑换单号: ${item.orderNo}"
                // Status codes map to fixed labels; 2, 3 and 33 share one label, and any unlisted
                // code clears the text.
                when(item.status){
                    22 -> binding.tvStatus.text = "待支付"
                    1 -> binding.tvStatus.text = "待发货"
                    2, 3, 33 -> binding.tvStatus.text = "已发货"
                    9 -> binding.tvStatus.text = "已完成"
                    -1 -> binding.tvStatus.text = "已关闭"
                    else -> binding.tvStatus.text = ""
                }
                // Only the order's first line item is shown, so orderItemList must hold at least
                // one entry.
                MillClubImage.load(
                    binding.ivCover,
                    item.orderItemList[0].imgCover
                )
                binding.tvProductName.text = item.orderItemList[0].productName
                binding.tvSpec.text = item.orderItemList[0].productSpec
                // The price always starts with orderIntegral, and money is appended only when
                // payAmount is above zero. An order with orderIntegral 500 and payAmount 0 shows
                // only the points part.
                var simpleDes = "${item.orderIntegral}积分"
                if (item.payAmount > 0){
                    simpleDes += "+${ProductUtil.getMoneyShowWithoutUnit(item.payAmount)}元"
                }
                binding.tvPrice.text = simpleDes
                binding.tvCreateTime.text = item.createTime
                // The listener is set again on every bind, so a recycled row reports the order it
                // currently shows.
                binding.root.setOnClickListener { onItemClick(item, it) }
            }
        }

        private fun onItemClick(item: PointsOrderBase, view: View) {
            listener.onOrderClick(item.orderNo)
        }
    }
}
