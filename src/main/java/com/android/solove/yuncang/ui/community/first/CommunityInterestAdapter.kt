/*
 * Shows interest categories as tappable text items and reports each toggle to a listener.
 * selectedFlags holds one flag per category, matched by position. setCategories refills both
 * lists, so every category starts unselected. A tap flips that position's flag, tells the listener
 * the new state and redraws only that row.
 */
package com.android.solove.yuncang.ui.community.first

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.solove.yuncang.entity.community.CommunityInterest
import databinding.TextViewBinding

class CommunityInterestAdapter(
        private val categories: MutableList<CommunityInterest.CategorysDTO?>?,
        val listener: OnSelectListener
) : RecyclerView.Adapter<CommunityInterestAdapter.ViewHolder?>() {
    /**
     * bind reads selectedFlags[position]. A flag exists for each category only after setCategories
     * has added one per entry.
     */
    private val selectedFlags: MutableList<Boolean> = ArrayList<Boolean>()

    fun setCategories(newList: List<CommunityInterest.CategorysDTO>) {
        // When categories is null, nothing is stored, but the adapter is still told that its data
        // changed.
        if (categories != null) {
            categories.clear()
            categories.addAll(newList)
            selectedFlags.clear()
            for (i in 0 until categories.size) {
                selectedFlags.add(false)
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return categories?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(categories?.get(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
                TextViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: TextViewBinding) :
            RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(categorysDTO: CommunityInterest.CategorysDTO?, position: Int) {
            // A null entry keeps whatever text the row already had and gets no click listener.
            if (categorysDTO != null) {
                binding.textView.text = categorysDTO.name
                binding.textView.setSelected(selectedFlags[position])
                binding.getRoot().setOnClickListener { v ->
                    selectedFlags.set(position, !selectedFlags[position])
                    listener.onSelectChanged(selectedFlags[position], categorysDTO)
                    notifyItemChanged(position)
                }
            }
        }
    }

    fun interface OnSelectListener {
        fun onSelectChanged(selected: Boolean, item: CommunityInterest.CategorysDTO)
    }
}
