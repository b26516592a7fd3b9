/*
 * Lists products in a RecyclerView for the card detail page. replaceItems swaps the whole backing
 * list and redraws it. Each row shows price, name, rounded image and an out-of-stock overlay, and
 * passes clicks with their position and item to the listener.
 */
package com.android.solove.yuncang.ui.mine.redeemandcard.telmelix.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.solove.yuncang.entity.product.ProductBase
import com.android.solove.yuncang.utils.feature.ProductUtil
import com.android.solove.yuncang.utils.ktx.setUrlRound
import app.databinding.TelmeLixGoodsItemBinding

class TelmeLixGoodsAdapter(
    private val items: MutableList<ProductBase>?,
    private val listener: ItemClickListener
) : RecyclerView.Adapter<TelmeLixGoodsAdapter.ViewHolder>() {

    /**
     * A null list is ignored and the current rows stay; an empty list clears them.
     */
    fun replaceItems(list: List<ProductBase>?) {
        if (list != null) {
            items?.clear()
            items?.addAll(list)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        return ViewHolder(TelmeLixGoodsItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        holder.bind(items!![i], i)
    }

    override fun getItemCount(): Int {
        // A null backing list reports 0 rows, so onBindViewHolder is never asked for an index into
        // it.
        return items?.size ?: 0
    }

    interface ItemClickListener {
        fun onItemClick(position: Int, itemsBean: ProductBase)
    }

    inner class ViewHolder(val binding: TelmeLixGoodsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ProductBase, position: Int) {
            // The click captures the position and item at bind time.
            binding.itemLayout.setOnClickListener { listener.onItemClick(position, item) }
            binding.tvPrice.text = ProductUtil.getMoneyShowStyleTrimZeroWithDecimalSmall(
                item.productPrice,
                13f
            )
            binding.tvName.text = item.productName
            binding.ivGoods.setUrlRound(item.imageUrl)
            // The overlay shows when stock is zero or negative, for example 0 gives VISIBLE and 3
            // gives GONE.
            binding.rlSaleError.visibility =
                if (item.stockNum <= 0) View.VISIBLE else View.GONE
        }
    }
}
