/*
 * Holds the goods list for a RecyclerView and binds each entry to an icon-and-label row that
 * reports taps to a listener. The list passed in is changed in place by appendItems and
 * replaceItems, and each of them then calls notifyDataSetChanged, which rebinds every row.
 */
package com.android.solove.yuncang.ui.community.feed.goods

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemIconTextBinding
import com.android.solove.yuncang.R
import com.android.solove.yuncang.entity.community.CommunityFeedCatalogGoods
import com.android.solove.yuncang.utils.BaseUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop

class CommunityFeedCatalogGoodsAdapter(
    private val items: MutableList<CommunityFeedCatalogGoods>,
    private val listener: OnGoodsClickListener
) : RecyclerView.Adapter<CommunityFeedCatalogGoodsAdapter.ViewHolder>() {

    interface OnGoodsClickListener {
        fun onGoodsClick(goods: CommunityFeedCatalogGoods)
    }

    /**
     * Existing items stay and the new ones follow them, so an offset based on itemCount grows by
     * newList.size.
     */
    fun appendItems(newList: List<CommunityFeedCatalogGoods>) {
        items.addAll(newList)
        notifyDataSetChanged()
    }

    /**
     * An empty newList leaves the adapter with no rows.
     */
    fun replaceItems(newList: List<CommunityFeedCatalogGoods>) {
        items.clear()
        items.addAll(newList)
        notifyDataSetChanged()
    }

    fun bindItem(holder: ViewHolder, position: Int) {
        holder.bind(items[position], position, listener)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ViewHolder(
        ItemIconTextBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    /**
     * Each position gets its own view type, so a holder is reused only for the same position.
     * onCreateViewHolder ignores the type.
     */
    override fun getItemViewType(position: Int) = position

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bindItem(holder, position)
    }

    class ViewHolder(
        val binding: ItemIconTextBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CommunityFeedCatalogGoods, position: Int, listener: OnGoodsClickListener) {
            // The cover is center-cropped before the 8dp corners are rounded, so the rounding
            // applies to the cropped image. The same drawable shows while loading and on failure.
            Glide.with(binding.imageIcon)
                .load(item.imgCover)
                .placeholder(R.drawable.icon)
                .error(R.drawable.icon)
                .transform(CenterCrop(), RoundedCorners(BaseUtil.dp2px(8f)))
                .into(binding.imageIcon)
            binding.textLabel.text = item.name
            // Set again on every bind so the closure holds the item now bound to this holder.
            binding.root.setOnClickListener { listener.onGoodsClick(item) }
        }
    }
}
