/*
 * Binds a list of brand products to product cards in a RecyclerView and reports card and buy taps
 * to the listener passed in. replaceProducts and addProducts edit the list in place, so a caller
 * holding the same list sees every change; both redraw all rows. Each card shows the name, image
 * and a price, plus a bottom bar when an on-sale product has no stock.
 */
package com.android.solove.yuncang.ui.home.welfare.brand.detail

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.solove.yuncang.R
import com.android.solove.yuncang.entity.product.ProductBase
import com.android.solove.yuncang.utils.feature.BuyCartUtil
import com.android.solove.yuncang.utils.feature.ProductUtil
import com.bumptech.glide.Glide
import app.databinding.CardBinding

/**
 * getItemCount treats a null list as 0 rows, but replaceProducts, addProducts and bindProduct
 * dereference it with !!.
 */
class WelfareBrandDetailAdapter(private val products: MutableList<ProductBase>?, listener: OnItemClickListener) :
    RecyclerView.Adapter<WelfareBrandDetailAdapter.ProductViewHolder>() {
    interface OnItemClickListener {
        fun onItemClick(itemsBean: ProductBase, view: View)
        fun onBuyClick(itemsBean: ProductBase)
    }

    private val listener: OnItemClickListener = listener
    private var showLevelPrice = true
    /**
     * Clears and refills the held list instead of swapping the reference, so a list shared with
     * the caller stays in step. A null argument throws.
     */
    fun replaceProducts(products: List<ProductBase>?) {
        this.products!!.clear()
        this.products.addAll(products!!)
        notifyDataSetChanged()
    }

    /**
     * Returns the adapter so calls can be chained; notifyDataSetChanged redraws every row, not
     * only the new ones.
     */
    fun addProducts(products: List<ProductBase>?): WelfareBrandDetailAdapter {
        this.products!!.addAll(products!!)
        notifyDataSetChanged()
        return this
    }

    override fun getItemCount(): Int {
        return products?.size ?: 0
    }

    fun bindProduct(holder: ProductViewHolder, position: Int) {
        val item = products!![position]
        holder.bind(item, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        return ProductViewHolder(
            CardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        bindProduct(holder, position)
    }


    inner class ProductViewHolder(val binding: CardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ProductBase, position: Int) {
            // showLevelPrice starts true and nothing in this class changes it, so cards show the
            // level price.
            if (showLevelPrice) {
                binding.subtitleText.text =
                    ProductUtil.getMoneyShowWithoutUnitTrimZero(item.getLevelPrice())
            } else {
                binding.subtitleText.text =
                    ProductUtil.getMoneyShowWithoutUnitTrimZero(item.getProductPrice())
            }
            binding.titleText.text = item.getProductName()
            val url = item.getImageUrl()
            // With an empty or null URL, no image load is started for this card.
            if (!TextUtils.isEmpty(url))
                Glide.with(binding.root.context).load(url)
                    .placeholder(R.drawable.bg_placeholder) //设置占位图
                    .error(R.drawable.bg_placeholder) //设置错误图片
                    .into(binding.iconLeft)
            val stockNum = item.getStockNum()
            // A product that is on sale according to BuyCartUtil.isSkuRealOnSale but has stock at
            // or below 0 gets its stock set to 0 on the item itself and shows the bottom bar. For
            // example, stock -2 while on sale becomes 0 with the bar visible, while stock 0 when
            // not on sale hides the bar.
            if (BuyCartUtil.isSkuRealOnSale(
                    item.getStatus(),
                    item.getOnSaleTime()
                ) && stockNum <= 0
            ) {
                item.setStockNum(0)
                binding.bottomBar.setVisibility(View.VISIBLE)
            } else {
                binding.bottomBar.setVisibility(View.GONE)
            }
            // Listeners are set again on every bind, so each recycled holder reports the item it
            // currently shows.
            binding.cardLayout.setOnClickListener(View.OnClickListener {
                listener.onItemClick(
                    item,
                    binding.iconLeft
                )
            })
            binding.iconRight.setOnClickListener(View.OnClickListener {
                listener.onBuyClick(item)
            })
        }
    }
}
