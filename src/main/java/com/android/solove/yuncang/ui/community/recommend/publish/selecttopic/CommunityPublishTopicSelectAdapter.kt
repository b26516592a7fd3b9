/*
 * Shows topic names as selectable text items and keeps selectedStates, a Boolean list indexed like
 * topics, which drives each item's selected look. A tap does not change that state itself. It
 * reports the requested value to OnItemSelectListener, and the listener decides whether to call
 * setItemSelected. setTopics must run before binding so that each position has a state entry.
 * setSelectedTopics maps a selection back to positions by topicId.
 */
package com.android.solove.yuncang.ui.community.recommend.publish.selecttopic

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.databinding.TextViewBinding

import com.android.solove.yuncang.entity.community.CommunityTopic
import com.blankj.utilcode.util.LogUtils

class CommunityPublishTopicSelectAdapter(
    private val topics: MutableList<CommunityTopic>?,  // 可空列表处理
    val listener: OnItemSelectListener
) : RecyclerView.Adapter<CommunityPublishTopicSelectAdapter.TopicViewHolder>() {

    /**
     * Reading an index past its end throws, so an entry must exist for every position that is
     * bound.
     */
    private val selectedStates = mutableListOf<Boolean>()

    interface OnItemSelectListener {
        fun onItemSelected(position: Int, selected: Boolean,item: CommunityTopic)
    }

    inner class TopicViewHolder(
        private val binding: TextViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(topic: CommunityTopic?, position: Int) {
            topic?.let {
                binding.textView.text = it.name
                binding.textView.isSelected = selectedStates[position]

                binding.root.setOnClickListener {
                    // Sends the negated state, which is the requested new value, together with the
                    // position captured at bind time.
                    listener.onItemSelected(position, !selectedStates[position],topic)
                }
            }
        }
    }

    // 带检查的更新方法
    fun setTopics(newList: List<CommunityTopic>) {
        topics?.let { list ->  // 使用安全调用
            list.clear()
            list.addAll(newList)
            // Appends one false per topic. For example, 5 topics add 5 entries.
            repeat(list.size) { selectedStates.add(false) }
        }
        notifyDataSetChanged()
    }

    fun resetSelection() {
        // Only clears the flags in place, so callers must trigger the refresh themselves.
        repeat(selectedStates.size) { selectedStates[it] = false }
    }

    /**
     * A null topics list shows zero items.
     */
    override fun getItemCount(): Int = topics?.size ?: 0

    override fun onBindViewHolder(holder: TopicViewHolder, position: Int) {
        holder.bind(topics?.get(position), position)
    }

    /**
     * 检查列表是否包含指定的CommunityTopic
     * @param list 要检查的列表
     * @param topic 要查找的CommunityTopic
     * @return 如果包含则返回true，否则返回false
     */
    private fun containsTopic(list: List<CommunityTopic>, topic: CommunityTopic): Boolean {
        // Compares by topicId, so distinct objects for the same topic still match.
        return list.any { it.topicId == topic.topicId }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicViewHolder {
        val binding = TextViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TopicViewHolder(binding)
    }

    fun setItemSelected(position: Int, selected: Boolean) {
        selectedStates[position] = selected
        notifyItemChanged(position)
    }

    // 选中已经添加的话题 preSelectedList
    fun setSelectedTopics(preSelectedList: List<CommunityTopic>) {
        // Resetting first unselects topics missing from preSelectedList. For example, with 4
        // topics and matches at 0 and 2, the states become [true, false, true, false].
        resetSelection()
        LogUtils.a("setSelectList  $preSelectedList")
        topics?.let { list ->
            for (i in list.indices) {
                if (containsTopic(preSelectedList, list[i])) {
                    selectedStates[i] = true
                }
            }
            // The refresh is skipped when topics is null.
            notifyDataSetChanged()
        }
    }

}
