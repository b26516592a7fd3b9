/*
 * Shows catalog entries as clickable icon-and-name cells and reports the tapped entry through
 * OnCatalogClickListener. The owner swaps the whole data set with replaceItems. Each bind installs
 * a fresh click handler tied to that row's item.
 */
package com.android.solove.yuncang.ui.community.feed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.solove.yuncang.entity.community.CommunityFeedCatalog
import com.android.solove.yuncang.utils.image.MillClubImage
import databinding.ItemCommunityFeedCatalogBinding

class CommunityFeedCatalogAdapter(
    private var items: MutableList<CommunityFeedCatalog>,
    private var listener: OnCatalogClickListener,
) : RecyclerView.Adapter<CommunityFeedCatalogAdapter.CommunityFeedCatalogViewHolder>() {

    @SuppressLint("NotifyDataSetChanged")
    fun replaceItems(mlist: List<CommunityFeedCatalog>) {
        // Clears and refills the list passed in at construction, so the caller's list changes as
        // well.
        items.clear();
        items.addAll(mlist);
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CommunityFeedCatalogViewHolder, position: Int) {
        holder.bind(items[position], position, listener)
    }

    override fun getItemViewType(position: Int): Int {
        // Each position becomes its own view type, so a holder made for one position is only ever
        // reused for that same position.
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunityFeedCatalogViewHolder {
        val binding = ItemCommunityFeedCatalogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommunityFeedCatalogViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * 回调接口
     */
    interface OnCatalogClickListener {
        fun onSelected(catalog: CommunityFeedCatalog)
    }

    class CommunityFeedCatalogViewHolder(val binding: ItemCommunityFeedCatalogBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: CommunityFeedCatalog,
            position: Int,
            listener: OnCatalogClickListener,
        ) {
            MillClubImage.load(binding.iconImage, item.iconUrl)
            binding.nameText.text = item.name
            // Set on every bind, so a reused holder reports the item it now shows rather than one
            // it showed earlier.
            binding.root.setOnClickListener { v: View -> listener.onSelected(item) }
        }
    }
}
