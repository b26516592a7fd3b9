/*
 * Shows prizes in a RecyclerView, one image-and-text row per entry, and opens an image browser,
 * not in full-screen mode, when a prize image is tapped. The adapter owns one Glide-based image
 * engine, which the companion's previewImage reaches through the adapter instance passed to it. A
 * null list is shown as empty.
 */
package app.prize

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.solove.yuncang.R
import app.databinding.ImageTextItemBinding
import com.android.solove.yuncang.entity.brarotra.BrarotraTask
import com.android.solove.yuncang.utils.image.GlideImageEngine
import com.bumptech.glide.Glide
import com.maning.imagebrowserlibrary.ImageEngine
import com.maning.imagebrowserlibrary.MNImageBrowser

class PrizeListAdapter(
    private val items: MutableList<BrarotraTask.PrizeListDTO>?,
    private val onItemClickListener: OnItemClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Created once per adapter and reused for every preview.
     */
    private val imageEngine: ImageEngine = GlideImageEngine()

    interface OnItemClickListener {
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrizeViewHolder {
        val binding = ImageTextItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        return PrizeViewHolder(binding)
    }
    
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int
    ) {
        // Only PrizeViewHolder is ever created here, so this cast holds for every row.
        bind(holder as PrizeViewHolder, position)
    }
    
    fun bind(holder: PrizeViewHolder, position: Int) {
        items?.let {
            // items is a private val, so inside let it is read as non-null.
            val item = items[position]
            holder.showPrize(item, position)
        }
    }
    
    override fun getItemCount(): Int {
        return items?.size ?: 0
    }
    
    inner class PrizeViewHolder(val binding: ImageTextItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun showPrize(dto: BrarotraTask.PrizeListDTO?, position: Int) {
            dto?.let {
                // The listener is set again on each bind, so a recycled row previews its current
                // prize.
                binding.icon.setOnClickListener {v->
                    previewImage(dto, this, this@PrizeListAdapter, v)
                }
                // The same drawable shows while the image loads and when the load fails.
                Glide.with(binding.icon).load(dto.imgCover).placeholder(R.drawable.img18).error(R.drawable.img18).into(binding.icon)
                
                binding.subtitleText.setText(dto.name)
                // Type 1 prizes always show x1. Others show their prizeCode, so a prizeCode of 5
                // reads x5.
                if ((dto.prizeType == 1)) {
                    binding.titleText.setText("x" + "1")
                } else {
                    binding.titleText.setText("x" + dto.prizeCode.toString())
                }
            }
        }
    }
    
    companion object {
        /**
         * Lives in the companion but can still read the private imageEngine, because a companion
         * sees the private members of its class.
         */
        private fun previewImage(
            dto: BrarotraTask.PrizeListDTO,
            holder: PrizeListAdapter.PrizeViewHolder,
            it: PrizeListAdapter,
            v: View?
        ) {
            val imgCover = dto.imgCover
            MNImageBrowser.with(holder.binding.root.context)
                .setImageEngine(it.imageEngine)
                .setImageUrl(imgCover)
                .setFullScreenMode(false)
                .show(holder.binding.icon)
        }
    }
}
