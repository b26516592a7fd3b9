/*
 * Shows product image URLs as rows in a list, sizing each image from its URL and reporting long
 * presses to an optional listener. The URL list may be null; then the count is zero and binding
 * does nothing. updateList refills the same list object in place. The holder is an inner class, so
 * it reads the adapter's listener at the moment of the press and picks up a listener set after
 * binding.
 */
package com.android.solove.yuncang.ui.home.productdetail

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProductImageItemBinding
import com.android.solove.yuncang.utils.ktx.setUrl

class ProductImageAdapter(val imageUrls: MutableList<String>?) :
    RecyclerView.Adapter<ProductImageAdapter.ImageViewHolder>() {

    var listener: OnImageLongClickListener? = null

    interface OnImageLongClickListener {
        fun onImageLongClick(imageView: ImageView)
    }

    override fun getItemCount(): Int {
        return if (imageUrls == null) 0 else imageUrls!!.size
    }

    /**
     * A null list is ignored and the current images are kept. When imageUrls itself is null,
     * nothing is copied and the count stays zero.
     */
    fun updateList(list: List<String>?) {
        if (list == null) {
            return
        }
        imageUrls?.clear()
        imageUrls?.addAll(list)
        notifyDataSetChanged()
    }
    fun bindItem(holder: ImageViewHolder, position: Int) {
        if (imageUrls != null) {
            holder.bind(imageUrls[position], position)
        }
    }


    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ProductImageAdapter.ImageViewHolder {
        val binding = ProductImageItemBinding
            .inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ProductImageAdapter.ImageViewHolder,
        position: Int
    ) {
        bindItem(holder, position)
    }


    inner class ImageViewHolder(val binding:ProductImageItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(str: String?, position: Int) {
            // The width and height computed for this URL go to setUrl together with the URL.
            val full = com.android.solove.yuncang.utils.image.MillClubImageUtil.getFullWidthHeight(str)
            binding.ivContent.setUrl(str, full.width, full.height)
            // Returns true and consumes the press only when a listener is set; otherwise false
            // lets the long press go on to other handlers.
            binding.ivContent.setOnLongClickListener {
                if (listener != null) {
                    listener?.onImageLongClick(binding.ivContent)
                    true
                } else {
                    false
                }
            }
        }
    }
}
