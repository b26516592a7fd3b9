/*
 * RecyclerView adapter that shows community info items as rows with a cover image, title and
 * year-month-day date, and reports taps to the caller through OnItemClickListener. The list passed
 * in is mutated in place by addItems and setItems, and each of them then redraws the whole list.
 */
package com.android.solove.yuncang.ui.community.infos.list.sublistfragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.solove.yuncang.entity.community.CommunityInfoBean
import com.android.solove.yuncang.utils.DateUtil
import com.android.solove.yuncang.utils.image.MillClubImage
import databinding.ItemCommunityInfoBinding

class CommunityInfoListInsideAdapter(
    private val list: MutableList<CommunityInfoBean>,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<CommunityInfoListInsideAdapter.ViewHolder>() {

    /**
     * Appends after the existing items for load-more, whereas setItems replaces everything for a
     * refresh.
     */
    fun addItems(mlist: List<CommunityInfoBean>) {
        list.addAll(mlist)
        notifyDataSetChanged()
    }

    fun setItems(mlist: List<CommunityInfoBean>) {
        list.clear()
        list.addAll(mlist)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemCommunityInfoBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Each position gets its own view type, so RecyclerView never reuses a holder made for one
     * position at another position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position], position, listener)
    }

    class ViewHolder(val binding: ItemCommunityInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CommunityInfoBean, position: Int, listener: OnItemClickListener) {
            MillClubImage.load(binding.image, item.imgCover)
            binding.title.text = item.title
            binding.date.text = DateUtil.getDateExactToYearMonthDay(item.createTime)
            // The listener captures the position and item as they were at bind time.
            binding.root.setOnClickListener { listener.onItemClicked(position, item) }
        }
    }

    interface OnItemClickListener {
        fun onItemClicked(position: Int, item: CommunityInfoBean)
    }
}
