/*
 * Renders category names as a selectable single-text list and reports the chosen index and
 * category to a listener. The selection index lives in the adapter, and each change rebinds every
 * row so exactly the matching row is highlighted and bold. Selection comes either from a row tap
 * or from selectItem, and both paths notify the listener.
 */
package com.android.solove.yuncang.ui.home.welfare.home.allcatalog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.solove.yuncang.entity.product.StoreCategory
import app.databinding.SingleTextItemBinding

class WelfareCatalogTabAdapter(val categories: MutableList<StoreCategory>?, val listener: OnCategoryListener) : RecyclerView.Adapter<WelfareCatalogTabAdapter.TabViewHolder>() {

    /**
     * -1 highlights no row; setData resets it to 0 so the first category starts selected.
     */
    private var selectedIndex = -1

    /**
     * Refills the caller's list in place; with a null list nothing is stored but the selection
     * still resets.
     */
    fun setData(newList:List<StoreCategory>){
        categories?.clear()
        categories?.addAll(newList)
        selectedIndex=0
        notifyDataSetChanged()
    }

    override fun getItemCount() = categories?.size ?: 0

    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        holder.bind(categories?.get(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = SingleTextItemBinding.inflate(inflater, parent, false)
        return TabViewHolder(binding)
    }

    /**
     * Programmatic selection also fires the listener; a position outside the list throws from the
     * get.
     */
    fun selectItem(position: Int) {
        selectedIndex = position
        notifyDataSetChanged()
        categories?.let { listener.onCategorySelected(position, it[position]) }
    }

    inner class TabViewHolder(val binding: SingleTextItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(storeCategory: StoreCategory?, position: Int) {
            if(storeCategory!=null){
                binding.text.text = storeCategory.categoryName
                // The position captured at bind time stays valid because every selection change
                // triggers a full rebind.
                binding.text.isSelected = position == selectedIndex
                binding.text.paint.isFakeBoldText = position == selectedIndex
                binding.root.setOnClickListener {
                    selectedIndex = position
                    notifyDataSetChanged()
                    listener.onCategorySelected(position, storeCategory)
                }
            }
        }
    }

    interface OnCategoryListener {
        fun onCategorySelected(position: Int, category: StoreCategory)
    }

}
