/*
 * Shows TelmeLix cards as a list of cover images, one ImageViewBinding2 row per item, and passes a
 * tapped row's item to TelmeLixItemListener. setData replaces the contents of the constructor's
 * list in place and redraws every row. A null list keeps the adapter empty.
 */
package com.android.solove.yuncang.ui.mine.redeemandcard.telmelix

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageViewBinding2
import com.android.solove.yuncang.entity.telmelix.TelmeLixBase
import com.android.solove.yuncang.utils.ktx.setUrl

class TelmeLixListAdapter(
    private val items: MutableList<TelmeLixBase>?,
    private val listener: TelmeLixItemListener
) : RecyclerView.Adapter<TelmeLixListAdapter.TelmeLixViewHolder>() {

    interface TelmeLixItemListener {
        fun onCardClick(item: TelmeLixBase)
    }

    fun setData(newList: List<TelmeLixBase>) {
        items?.clear()
        this.items?.addAll(newList)
        notifyDataSetChanged()
    }

    fun getListener(): TelmeLixItemListener = listener

    inner class TelmeLixViewHolder(val binding: ImageViewBinding2) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TelmeLixBase?, position: Int) {
            item?.let { bindCard(it, this@TelmeLixListAdapter) }
        }
    }

    fun bindItem(holder: TelmeLixViewHolder, position: Int) {
        holder.bind(items?.get(position), position)
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TelmeLixViewHolder {
        val binding =
            ImageViewBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return TelmeLixViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TelmeLixViewHolder, position: Int) {
        bindItem(holder, position)
    }

    private fun TelmeLixViewHolder.bindCard(item: TelmeLixBase, adapter: TelmeLixListAdapter) {
        // The click listener is set again on each bind, so a recycled row reports the item it
        // currently shows.
        binding.root.setOnClickListener {
            onItemClick(item, adapter)
        }
        binding.image.apply {
            // The cover comes from item.imgCover through the project's setUrl extension on the
            // image view.
            setUrl(item.imgCover)
        }

    }

    private fun onItemClick(item: TelmeLixBase, adapter: TelmeLixListAdapter) {
        adapter.listener.onCardClick(item)
    }
}
