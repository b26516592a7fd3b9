/*
 * Binds each CrossProductTag to a tag item view, choosing its text color and background from the
 * tag's styleType and applying a shared text size. It also forwards row taps to an optional
 * listener along with the row's position.
 */
package app.cross.ui

import adapter.BaseAdapter
import adapter.BaseViewHolder
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.android.solove.yuncang.R
import com.android.solove.yuncang.entity.cross.CrossProductTag
import com.android.solove.yuncang.utils.BaseUtil
import databinding.CrossTagItemBinding

class CrossTagAdapter : BaseAdapter<CrossProductTag, CrossTagItemBinding>() {
    /**
     * Applied in dip on each bind, so a change reaches only rows bound after it; refresh the
     * adapter to restyle rows already shown.
     */
    var textSize  = 12f

    /**
     * Read when a row is tapped, not when it is bound, so a listener set after binding still
     * receives taps; null ignores taps.
     */
    private var onItemClick: ((View, Int) -> Unit)? = null

    /** Called with the tapped tag's view and position. */
    fun setOnItemClickListener(listener: ((View, Int) -> Unit)?) {
        onItemClick = listener
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup, viewType: Int): CrossTagItemBinding {
        return  CrossTagItemBinding.inflate(inflater, container, false)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<CrossTagItemBinding>, item: CrossProductTag?, position: Int) {
        bindTag(holder, item, position)
    }

    fun bindTag(holder: BaseViewHolder<CrossTagItemBinding>, item: CrossProductTag?, position: Int) {
        // A null item leaves the view's existing text, size, color and background untouched, but
        // the click listener below is still set.
        item?.let {
            holder.binding.tagText.setText(item.tag)
            holder.binding.tagText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
            holder.binding.tagText.setTextColor(getTagTextColor(it.styleType))
            holder.binding.tagText.setBackgroundResource(getTagBackground(it.styleType))
        }
        // The position delivered on tap is the one captured at this bind.
        holder.binding.root.setOnClickListener { v -> onItemClick?.invoke(v, position) }
    }


    /**
     * Only styleType 3 gets #C49242; every other value, such as 1, 2 or an unknown one, gets
     * white.
     */
    fun getTagTextColor(styleType: Int): Int {
        if (styleType == 3) {
            return BaseUtil.getColor("#C49242")
        }
        return  BaseUtil.getColor("#FFFFFF")
    }

    /**
     * Checks 2 first, then 1; any other value, for example 0 or 3, falls back to
     * order_shoufaoj_bg. The result is a drawable resource id.
     */
    fun getTagBackground(styleType: Int): Int {
        if (styleType == 2) {
            return R.drawable.order_zongshou_bg
        }

        if (styleType == 1) {
            return R.drawable.order_qiantui_bg
        }

        return R.drawable.order_shoufaoj_bg
    }

}
