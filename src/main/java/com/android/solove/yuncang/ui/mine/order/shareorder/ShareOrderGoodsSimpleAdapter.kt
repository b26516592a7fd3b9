/*
 * Binds each goods item of a shared order into a compact row that shows its name, image and
 * quantity. createBinding inflates the row layout, and onBindViewHolder passes every item to
 * bindGoods, which fills the views.
 */
package com.android.solove.yuncang.ui.mine.order.shareorder

import android.view.LayoutInflater
import android.view.ViewGroup
import adapter.BaseAdapter
import adapter.BaseViewHolder
import app.databinding.ItemShareOrderGoodsSimpleBinding
import com.android.solove.yuncang.entity.order.ShareOrderDetail
import com.android.solove.yuncang.utils.ktx.setUrl

/**
 * Rows of ShareOrderGoodsBean items.
 */
class ShareOrderGoodsSimpleAdapter : BaseAdapter<ShareOrderDetail.ShareOrderGoodsBean, ItemShareOrderGoodsSimpleBinding>() {

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemShareOrderGoodsSimpleBinding {
        // The row is inflated against the parent with attachToRoot false, so it takes the parent's
        // layout params while the list attaches it itself.
        return ItemShareOrderGoodsSimpleBinding.inflate(layoutInflater, parent, false)
    }

    fun bindGoods(holder: BaseViewHolder<ItemShareOrderGoodsSimpleBinding>, bean: ShareOrderDetail.ShareOrderGoodsBean?, position: Int) {
        // A null item writes nothing, so the row keeps the values it showed before.
        bean?.also {
            holder.binding.run {
                tvProductName.text = bean.productName
                ivGoods.setUrl(bean.imageUrl)
                // Quantity is shown with an x prefix, so a productNum of 3 reads x3.
                tvNum.text = "x${bean.productNum}"
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ItemShareOrderGoodsSimpleBinding>, item: ShareOrderDetail.ShareOrderGoodsBean?, position: Int) {
        bindGoods(holder, item, position)
    }
}
