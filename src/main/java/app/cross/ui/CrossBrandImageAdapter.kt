/*
 * Shows CrossBrand entries as an image plus a name, and highlights the row at selectedIndex. The
 * selected row gets white text, the bg_theme2_btn background and a border width of 1 on ivBrand;
 * other rows get secondary_text, no background and a border of 0. Both branches set all three
 * properties, so recycled rows do not carry a stale highlight. Taps go to dispatchBrandClick,
 * which stores the new selection, rebinds all rows and then calls the setOnBrandSelected listener
 * with the position and brand.
 */
package app.cross.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.android.solove.yuncang.R
import com.android.solove.yuncang.entity.cross.CrossBrand
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.ktx.onClick
import com.android.solove.yuncang.utils.ktx.setUrl
import com.blankj.utilcode.util.LogUtils
import i4.BaseAdapter
import i4.BaseViewHolder
import app.databinding.AvatarItemBinding

class CrossBrandImageAdapter : BaseAdapter() {
    /**
     * Defaults to 0, so the first brand shows as selected until a tap or setSelectedIndex changes
     * it.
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
    ): AvatarItemBinding {
        return AvatarItemBinding.inflate(inflater, parent, false)
    }

    fun bindBrand(holder: BaseViewHolder, brand: CrossBrand?, position: Int) {
        if (brand == null) return
        val binding = holder.binding as AvatarItemBinding
        binding.nameText.text = brand.name
        if (position == selectedIndex) {
            binding.nameText.setTextColor(BaseUtil.getColor(R.color.white))
            binding.nameText.setBackgroundResource(R.drawable.bg_theme2_btn)
            binding.ivBrand.setBorderWidth(1)
        } else {
            binding.nameText.setTextColor(BaseUtil.getColor(R.color.secondary_text))
            binding.nameText.setBackgroundResource(0)
            binding.ivBrand.setBorderWidth(0)
        }
        // The image is loaded on every bind, whether or not the row is selected.
        binding.ivBrand.setUrl(brand.brandImage)
        // The position is captured at bind time and renewed by the rebind that follows each
        // selection change.
        binding.clItem.onClick { v: View ->
            dispatchBrandClick(position, brand, v)
        }
    }

     fun dispatchBrandClick(position: Int, brand: CrossBrand, v: View) {
        selectedIndex = position
        notifyDataSetChanged()
        if (onBrandSelected != null) {
            onBrandSelected!!.invoke(position, brand)
        }
    }

    fun setOnBrandSelected(onBrandSelected: ((Int, CrossBrand) -> Unit)?) {
        this.onBrandSelected = onBrandSelected
    }

    /**
     * Moves the highlight without a tap; unlike dispatchBrandClick, it does not call the selection
     * listener.
     */
    fun setSelectedIndex(position: Int) {
        LogUtils.a("CrossBrandPopupAdapter setSelectedIndexPosition = $position")
        selectedIndex = position
        notifyDataSetChanged()
    }
}
