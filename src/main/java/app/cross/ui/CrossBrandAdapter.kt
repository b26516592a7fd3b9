/*
 * Shows a list of CrossBrand names where the row at selectedIndex is drawn highlighted, with white
 * text on the bg_theme2_btn background. Each bind sets both the text color and the background in
 * either branch, so a recycled row never keeps an old highlight. A tap goes through
 * dispatchBrandClick, which moves the selection, rebinds the rows and then reports the position
 * and brand to the listener set with setOnBrandSelected.
 */
package app.cross.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.android.solove.yuncang.R
import com.android.solove.yuncang.entity.cross.CrossBrand
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.ktx.onClick
import i4.BaseAdapter
import i4.BaseViewHolder
import app.databinding.EmptyViewBinding

class CrossBrandAdapter : BaseAdapter() {
    /**
     * Starts at 0, so the first row is highlighted before any tap or setSelectedIndex call.
     */
    private var selectedIndex = 0
    private var onBrandSelected: ((Int, CrossBrand) -> Unit)? = null
    override fun onBind(holder: BaseViewHolder, item: Any?, position: Int) {
        bindBrand(holder, item as CrossBrand?, position)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): EmptyViewBinding {
        return EmptyViewBinding.inflate(inflater, parent, false)
    }

    fun bindBrand(holder: BaseViewHolder, brand: CrossBrand?, position: Int) {
        if (brand == null) return
        val binding = holder.binding as EmptyViewBinding
        binding.messageText.text = brand.name
        if (position == selectedIndex) {
            binding.messageText.setTextColor(BaseUtil.getColor(R.color.white))
            binding.messageText.setBackgroundResource(R.drawable.bg_theme2_btn)
        } else {
            binding.messageText.setTextColor(BaseUtil.getColor(R.color.secondary_text))
            // A resource id of 0 removes the background, which undoes the highlight on a recycled
            // row.
            binding.messageText.setBackgroundResource(0)
        }
        // The lambda captures the position from this bind, and every selection change rebinds the
        // rows, so the captured value is renewed.
        binding.container.onClick { v: View -> dispatchBrandClick(position, brand, v) }
    }

    fun dispatchBrandClick(position: Int, brand: CrossBrand, v: View) {
        selectedIndex = position
        // Rebinding every row clears the old highlight and draws the new one; the listener runs
        // only after that.
        notifyDataSetChanged()
        if (onBrandSelected != null) {
            onBrandSelected!!.invoke(position, brand)
        }
    }

    fun setOnBrandSelected(onBrandSelected: ((Int, CrossBrand) -> Unit)?) {
        this.onBrandSelected = onBrandSelected
    }

    fun setSelectedIndex(selectedIndex: Int) {
        this.selectedIndex = selectedIndex
        notifyDataSetChanged()
    }
}
