/*
 * Binds one row per sale item. Each row shows a colour swatch from iconColour, the store name, and
 * a rank button when isRankFlag is set; tapping that button hands the item to the
 * OnRankClickListener. Rows whose cwareStoreId equals CloudStoreUtils.findWelfareStoreId() hide
 * binding.c and binding.b and skip the sale and bonus figures. A null list gives zero rows.
 */
package com.android.solove.yuncang.ui.mine.service.sale

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemSaleBinding
import com.android.solove.yuncang.entity.account.SaleInfoMonth
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.feature.CloudStoreUtils
import com.android.solove.yuncang.utils.feature.ProductUtil
import com.android.solove.yuncang.utils.ktx.visible
import com.android.solove.yuncang.utils.ktx.gone

class SaleListAdapter(
    private val saleList: List<SaleInfoMonth.SaleListDTO>?,
    private val listener: SaleListAdapter.OnRankClickListener
) :
    RecyclerView.Adapter<SaleListAdapter.SaleViewHolder>() {

    interface OnRankClickListener {
        fun onRankClick(item: SaleInfoMonth.SaleListDTO)
    }

    inner class SaleViewHolder(val binding: ItemSaleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * A null dto binds nothing. Each visibility is set in both branches because holders are
         * reused, so a row has to undo whatever the previous item set.
         */
        fun bind(dto: SaleInfoMonth.SaleListDTO?, position: Int) {
            dto?.let {
                binding.j.setBackgroundColor(BaseUtil.getColor(it.iconColour))
                binding.d.text = dto.storeName
                if (dto.isRankFlag) {
                    binding.e.visibility = View.VISIBLE
                    binding.e.setOnClickListener {
                        listener.onRankClick(dto)
                    }
                } else {
                    binding.e.visibility = View.GONE
                }
                val centralKitchenId = CloudStoreUtils.findWelfareStoreId()
                // A null cwareStoreId never matches, so such rows always show the figures.
                if (dto.cwareStoreId != null && dto.cwareStoreId!! == centralKitchenId) {
                    binding.c.gone()
                    binding.b.gone()
                } else {
                    binding.c.visible()
                    binding.b.visible()
                    // Each name gets a trailing space so it does not run into the amount view
                    // after it.
                    val iconSpace = " "
                    binding.i.text = dto.totalSaleName + iconSpace
                    binding.h.text = ProductUtil.getMoneyShowWithoutUnit(dto.totalSaleAmount)
                    binding.g.text = dto.bonusName + iconSpace
                    binding.f.text = ProductUtil.getMoneyShowWithoutUnit(dto.bonusFee)
                }
                // Only the last row hides binding.k; itemCount is read when the row is bound.
                if (position == itemCount - 1) {
                    binding.k.visibility = View.GONE
                } else {
                    binding.k.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun getItemCount() = saleList?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SaleViewHolder {
        val binding = ItemSaleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SaleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SaleViewHolder, position: Int) {
        // This is only reached for positions below itemCount, so a null saleList is never indexed
        // here.
        val dto = saleList?.get(position)
        holder.bind(dto, position)
    }

}
