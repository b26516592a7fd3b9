/*
 * Renders after-sale records using the same item layout as the order list. onBindViewHolder hands
 * each record to bindDetail, which fills in the order number, refund status, goods details and
 * totals, then hides the bottom action bar. A tap on a row reaches the listener registered through
 * setListener as the row's position, and until one is registered, taps do nothing.
 */
package com.android.solove.yuncang.ui.home.cross.order

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.android.solove.yuncang.entity.cross.CrossAfterSaleDetail
import com.android.solove.yuncang.entity.cross.CrossProductTag
import com.android.solove.yuncang.utils.feature.CrossUtil
import com.android.solove.yuncang.utils.feature.ProductUtil
import com.android.solove.yuncang.utils.ktx.gone
import com.android.solove.yuncang.utils.ktx.onClick
import com.android.solove.yuncang.utils.ktx.setUrl

import adapter.BaseAdapter
import adapter.BaseViewHolder

import app.databinding.ViewItemCrossOrderBinding

import app.cross.ui.CrossTagAdapter

class CrossAfterSaleDetailAdapter : BaseAdapter<CrossAfterSaleDetail, ViewItemCrossOrderBinding>() {

    private var listener: OnItemClickListener? = null

    /**
     * The tapped view is passed in, but only the position is reported.
     */
    private fun notifyItemClick(position: Int, view: View) {
        listener?.onItemClick(position)
    }

    override fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewItemCrossOrderBinding {
        return ViewItemCrossOrderBinding.inflate(layoutInflater, parent, false)
    }

    /**
     * A null record returns before any view is touched.
     */
    fun bindDetail(holder: BaseViewHolder<ViewItemCrossOrderBinding>, detail: CrossAfterSaleDetail?, position: Int) {
        detail ?: return

        // The lambda keeps the position given at bind time, and that is the value the listener
        // receives.
        holder.binding.root.onClick { notifyItemClick(position, it) }

        holder.binding.tvOrderNo.text = "订单号${detail.orderNo}"
        // The status text is the after-sale prefix followed by whatever CrossUtil maps
        // refundStatus to.
        holder.binding.tvOrderStatus.text = "售后${CrossUtil.getRefundOrderStatusShow(detail.refundStatus)}"

        detail.goods?.apply {
            holder.binding.ivGoods.setUrl(mainPicture)
            holder.binding.tvName.text = skuName
            holder.binding.tvTypeAndPack.text = "$skuSpecValue，$pack"
            holder.binding.tvPrice.text = ProductUtil.getMoneyShowTrimZero(specPrice)
            holder.binding.tvCount.text = "x$applyCount"
            // A new tag adapter and horizontal layout manager are built on each bind, always with
            // the same two fixed labels rather than labels from the goods.
            holder.binding.rvTag.adapter = CrossTagAdapter().apply {
                setData(listOf("官方授权", "不支持7天退换").map { CrossProductTag(it) })
            }
            holder.binding.rvTag.layoutManager = LinearLayoutManager(holder.binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        }

        // The totals read from the record itself, not from goods, so they are filled even when
        // goods is null.
        holder.binding.tvTotalCount.text = "共${detail.applyCount}件"
        holder.binding.tvTotalPrice.text = ProductUtil.getMoneyShowWithoutUnitTrimZero(detail.actualAmount)
        // The bar is hidden on every bind, so after-sale rows never show the pay, cancel or
        // confirm buttons.
        holder.binding.llBottom.gone()
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    fun setListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewItemCrossOrderBinding>, item: CrossAfterSaleDetail?, position: Int) {
        bindDetail(holder, item, position)
    }
}
