/*
 * Binds share-order goods rows, each showing a product's name and image plus a subtitle view whose
 * visibility depends on how many rows the adapter holds. The base adapter calls createBinding for
 * new rows and onBindViewHolder per position, which hands off to bindGoods. The tap callback is
 * stored by setClickListener and read only when a subtitle is tapped.
 */
package com.android.solove.yuncang.ui.mine.order.shareorder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ItemImageTextBinding2
import com.android.solove.yuncang.entity.order.ShareOrderDetail
import com.android.solove.yuncang.utils.ktx.onClick
import com.android.solove.yuncang.utils.ktx.setUrl
import adapter.BaseAdapter
import adapter.BaseViewHolder

class ShareOrderGoodsAdapter : BaseAdapter<ShareOrderDetail.ShareOrderGoodsBean, ItemImageTextBinding2>() {
    /**
     * Null until setClickListener is called; a tap with no listener set does nothing.
     */
    private var onShareSessionClick: ((ShareOrderDetail.ShareOrderGoodsBean) -> Unit)? = null

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemImageTextBinding2 {
        return ItemImageTextBinding2.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ItemImageTextBinding2>, bean: ShareOrderDetail.ShareOrderGoodsBean?, position: Int) {
        bindGoods(holder, bean, position)
    }

    fun bindGoods(holder: BaseViewHolder<ItemImageTextBinding2>, bean: ShareOrderDetail.ShareOrderGoodsBean?, position: Int) {
        // A null bean leaves the holder's views untouched, so a recycled row keeps whatever an
        // earlier bind put there.
        bean?.let { goods ->
            val binding = holder.binding
            binding.titleText.text = goods.productName
            binding.iconView.setUrl(goods.imageUrl)
            // The share button is only shown when there is more than one item
            binding.subtitleText.visibility = if (itemCount > 1) View.VISIBLE else View.GONE
            // The lambda reads onShareSessionClick at tap time, so a listener set after rows are
            // bound still takes effect.
            binding.subtitleText.onClick {
                onShareSessionClick?.invoke(goods)
            }
        }
    }

    fun setClickListener(listener: ((ShareOrderDetail.ShareOrderGoodsBean) -> Unit)?) {
        onShareSessionClick = listener
    }
}
