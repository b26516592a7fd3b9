/*
 * Binds each goods item of a shared order into a full preview row with name, image, spec, quantity
 * and retail price. onBindViewHolder passes every item to bindGoods, which fills the views of the
 * binding that createBinding inflated.
 */
package com.android.solove.yuncang.ui.mine.order.shareorder

import android.view.LayoutInflater
import android.view.ViewGroup
import adapter.BaseAdapter
import adapter.BaseViewHolder
import app.databinding.ItemShareOrderGoodsBinding
import com.android.solove.yuncang.entity.order.ShareOrderDetail
import com.android.solove.yuncang.utils.feature.ProductUtil
import com.android.solove.yuncang.utils.ktx.setUrl

/**
 * Rows of ShareOrderGoodsBean items.
 */
class ShareOrderPreviewGoodsAdapter : BaseAdapter<ShareOrderDetail.ShareOrderGoodsBean, ItemShareOrderGoodsBinding>() {

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemShareOrderGoodsBinding {
        // attachToRoot is false because the list, not the inflater, adds the row to its parent.
        return ItemShareOrderGoodsBinding.inflate(layoutInflater, parent, false)
    }

    fun bindGoods(holder: BaseViewHolder<ItemShareOrderGoodsBinding>, bean: ShareOrderDetail.ShareOrderGoodsBean?, position: Int) {
        // Nothing is written for a null item, so the row keeps whatever it showed before.
        bean?.also {
            holder.binding.run {
                tvProductName.text = bean.productName
                ivGoods.setUrl(bean.imageUrl)
                //规格
                tvSpec.text = bean.productSpec
                tvNum.text = "x${bean.productNum}"
                // The price text is built by the ProductUtil money formatter from retailPrice, not
                // set as a plain number.
                tvPrice.text = ProductUtil.getMoneyShowStyleTrimZeroWithDecimalSmall(bean.retailPrice, 14F)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ItemShareOrderGoodsBinding>, item: ShareOrderDetail.ShareOrderGoodsBean?, position: Int) {
        bindGoods(holder, item, position)
    }
}
