package com.android.solove.yuncang.ui.mine.order.shareorder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapter.BaseAdapter
import app.adapter.BaseViewHolder
import app.databinding.ItemShareOrderGoodsSimpleBinding
import com.android.solove.yuncang.entity.order.ShareOrderDetail
import com.android.solove.yuncang.utils.ktx.setUrl

/**
 * Items are typed Any, but onBindItem casts every item to ShareOrderGoodsBean. Any other element
 * type fails at bind time.
 */
class ShareOrderGoodsSimpleAdapter : BaseAdapter<Any>() {

    override fun createViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemShareOrderGoodsSimpleBinding {
        return ItemShareOrderGoodsSimpleBinding.inflate(layoutInflater, parent, false)
    }

    fun bindGoods(holder: BaseViewHolder, bean: ShareOrderDetail.ShareOrderGoodsBean?, position: Int) {
        // A null bean binds nothing, so a recycled row keeps its old content.
        bean?.also {
            (holder.binding as ItemShareOrderGoodsSimpleBinding).run {
                tvProductName.text = bean.productName
                ivGoods.setUrl(bean.imageUrl)
                tvNum.text = "x${bean.productNum}"
            }
        }
    }

    override fun onBindItem(holder: BaseViewHolder, item: Any, position: Int) {
        bindGoods(holder, item as ShareOrderDetail.ShareOrderGoodsBean, position)
    }
}
