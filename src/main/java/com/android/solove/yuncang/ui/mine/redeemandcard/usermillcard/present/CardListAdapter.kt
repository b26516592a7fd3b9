/*
 * Shows a list of strings as clickable rows, one ItemCardBinding per string, and reports the
 * tapped row's position and string through OnItemClickListener. The backing list belongs to the
 * caller; updateList empties and refills that same list in place, then redraws every row.
 */
package com.android.solove.yuncang.ui.mine.redeemandcard.usermillcard.present

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemCardBinding

class CardListAdapter(
    private val items: MutableList<String>?,
    val listener: OnItemClickListener
) :
    RecyclerView.Adapter<CardListAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int, item: String)
    }

    inner class ViewHolder(private val binding: ItemCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String?, position: Int) {
            // For a null entry nothing is set, so a recycled row keeps its earlier text and click
            // handler.
            item?.let { b ->
                binding.root.setOnClickListener {
                    // The position is the one captured at bind time and is passed on as is.
                    listener.onItemClick(position, b)
                }
                binding.nameText.text = item
            }
        }
    }

    fun updateList(newList: List<String>) {
        items?.clear()
        items?.addAll(newList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false // 不自动附加到parent
        )
        return ViewHolder(binding)
    }

    /**
     * Binds the item at [position] to the given [ViewHolder].
     */
    open fun bindItem(holder: ViewHolder, position: Int) {
        holder.bind(items?.get(position), position)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bindItem(holder, position)
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so nothing is ever bound.
        return items?.size ?: 0
    }
}
