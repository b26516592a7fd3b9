/*
 * Lists ProductBase entries as rows with an image, name, formatted price and delete icon. Row and
 * delete taps go to an OnProductActionListener with the position captured at bind time. The
 * adapter keeps the list given to its constructor, and replaceItems clears and refills it in place
 * before rebinding every row. A null list shows no rows and ignores replacements.
 */
package com.android.solove.yuncang.ui.mine.redeemandcard.usermillcard.buycar

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.solove.yuncang.entity.product.ProductBase
import com.android.solove.yuncang.utils.feature.ProductUtil
import com.android.solove.yuncang.utils.ktx.setUrl
import databinding.ItemProductBinding

class ProductAdapter(
    private val items: MutableList<ProductBase>?, val listener: OnProductActionListener
) : RecyclerView.Adapter<ProductAdapter.ProductViewHolder>() {

    fun replaceItems(newList: List<ProductBase>) {
        items?.clear()
        items?.addAll(newList)
        notifyDataSetChanged()
    }

    interface OnProductActionListener {
        fun onItemClick(position: Int, product: ProductBase)
        /**
         * Only reports the tap. The adapter removes nothing, so the row disappears only after the
         * caller passes a new list to replaceItems.
         */
        fun onDeleteClick(position: Int, product: ProductBase)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val binding = ItemProductBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ProductViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        // items?.get yields null only when items is null, and getItemCount then reports no rows.
        holder.bind(items?.get(position), position)
    }

    inner class ProductViewHolder(private val binding: ItemProductBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(product: ProductBase?, position: Int) {
            if (product != null) {
                // 设置点击事件
                binding.root.setOnClickListener { listener.onItemClick(position, product) }

                // 加载图片
                binding.ivGoods.setUrl(product.imageUrl)
                // 设置名称
                binding.tvGoodsName.text = product.productName
                // 设置价格
                binding.tvGoodsPrice.text = ProductUtil.getMoneyShowWithoutUnit(product.productPrice)
                // 设置删除事件
                binding.ivDelete.setOnClickListener { listener.onDeleteClick(position, product) }
            }
        }
    }
}
