/*
 * RecyclerView adapter that shows one image per URL string and reports taps by position through an
 * optional listener that can be replaced at any time.
 */
package app.mvp.detail2

import adapter.BaseAdapter
import adapter.BaseViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ItemImageBinding
import com.android.solove.yuncang.utils.ktx.onClick
import com.android.solove.yuncang.utils.ktx.setUrl

class ImageItemAdapter : BaseAdapter<String, ItemImageBinding>() {
    /**
     * Exposed as a plain field to Java callers, as a second way to set the listener.
     */
    @JvmField
    var clickListener: ((Int) -> Unit)? = null

    override fun onBindViewHolder(holder: BaseViewHolder<ItemImageBinding>, item: String?, position: Int) {
        // A null URL leaves the holder unbound.
        item?.let {
            holder.binding.ivImage.setUrl(it)
            // The listener is read at tap time, so replacing it later affects rows that are
            // already bound; the position is the one captured at bind time.
            holder.binding.ivImage.onClick { clickListener?.invoke(position) }
        }
    }

    fun setOnImageClickListener(listener: ((Int) -> Unit)?) {
        clickListener = listener
    }

    override fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemImageBinding = ItemImageBinding.inflate(layoutInflater, parent, false)
}
