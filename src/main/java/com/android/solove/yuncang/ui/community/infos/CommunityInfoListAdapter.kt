/*
 * Binds each community info entry to an image-and-text row. The adapter inflates ImageTextBinding2
 * for each row, and the holder loads the cover through MillClubImage, sets the name and forwards
 * taps on the whole row to the OnItemClickListener. items is a public mutable list, so callers
 * that change it must notify the adapter themselves.
 */
package com.android.solove.yuncang.ui.community.infos

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.databinding.ImageTextBinding2

import com.android.solove.yuncang.entity.community.CommunityInfoGroup
import com.android.solove.yuncang.utils.image.MillClubImage

class CommunityInfoListAdapter(
    var items: MutableList<CommunityInfoGroup.DetailListDTO>,
    var listener: OnItemClickListener
) :
    RecyclerView.Adapter<CommunityInfoListAdapter.CommunityInfoViewHolder>() {



    interface OnItemClickListener {
        fun onItemClick(item: CommunityInfoGroup.DetailListDTO)
    }

    /**
     * Reads items by position, so position must be below items.size at bind time.
     */
    private fun bindHolder(holder: CommunityInfoViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, position, listener)
    }

    class CommunityInfoViewHolder(val binding: ImageTextBinding2) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CommunityInfoGroup.DetailListDTO, position: Int, listener: OnItemClickListener) {

            MillClubImage.load(binding.image, item.imgCover)
            binding.text.text  = item.name
            // The tap target is the row's root view, and the click carries the bound entry rather
            // than its position.
            binding.root.setOnClickListener{ listener.onItemClick(item)}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunityInfoViewHolder {
        val binding = ImageTextBinding2.inflate(LayoutInflater.from(parent.context),parent,false)
        return CommunityInfoViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size
    override fun getItemViewType(position: Int): Int {
        return  position
    }

    override fun onBindViewHolder(holder: CommunityInfoViewHolder, position: Int) {
        bindHolder(holder, position)
    }
}
