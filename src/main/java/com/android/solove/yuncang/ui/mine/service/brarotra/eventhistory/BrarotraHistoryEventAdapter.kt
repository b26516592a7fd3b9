/*
 * Binds past events to list rows and reports row taps to a listener. The list may be null, which
 * counts as zero rows. updateList changes the list in place, so the caller's own list changes too.
 */
package com.android.solove.yuncang.ui.mine.service.brarotra.eventhistory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.solove.yuncang.entity.brarotra.BrarotraHistoryEvent
import com.android.solove.yuncang.utils.DateUtil
import com.android.solove.yuncang.utils.image.MillClubImage
import app.databinding.ItemBrarotraHistoryEventBinding

class BrarotraHistoryEventAdapter(
    private val items: MutableList<BrarotraHistoryEvent>?,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<BrarotraHistoryEventAdapter.ViewHolder>() {

    /**
     * Declared inner so that bind can reach the adapter's listener.
     */
    inner class ViewHolder(val binding: ItemBrarotraHistoryEventBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * A null item binds nothing.
         */
        fun bind(item: BrarotraHistoryEvent?, position: Int) {
            if (item != null) {
                // The position is captured at bind time and passed back with the item.
                binding.root.setOnClickListener { listener.onItemClick(position, item) }
                MillClubImage.load(binding.ivCover, item.imgCover)
                binding.tvTitle.text = item.title
                // The time line is built from a prefix, the start date, a dash and the stop date,
                // each date formatted by DateUtil.
                binding.tvTime.text = "活动时间：" +
                        DateUtil.getDateExactToYearMonthDay(item.startTime) + "-" +
                        DateUtil.getDateExactToYearMonthDay(item.stopTime)
            }
        }
    }

    /**
     * Clears and refills the list the caller passed in, so both sides see the new rows. If items
     * is null, nothing changes. notifyDataSetChanged then rebinds every row.
     */
    fun updateList(newList: List<BrarotraHistoryEvent>) {
        this.items?.clear()
        this.items?.addAll(newList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemBrarotraHistoryEventBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items?.get(position), position)
    }

    /**
     * A null list gives 0 rows.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    interface OnItemClickListener {
        fun onItemClick(position: Int, item: BrarotraHistoryEvent)
    }
}
