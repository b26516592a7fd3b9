/*
 * Shows TagItem names as a single-select row and reports taps by position. A BooleanArray,
 * allocated to the same length as items, holds the highlight state. Every selection change
 * replaces the array, marks at most one entry and rebinds all rows.
 */
package com.android.solove.yuncang.ui.mine.wallet.balance.withdrawal

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextViewBinding3
import com.android.solove.yuncang.entity.TagItem

class WithdrawalAdapter(val items: List<*>, var listener: OnItemSelectedListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * After each reset, its length equals items.size, and at most one entry is true.
     */
    private var selectedStates: BooleanArray? = null

    interface OnItemSelectedListener {
        fun onItemSelected(position: Int)
    }

    /**
     * The first item starts selected whenever the list is not empty.
     */
    init {
        initSelection()
    }

    inner class TagViewHolder(private val binding: TextViewBinding3) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(tagItem: TagItem, position: Int) {
            binding.textView.text = tagItem.tagName
            selectedStates?.let {
                binding.textView.isSelected = it[position]
            }
            // Rebinding every row clears the old highlight before the listener hears the new
            // position.
            binding.textView.setOnClickListener {
                resetSelection()
                selectedStates?.set(position, true)
                notifyDataSetChanged()
                listener.onItemSelected(position)
            }
        }
    }


    fun initSelection() {
        resetSelection()
        selectedStates?.let { if (it.isNotEmpty()) it[0] = true } //默认选择第一项
        notifyDataSetChanged()
    }

    fun selectItem(position: Int) {
        resetSelection()
        selectedStates?.let {
            // An index past the end leaves nothing selected; for example, index 5 with 3 items
            // leaves all rows plain.
            if (it.size > position) {
                it[position] = true
            }
        }
        notifyDataSetChanged()

    }

    private fun resetSelection() {
        // A fresh all-false array replaces the old one, so any earlier selection is discarded.
        selectedStates = BooleanArray(items.size)

    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun bindItem(holder: TagViewHolder, position: Int) {
        // Every element must be a TagItem, or this cast throws.
        holder.bind(items[position] as TagItem, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TagViewHolder {
        val binding = TextViewBinding3.inflate(LayoutInflater.from(parent.context), parent, false)
        return TagViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as TagViewHolder, position)
    }
}
