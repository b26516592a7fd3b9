/*
 * Lists goods with a cover image, a name and a delete button. Each delete tap passes the row's
 * index and item to OnRemoveListener. The adapter never changes the list itself: the listener's
 * owner removes the entry and refreshes. A null list shows no rows.
 */
package com.android.solove.yuncang.ui.community.recommend.publish.selectgoods

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.solove.yuncang.R
import com.android.solove.yuncang.entity.community.CommunityPublishGoods
import com.bumptech.glide.Glide
import app.databinding.ItemPublishGoodsSelectedBinding

class SelectedGoodsDialogAdapter(
    private val goods: List<CommunityPublishGoods>?,
    private val listener: OnRemoveListener
) : RecyclerView.Adapter<SelectedGoodsDialogAdapter.SelectedGoodsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedGoodsViewHolder {
        return SelectedGoodsViewHolder(ItemPublishGoodsSelectedBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: SelectedGoodsViewHolder, position: Int) {
        bindItem(holder, position)
    }

    override fun getItemCount(): Int {
        return goods?.size ?: 0
    }

    private fun bindItem(holder: SelectedGoodsViewHolder, i: Int) {
        holder.bind(goods?.get(i), i)
    }

    inner class SelectedGoodsViewHolder(val binding: ItemPublishGoodsSelectedBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CommunityPublishGoods?, i: Int) {
            if (item != null) {
                // The same loading_bg drawable shows while the cover loads and when loading fails.
                Glide.with(binding.image)
                    .load(item.imgCover)
                    .placeholder(R.drawable.loading_bg)
                    .error(R.drawable.loading_bg)
                    .into(binding.image)
                binding.nameText.text = item.name
                binding.deleteButton.setOnClickListener {
                    // The index is the position when the row was bound. It stays correct only if
                    // the owner rebinds after each removal, as SelectGoodsDialog does with
                    // notifyDataSetChanged.
                    listener.onRemove(i, item)
                }
            }
        }
    }

    interface OnRemoveListener {
        fun onRemove(index: Int, goods: CommunityPublishGoods)
    }
}
