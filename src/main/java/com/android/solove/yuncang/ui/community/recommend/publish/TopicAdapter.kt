/*
 * Feeds a RecyclerView with topic chips, each shown as "#" plus the topic name, and reports taps
 * through TopicClickListener with the bound position and topic. The list passed in is the
 * adapter's only storage: replaceTopics edits it in place, and a null list makes the adapter show
 * zero rows.
 */
package com.android.solove.yuncang.ui.community.recommend.publish

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemTopicBinding
import com.android.solove.yuncang.entity.community.CommunityTopic

internal class TopicAdapter(
    private val topics: MutableList<CommunityTopic>?,
    val listener: TopicAdapter.TopicClickListener
) : RecyclerView.Adapter<TopicAdapter.TopicViewHolder>() {

    /**
     * Leaves the data untouched when the adapter was built with a null list, yet still asks the
     * view to redraw every row.
     */
    fun replaceTopics(newList: List<CommunityTopic>) {
        topics?.clear()
        topics?.addAll(newList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicViewHolder {
        val binding = ItemTopicBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return TopicViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TopicViewHolder, position: Int) {
        holder.bind(topics?.get(position), position)
    }

    override fun getItemCount(): Int {
        return topics?.size ?: 0
    }

    inner class TopicViewHolder(val binding: ItemTopicBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * When the topic is null or skipped by the check below, the holder keeps whatever text and
         * click listener it already had.
         */
        fun bind(topic: CommunityTopic?, position: Int) {
            if (topic != null) {
                // 多于一个元素且topicId为负时, 不进行设置
                if (itemCount <= 1 || topic.topicId >= 0) {
                    binding.topicText.text = "#" + topic.name
                    // Only a positive topicId marks the chip selected, so an id of zero is shown
                    // unselected.
                    binding.topicText.isSelected = topic.topicId > 0
                    binding.root.setOnClickListener(View.OnClickListener {
                        listener.onTopicSelected(
                            position,
                            topic
                        )
                    })
                }
            }
        }
    }

    interface TopicClickListener {
        fun onTopicSelected(position: Int, topic: CommunityTopic)
    }
}
