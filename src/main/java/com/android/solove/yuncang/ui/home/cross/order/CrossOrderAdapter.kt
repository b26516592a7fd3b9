/*
 * Renders orders with the shared item layout and turns taps into calls on an
 * OnOrderActionListener. onBindViewHolder passes each order to bindOrder, which fills in the order
 * number, status, goods and totals, then chooses which action buttons to show from the order
 * status. Each tap reports only the row's bind-time position, so the listener must look the order
 * up itself. Until setListener has been called, every tap is dropped.
 */
package com.android.solove.yuncang.ui.home.cross.order

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.android.solove.yuncang.entity.cross.CrossOrderBase
import com.android.solove.yuncang.entity.cross.CrossProductTag
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.feature.CrossUtil
import com.android.solove.yuncang.utils.feature.ProductUtil
import com.android.solove.yuncang.utils.ktx.gone
import com.android.solove.yuncang.utils.ktx.onClick
import com.android.solove.yuncang.utils.ktx.setUrlRound
import com.android.solove.yuncang.utils.ktx.visible

import adapter.BaseAdapter
import adapter.BaseViewHolder

import app.databinding.ViewItemCrossOrderBinding

import app.cross.ui.CrossTagAdapter

class CrossOrderAdapter : BaseAdapter<CrossOrderBase, ViewItemCrossOrderBinding>() {

    private var listener: OnOrderActionListener? = null

    /**
     * Each dispatch helper forwards just the position to the listener, and the view argument is
     * not read.
     */
    private fun dispatchPay(position: Int, view: View) {
        listener?.onPay(position)
    }

    private fun dispatchItemClick(position: Int, view: View) {
        listener?.onItemClick(position)
    }

    /**
     * This routes to onCancel just as dispatchCancel does, so the listener gets the same call for
     * unpaid and unshipped orders. It must check the order status itself to tell them apart.
     */
    private fun dispatchCancelSend(position: Int, view: View) {
        listener?.onCancel(position)
    }

    private fun dispatchCancel(position: Int, view: View) {
        listener?.onCancel(position)
    }

    private fun dispatchConfirmReceive(position: Int, view: View) {
        listener?.onConfirmReceive(position)
    }

    override fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewItemCrossOrderBinding {
        return ViewItemCrossOrderBinding.inflate(layoutInflater, parent, false)
    }

    /**
     * A null order returns early without touching any view.
     */
    fun bindOrder(holder: BaseViewHolder<ViewItemCrossOrderBinding>, order: CrossOrderBase?, position: Int) {
        order ?: return

        // The whole row reports an item click, separately from the action buttons below.
        holder.binding.root.onClick { dispatchItemClick(position, it) }

        holder.binding.tvOrderNo.text = "订单号${order.orderNo}"
        holder.binding.tvOrderStatus.text = CrossUtil.getOrderStatusShow(order.orderStatus)

        order.goods?.apply {
            // The image corners are rounded by 4 dp, converted to pixels for the device density.
            holder.binding.ivGoods.setUrlRound(mainPicture, BaseUtil.dp2px(4))
            holder.binding.tvName.text = skuName
            holder.binding.tvTypeAndPack.text = "$skuSpecValue，$pack"
            holder.binding.tvPrice.text = ProductUtil.getMoneyShowTrimZero(salePrice)
            holder.binding.tvCount.text = "x${saleQuantity}"
            holder.binding.rvTag.adapter = CrossTagAdapter().apply {
                setData(listOf("官方授权", "不支持7天退换").map { CrossProductTag(it) })
            }
            holder.binding.rvTag.layoutManager = LinearLayoutManager(holder.binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        }

        // The totals come from the order, not from goods, so they show even when goods is null.
        holder.binding.tvTotalCount.text = "共${order.saleQuantity}件"
        holder.binding.tvTotalPrice.text = ProductUtil.getMoneyShowWithoutUnitTrimZero(order.payAmount)

        // The first matching status check wins. Each branch sets the visibility of the bar and of
        // all three buttons, because holders are recycled and would otherwise keep the previous
        // row's state. For example, an order waiting for payment shows pay and cancel, one waiting
        // to be sent shows cancel only, and one waiting to be received shows confirm only. Any
        // other status hides the whole bar.
        when {
            CrossUtil.isOrderWaitPay(order.orderStatus) -> {
                holder.binding.llBottom.visible()
                holder.binding.btnPay.visible()
                holder.binding.btnCancel.visible()
                holder.binding.btnConfirmReceive.gone()

                holder.binding.btnPay.onClick { dispatchPay(position, it) }
                holder.binding.btnCancel.onClick { dispatchCancel(position, it) }
            }

            CrossUtil.isOrderWaitSend(order.orderStatus) -> {
                holder.binding.llBottom.visible()
                holder.binding.btnPay.gone()
                holder.binding.btnCancel.visible()
                holder.binding.btnConfirmReceive.gone()

                holder.binding.btnCancel.onClick { dispatchCancelSend(position, it) }
            }

            CrossUtil.isOrderWaitReceive(order.orderStatus) -> {
                holder.binding.llBottom.visible()
                holder.binding.btnPay.gone()
                holder.binding.btnCancel.gone()
                holder.binding.btnConfirmReceive.visible()

                holder.binding.btnConfirmReceive.onClick { dispatchConfirmReceive(position, it) }
            }

            else -> holder.binding.llBottom.gone()
        }
    }

    /**
     * This is implemented by the screen that hosts the list. Every callback receives the adapter
     * position captured when the row was bound.
     */
    interface OnOrderActionListener {
        fun onItemClick(position: Int)
        fun onPay(position: Int)
        fun onCancel(position: Int)
        fun onConfirmReceive(position: Int)
    }

    fun setListener(listener: OnOrderActionListener) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewItemCrossOrderBinding>, item: CrossOrderBase?, position: Int) {
        bindOrder(holder, item, position)
    }
}
