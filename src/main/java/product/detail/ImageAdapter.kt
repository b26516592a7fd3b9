/*
 * Displays a list of image URL strings in a RecyclerView, with one inflated ImageViewBinding per
 * row. The adapter keeps the list it was constructed with, and setItems refills that same list in
 * place before a full redraw. Binding reads the URL at the row's position and loads it into that
 * row's image view.
 */
package product.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageViewBinding
import com.android.solove.yuncang.utils.image.MillClubImageUtil
import com.android.solove.yuncang.utils.ktx.setUrl

internal class ImageAdapter(private val items: MutableList<String>?) :
    RecyclerView.Adapter<ImageAdapter.ImageHolder>() {

    interface Listener {

    }

    val listener: Listener?
        get() = null

    /**
     * A null argument is ignored and the current rows stay. Otherwise the held list's contents are
     * replaced. If the adapter was built with a null list, it stays null and still shows no rows.
     */
    fun setItems(items: MutableList<String>?) {
        if (items != null) {
            this.items?.clear()
            this.items?.addAll(items)
            notifyDataSetChanged()
        }
    }


    private fun bindItem(holder: ImageHolder, position: Int) {
        items?.let { holder.bind(it[position], position) }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ImageHolder {
        val binding = ImageViewBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup, false
        )
        return ImageHolder(binding)
    }

    override fun getItemCount(): Int {
        // The count is 0 while the adapter holds no list.
        return if (items == null) 0 else items!!.size
    }

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        bindItem(holder, position)
    }

    inner class ImageHolder(val binding: ImageViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(url: String?, position: Int) {
            MillClubImageUtil.getFullWidthHeight(url)
            binding.imageView.setUrl(url)
            binding.imageView.setOnLongClickListener(this@ImageHolder::onLongClick)
        }

        /**
         * Returning false leaves the long press unconsumed.
         */
        private fun onLongClick(view: View?): Boolean {
            val itemListener = listener ?: return false
            return false
        }
    }

    companion object {
    }
}
