/*
 * Feeds a RecyclerView from a brand list that it receives from its owner and changes in place.
 * Because the list is shared, appendBrands and replaceBrands also change the owner's copy, and
 * both redraw everything. A null list gives zero items and makes both calls do nothing. A tapped
 * row is passed to the OnBrandClickListener given at construction.
 */
package com.android.solove.yuncang.ui.home.welfare.brand

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.solove.yuncang.entity.product.welfare.WelfareBrand
import com.android.solove.yuncang.utils.image.MillClubImage
import databinding.WelfareBrandItemBinding

class WelfareBrandAdapter(private val brands: MutableList<WelfareBrand>?, private val listener: OnBrandClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun appendBrands(newList: List<WelfareBrand>) {
        this.brands?.addAll(newList)
        notifyDataSetChanged()
    }

    fun replaceBrands(newList: List<WelfareBrand>) {
        this.brands?.clear()
        this.brands?.addAll(newList)
        notifyDataSetChanged()
    }

    interface OnBrandClickListener {

        fun onBrandClick(item: WelfareBrand)

    }

    fun getListener(): OnBrandClickListener = listener

    fun bindViewHolder(holder: BrandViewHolder, position: Int) {
        // Throws if position is outside the list; getItemCount keeps positions within its size.
        holder.bind(brands?.get(position), position)
    }

    inner class BrandViewHolder(private val binding: WelfareBrandItemBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(brand: WelfareBrand?, position: Int) {
            // A null brand leaves a recycled row with its previous image and click listener.
            brand?.let {
                MillClubImage.load(binding.logoImage, brand.logoUrl)
                binding.root.setOnClickListener { view -> onItemClick(this@WelfareBrandAdapter, brand, view) }
            }
        }

        private fun onItemClick(adapter: WelfareBrandAdapter, brand: WelfareBrand, view: View) {
            adapter.getListener().onBrandClick(brand)
        }

    }

    override fun getItemCount(): Int = brands?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = WelfareBrandItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BrandViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates BrandViewHolder.
        bindViewHolder(holder as BrandViewHolder, position)
    }

}
