/*
 * Binds a nullable list of prizes into image-and-text rows where one row at a time can be
 * selected. Each row shows the prize cover, its name and a quantity label. Tapping a row stores
 * its position in selectedPosition, reports the prize to the OnPrizeClickListener and rebinds
 * every row, so only that row's right image is marked selected. Tapping the cover opens it in the
 * image browser, with full-screen mode off, through the shared Glide engine.
 */
package com.android.solove.yuncang.ui.mine.service.brarotra.mine.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.solove.yuncang.R
import com.android.solove.yuncang.entity.brarotra.BrarotraMelroVan
import com.android.solove.yuncang.utils.image.GlideImageEngine
import com.bumptech.glide.Glide
import app.databinding.ImageTextBinding
import com.maning.imagebrowserlibrary.MNImageBrowser as ImageBrowserBuilder
import com.maning.imagebrowserlibrary.ImageEngine

class BrarotraMineHistoryAdapter(
    private val prizes: List<BrarotraMelroVan.ActivityPrizeListDTO>?,
    private val clickListener: OnPrizeClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * One engine instance is reused for every cover click on every row.
     */
    private val imageEngine: ImageEngine = GlideImageEngine()

    // Position of the selected prize, -1 when nothing is selected
    private var selectedPosition = -1

    interface OnPrizeClickListener {
        fun onPrizeSelected(position: Int, prize: BrarotraMelroVan.ActivityPrizeListDTO?)
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so no row is ever bound from it.
        return prizes?.size ?: 0
    }

    private fun bindItem(holder: HistoryViewHolder, position: Int) {
        val prize = if (prizes != null) prizes[position] else null
        holder.bind(prize, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val binding =
            ImageTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as HistoryViewHolder, position)
    }

    inner class HistoryViewHolder(var binding: ImageTextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(prize: BrarotraMelroVan.ActivityPrizeListDTO?, position: Int) {
            // This is worked out again on every bind, so a recycled view never keeps the selected
            // look of the row it showed before.
            binding.rightImage.isSelected = (position == selectedPosition)
            if (prize != null) {
                binding.contentLayout.setOnClickListener {
                    selectedPosition = position
                    clickListener.onPrizeSelected(position, prize)
                    // Only selectedPosition changed, so rebinding every row is what clears the
                    // selected mark from the row chosen before.
                    notifyDataSetChanged()
                }


                // Open the cover image in the image browser
                binding.leftImage.setOnClickListener {
                    val imgCover = prize.imgCover
                    ImageBrowserBuilder.with(binding.root.context)
                        .setImageEngine(imageEngine)
                        .setImageUrl(imgCover)
                        .setFullScreenMode(false).show(binding.leftImage)
                }
                Glide.with(binding.leftImage)
                    .load(prize.imgCover)
                    .placeholder(R.drawable.default_icon).error(R.drawable.default_icon)
                    .into(binding.leftImage)
                binding.subtitleText.text = prize.name


                // Type 1 always shows x1. Any other type shows prizeCode after the x, so a
                // prizeCode of 3 gives x3.
                if (prize.prizeType == 1) {

                    binding.titleText.text = "x" + "1"
                } else {
                    binding.titleText.text = "x" + prize.prizeCode
                }
            }
        }
    }
}
