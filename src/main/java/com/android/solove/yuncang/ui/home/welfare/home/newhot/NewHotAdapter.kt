/*
 * Shows a list of products in a RecyclerView, where each row gets a name, a main price, the
 * product price struck through, a sold count, an image loaded through Glide and an action label
 * whose text and background depend on whether BuyCartUtil reports the item as really on sale. Taps
 * on a row go out through NewHotListener. The caller supplies the items list and this adapter
 * changes it in place through addItems and replaceItems. Those two methods, and the level price
 * switches, each end with a full notifyDataSetChanged, so every visible row is bound again with
 * the current list and the current showLevelPrice value.
 */
package com.android.solove.yuncang.ui.home.welfare.home.newhot

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextStatsBinding
import com.android.solove.yuncang.entity.product.ProductBase
import com.android.solove.yuncang.utils.feature.BuyCartUtil
import com.android.solove.yuncang.utils.feature.ProductUtil
import com.android.solove.yuncang.utils.ktx.setTextAndDrawDeleteLine
import com.bumptech.glide.Glide
import imageload.ImageTransitions

class NewHotAdapter(
    private val items: MutableList<ProductBase>?,
    private val listener: NewHotListener,
) : RecyclerView.Adapter<NewHotAdapter.NewHotViewHolder>() {

    /** The level price is shown until disableLevelPrice, e.g. while a page is shared. */
    private var showLevelPrice = true

    /**
     * Changing the flag does not touch rows already on screen, so notifyDataSetChanged binds every
     * visible holder again and bind reads the new value.
     */
    fun enableLevelPrice() {
        showLevelPrice = true
        notifyDataSetChanged()
    }

    fun disableLevelPrice() {
        showLevelPrice = false
        notifyDataSetChanged()
    }

    /**
     * A tap on the row container reports onBuyClick with the image view, and a tap on the label
     * reports onProductClick.
     */
    interface NewHotListener {
        fun onProductClick(product: ProductBase)
        fun onBuyClick(product: ProductBase, view: View)
    }

    inner class NewHotViewHolder(
        private val binding: TextStatsBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ProductBase, id: Int) {
            binding.text2.text = item.productName
            // When showLevelPrice is true the large price is levelPrice, otherwise productPrice.
            // text4 always shows productPrice with a line through it, so once level price is off
            // both fields show the same amount.
            binding.text3.text = ProductUtil.getMoneyShowStyleTrimZeroWithDecimalSmall(
                if (showLevelPrice) item.levelPrice else item.productPrice, 13f)
            binding.text4.setTextAndDrawDeleteLine(ProductUtil.getMoneyShowTrimZero(item.productPrice))
            binding.text6.text = "已售" + ProductUtil.getSaleNumShow(item.sellNum) + "件"
            Glide.with(binding.root.context)
                .load(item.imageUrl)
                .placeholder(2131231084)
                .error(2131231084)
                .transition(ImageTransitions.defaultTransition())
                .into(binding.icon)
            // When BuyCartUtil reports the item as on sale, text1 is hidden and the label gets its
            // on-sale text and background. Any other result shows text1 and the cart text and
            // background.
            if (BuyCartUtil.isSkuRealOnSale(item.status, item.onSaleTime)) {
                binding.text1.visibility = View.GONE
                binding.label.text = "立即抢购"
                binding.label.setBackgroundResource(2131231746)
            } else {
                binding.text1.visibility = View.VISIBLE
                binding.label.text = "加购物车"
                binding.label.setBackgroundResource(2131231804)
            }

            // The click listeners are set again on every bind, so a recycled holder reports the
            // item it now shows and not the one it showed before.
            binding.container.setOnClickListener {
                listener.onBuyClick(item, binding.icon)
            }
            binding.label.setOnClickListener {
                listener.onProductClick(item)
            }
        }
    }

    /**
     * A null list adds nothing but still notifies. If items itself is null, nothing is stored and
     * the count stays 0.
     */
    fun addItems(list: List<ProductBase>?) {
        if (list != null) {
            items?.addAll(list)
        }
        notifyDataSetChanged()
    }

    /**
     * The list is cleared before anything is added, so passing null leaves the list empty.
     */
    fun replaceItems(list: List<ProductBase>?) {
        items?.clear()
        if (list != null) {
            items?.addAll(list)
        }
        notifyDataSetChanged()
    }

    /**
     * A null items list gives zero rows, so onBindViewHolder is never asked for a position and its
     * !! is not reached.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): NewHotViewHolder {
        val binding = TextStatsBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        return NewHotViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NewHotViewHolder, position: Int) {
        // The adapter position is used both to index items and as the id argument of bind.
        holder.bind(items!![position], position)
    }
}
