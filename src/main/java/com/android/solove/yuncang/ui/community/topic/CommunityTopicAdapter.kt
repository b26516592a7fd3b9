/*
 * Feeds a RecyclerView with topic rows: each row shows a rounded cover image, the name, the memo
 * and a formatted publish count. A tap hands the row's position and topic to the
 * OnItemClickListener the owner supplies. The owner also supplies the backing list. appendItems
 * adds a later batch to the end of that list, replaceItems swaps in a fresh first batch, and both
 * then redraw the whole list. A null list counts as zero rows, and both update methods leave it
 * unchanged.
 */
package com.android.solove.yuncang.ui.community.topic

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.solove.yuncang.R
import com.android.solove.yuncang.entity.community.CommunityTopic
import com.android.solove.yuncang.utils.BaseUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.databinding.CommunityTopicItemBinding
import app.api.contract.DisplayFormatter

class CommunityTopicAdapter(
    private val items: MutableList<CommunityTopic>?,
    val listener: OnItemClickListener
) : RecyclerView.Adapter<CommunityTopicAdapter.CommunityTopicViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunityTopicViewHolder {
        return CommunityTopicViewHolder(CommunityTopicItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: CommunityTopicViewHolder, position: Int) {
        holder.bind(items?.get(position),position)
    }

    override fun getItemCount(): Int {
        // A null list reports zero rows, so onBindViewHolder is not reached and the nullable get
        // above only matters in that case.
        return items?.size ?: 0
    }

    fun appendItems(newList: List<CommunityTopic>) {
        items?.addAll(newList)
        notifyDataSetChanged()
    }

    fun replaceItems(newList: List<CommunityTopic>) {
        items?.clear()
        items?.addAll(newList)
        notifyDataSetChanged()
    }

    inner class CommunityTopicViewHolder(private val binding: CommunityTopicItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CommunityTopic?,position: Int) {
            // A null item returns before anything is set, so a recycled row keeps the listener,
            // image and texts it last showed.
            if (item == null) {
                return
            }
            // The lambda captures the position passed at bind time, so a tap reports that value
            // rather than the holder's current adapter position.
            binding.root.setOnClickListener {
                listener.onItemClick(position,item)
            }
            // Placeholder and error share one drawable, so a failed or empty cover looks the same
            // as one still loading; corners are 8dp converted to pixels.
            Glide.with(binding.ivCover).load(item.imgCover)
                .placeholder(R.drawable.shape_default_image)
                .error(R.drawable.shape_default_image)
                .transform(CenterCrop(), RoundedCorners(BaseUtil.dp2px(8f)))
                .into(binding.ivCover)
            binding.tvName.text = item.name
            binding.tvMemo.text = item.memo
            binding.tvPublishCount.text = "${DisplayFormatter.formatCount(item.publishCount)}人发布"
        }
    }

   interface OnItemClickListener{
       fun onItemClick(position: Int, item: CommunityTopic)
    }

}
