/*
 * Shows catalog goods as rounded cover images with names, and reports a tap on a row to the
 * supplied GoodsClickListener with that row's product id. The caller's list is the backing list:
 * replaceItems refills it and redraws, and each bind reads from it by position.
 */
package community.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.solove.yuncang.R
import app.databinding.CatalogGoodsItemBinding
import com.android.solove.yuncang.entity.community.CommunityFeedCatalogGoods
import com.android.solove.yuncang.utils.BaseUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class CatalogGoodsAdapter(private var items: MutableList<CommunityFeedCatalogGoods>,
                          private var listener: GoodsClickListener) :
    RecyclerView.Adapter<CatalogGoodsAdapter.CatalogGoodsViewHolder>() {
    /**
     * Clears and refills the list passed to the constructor instead of swapping the reference, so
     * the caller's list object holds the new contents too; a full redraw follows because no
     * per-item diff is computed.
     */
    fun replaceItems(mlist: List<CommunityFeedCatalogGoods>) {
        items.clear()
        items.addAll(mlist)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CatalogGoodsViewHolder, position: Int) {
        holder.bind(items[position], position, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CatalogGoodsViewHolder {
        val binding =
            CatalogGoodsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CatalogGoodsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    class CatalogGoodsViewHolder(private val binding: CatalogGoodsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CommunityFeedCatalogGoods, position: Int, listener: GoodsClickListener) {
            // The placeholder and error drawable are the same default image, so a missing or
            // failed cover looks like one still loading; corners are rounded by 8dp after
            // center-cropping.
            Glide.with(binding.image)
                .load(item.imgCover)
                .placeholder(R.drawable.default_swipe_image)
                .error(R.drawable.default_swipe_image)
                .transform(CenterCrop(), RoundedCorners(BaseUtil.dp2px(8f)))
                .into(binding.image)
            binding.name.text = item.name
            binding.root.setOnClickListener { listener.onProductClick(item.productId) }
        }
    }

    interface GoodsClickListener {
        fun onProductClick(productId: Long)
    }
}
