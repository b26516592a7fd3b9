/*
 * Shows one RecyclerView row per history keyword, reading the given list as it is, and passes taps
 * to the optional listener; while the listener is null, taps do nothing.
 */
package com.android.solove.yuncang.ui.mine.order.pickup.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemSearchHistoryBinding

/**
 * The search history keywords as chips; a tap hands the position and the keyword to the listener.
 */
class PickupSearchAdapter(
    private val keywords: List<String>?,
    private val listener: OnPickupSearchClickListener?
) : RecyclerView.Adapter<PickupSearchAdapter.KeywordViewHolder>() {

    interface OnPickupSearchClickListener {
        fun onItemClick(index: Int, item: String)
    }

    /**
     * A null list counts as empty, so onBindViewHolder and its !! run only when there is a list.
     */
    override fun getItemCount(): Int = keywords?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeywordViewHolder =
        KeywordViewHolder(ItemSearchHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: KeywordViewHolder, position: Int) {
        val keyword = keywords!![position]
        holder.binding.keywordText.text = keyword
        // The position is the one captured at bind time; it is not read again when the tap
        // happens.
        holder.binding.keywordText.setOnClickListener { listener?.onItemClick(position, keyword) }
    }

    class KeywordViewHolder(val binding: ItemSearchHistoryBinding) : RecyclerView.ViewHolder(binding.root)
}
