/*
 * Shows each of the user's events as a list row and sends taps to an OnItemClickListener. The list
 * is held by reference and refilled in place by updateData. Each row shows the cover, name, date
 * range, check-in count and conversion count. The taskStatus field decides the status label and
 * the prize button. Status 3 hides the prize button. Status 4 shows a "claim" button that calls
 * onItemSelect. Any other status shows a "view" button that calls onPrizeClaim.
 */
package com.android.solove.yuncang.ui.mine.service.brarotra.mine.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.solove.yuncang.entity.brarotra.BrarotraMelroVan
import com.android.solove.yuncang.utils.DateUtil
import com.android.solove.yuncang.utils.image.MillClubImage
import app.databinding.ItemBrarotraMelroVanBinding

/**
 * 我的滴推历史活动--列表
 */
class BrarotraMineHistoryEventAdapter(
    private val events: MutableList<BrarotraMelroVan>?,
    private val listener: OnItemClickListener
) :
    RecyclerView.Adapter<BrarotraMineHistoryEventAdapter.EventViewHolder>() {


    /**
     * Holds the generated row binding. It is an inner class so its click lambdas can reach the
     * adapter's listener.
     */
    inner class EventViewHolder(val binding: ItemBrarotraMelroVanBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The position passed in is captured by the click lambdas at bind time, so callbacks
         * report the index the row had when it was last bound.
         */
        fun bind(event: BrarotraMelroVan?, position: Int) {

            // A null list entry returns before anything is bound or any listener is set.
            event ?: return
            // The whole row opens the event. The prize button below has its own listener, so taps
            // on it go there instead.
            binding.root.setOnClickListener { listener.onItemClick(position, event) }
            //加载图片
            MillClubImage.load(binding.ivCover, event.imgCover)
            //活动名称
            binding.tvActivityName.text = event.activityName
            //活动时间
            binding.tvTime.text =
                "活动时间：${DateUtil.getDateExactToYearMonthDay(event.startTime)}-${DateUtil.getDateExactToYearMonthDay(event.stopTime)}"
            //已完成打卡次数
            binding.tvCheckCount.text = "已完成打卡次数：${event.hadCheckCount}次"
            binding.tvConvertCount.text = "转化人数：${event.hadLaxinAgents}人"
            val taskStatus = event.taskStatus
            // Status 3 is the only value that counts as not completed. Every other value falls
            // into the completed branch.
            if (taskStatus == 3) {
                //任务状态:  3未完成   4已完成
                binding.tvStatus.text = "未完成"
                // The unselected state is what separates the two status looks, so this line must
                // be reset here on recycled rows.
                binding.tvStatus.isSelected = false
                binding.tvPrize.visibility = View.GONE
            } else {
                //已完成
                binding.tvStatus.text = "已完成"
                binding.tvStatus.isSelected = true
                binding.tvPrize.visibility = View.VISIBLE
                // Example: taskStatus 4 shows "领取奖品" and calls onItemSelect. taskStatus 5 shows
                // "查看奖品" and calls onPrizeClaim.
                if (event.taskStatus == 4) {
                    binding.tvPrize.text = "领取奖品"
                    binding.tvPrize.isSelected = false
                    binding.tvPrize.setOnClickListener { listener.onItemSelect(position, event) }
                } else {
                    binding.tvPrize.text = "查看奖品"
                    binding.tvPrize.isSelected = true
                    binding.tvPrize.setOnClickListener { listener.onPrizeClaim(position, event) }
                }
            }
        }

    }

    /**
     * Clears and refills the list given to the constructor rather than replacing it, then redraws
     * every row. A null list ignores the data.
     */
    fun updateData(newList: List<BrarotraMelroVan>) {
        events?.clear()
        events?.addAll(newList)
        notifyDataSetChanged()
    }


    /**
     * A null list shows zero rows.
     */
    override fun getItemCount(): Int = events?.size ?: 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        // Inflates with the parent for layout params but does not attach, because RecyclerView
        // attaches the view itself.
        val binding = ItemBrarotraMelroVanBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return EventViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        holder.bind(events?.get(position), position)
    }

    /**
     * Row tap, prize selection for status 4, and prize viewing for other completed statuses.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int, item: BrarotraMelroVan)
        fun onItemSelect(position: Int, item: BrarotraMelroVan)
        fun onPrizeClaim(position: Int, item: BrarotraMelroVan)
    }

}
