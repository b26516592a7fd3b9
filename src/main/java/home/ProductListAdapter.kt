/*
 * Shows a row of products, each with a cover image and a price, and reports taps by product id.
 * The adapter holds one shared isExpanded flag. expand and collapse set the flag and rebind every
 * row, and the inner view holder reads it at bind time to choose between level price and retail
 * price.
 */
package home

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.ProductItemBinding
import com.android.solove.yuncang.entity.product.home.RecommendGoodsTopicBase
import com.android.solove.yuncang.utils.feature.ProductUtil
import com.android.solove.yuncang.utils.image.MillClubImage

class ProductListAdapter(items: List<RecommendGoodsTopicBase.ProductListBean>, listener: OnProductClickListener)
    : RecyclerView.Adapter<ProductListAdapter.ProductViewHolder>() {
    @JvmField var items: List<RecommendGoodsTopicBase.ProductListBean>
    @JvmField var listener: OnProductClickListener
    /**
     * Starts true, so level prices show until collapse is called.
     */
    @JvmField var isExpanded = true

    fun expand() {
        isExpanded = true
        // All rows are rebound because each row's price depends on this flag.
        notifyDataSetChanged()
    }

    fun collapse() {
        isExpanded = false
        notifyDataSetChanged()
    }

    fun isExpanded(): Boolean {
        return isExpanded
    }

    interface OnProductClickListener {
        fun onProductClick(productId: Long)
    }

    init {
        this.items = items
        this.listener = listener
    }

    override fun getItemCount() = items.size
    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) = holder.bind(items[position], position, listener)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        return ProductViewHolder(ProductItemBinding.inflate(LayoutInflater.from(parent.context),
            parent, false))
    }

    /**
     * Inner so that bind can read the adapter's isExpanded flag.
     */
    inner class ProductViewHolder(@JvmField var binding: ProductItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: RecommendGoodsTopicBase.ProductListBean,
            position: Int,
            listener: OnProductClickListener,
        ) {
            MillClubImage.load(binding.image, item.imgCover)

            // Example: when expanded with a null levelPrice, this stays null even if retailPrice
            // is set, so the price is blank rather than falling back.
            var price: SpannableStringBuilder? = null
            if (isExpanded()) {
                if (item.levelPrice != null) {
                    price = ProductUtil.getMoneyShowStyleTrimZeroWithDecimalSmall(
                        item.levelPrice, 10f
                    )
                }
            } else {
                if (item.retailPrice != null) {
                    price = ProductUtil.getMoneyShowStyleTrimZeroWithDecimalSmall(
                        item.retailPrice, 10f
                    )
                }
            }

            // Setting null clears text left by a previous item when the holder is recycled.
            binding.price.text = price

            // A new listener is attached on every bind so the click refers to the item currently
            // shown.
            binding.root.setOnClickListener { v: View -> onItemClick(listener, item, v) }
        }

        private fun onItemClick(listener: OnProductClickListener, item: RecommendGoodsTopicBase.ProductListBean, v: View) {
            listener.onProductClick(item.productId)
        }

    }
}
