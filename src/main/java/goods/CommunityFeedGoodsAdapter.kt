/*
 * Binds each CommunityPublishGoods in the caller's mutable list to a card showing its cover image,
 * name and minimum price, and reports the tapped card's productId through GoodsClickListener.
 * replaceItems edits the same list object the adapter was built with, so the caller's list and the
 * shown rows are one list.
 */
package goods

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.solove.yuncang.entity.community.CommunityPublishGoods
import com.android.solove.yuncang.utils.feature.ProductUtil
import com.android.solove.yuncang.utils.image.MillClubImage
import databinding.ItemFeedGoodsCommunityBinding

/**
 * The goods that a community post or info names, as a row of cards; a tap reports the goods id.
 */
class CommunityFeedGoodsAdapter(
    private val items: MutableList<CommunityPublishGoods>,
    private val listener: GoodsClickListener
) : RecyclerView.Adapter<CommunityFeedGoodsAdapter.GoodsViewHolder>() {

    /** Shows the goods of the list given; entries of any other type are skipped. */
    fun replaceItems(newItems: List<*>) {
        items.clear()
        // filterIsInstance drops nulls and entries of other types, so a list of [goods, null, "x"]
        // leaves exactly one card.
        items.addAll(newItems.filterIsInstance<CommunityPublishGoods>())
        // A full refresh, since the new list may differ from the old one in length and order.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsViewHolder =
        GoodsViewHolder(ItemFeedGoodsCommunityBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: GoodsViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class GoodsViewHolder(val binding: ItemFeedGoodsCommunityBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CommunityPublishGoods) {
            MillClubImage.load(binding.image, item.imgCover)
            binding.name.text = item.name
            binding.price.text = ProductUtil.getMoneyShowStyleTrimZeroWithDecimalSmall(item.minPrice, 13f)
            // The click lambda captures this item, so a recycled holder is rebound to its new
            // item's productId on each bind.
            binding.root.setOnClickListener { listener.onProductClick(item.productId) }
        }
    }

    interface GoodsClickListener {
        fun onProductClick(productId: Long)
    }
}
