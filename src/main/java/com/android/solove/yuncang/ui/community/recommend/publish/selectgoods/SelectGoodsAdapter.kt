/*
 * Shows goods as rows with a cover image, name, price and checkbox, and keeps each row's check
 * state in a separate Boolean list at the same index. Taps never change that state here: both
 * click handlers report the position and the flipped current state to OnSelectChangeListener. The
 * owner then calls setSelected to store the new state and redraw the row. setGoods and appendGoods
 * keep the two lists the same length, and setPreSelected rebuilds every state from a list of goods
 * matched by productId.
 */
package com.android.solove.yuncang.ui.community.recommend.publish.selectgoods

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.solove.yuncang.entity.community.CommunityPublishGoods
import com.android.solove.yuncang.utils.feature.ProductUtil
import com.android.solove.yuncang.utils.image.MillClubImage
import com.blankj.utilcode.util.LogUtils
import app.databinding.ItemPublishGoodsBinding

class SelectGoodsAdapter(
    private val goods: MutableList<CommunityPublishGoods>,
    private val listener: OnSelectChangeListener
) : RecyclerView.Adapter<SelectGoodsAdapter.GoodsViewHolder>() {

    /**
     * Entry i is the check state of goods[i]. setGoods and appendGoods add one false per new item
     * so the indexes stay aligned.
     */
    private val selectedStates = mutableListOf<Boolean>()

    /**
     * Empties and refills the list passed to the constructor instead of swapping it, then resets
     * every row to unchecked.
     */
    fun setGoods(newList: MutableList<CommunityPublishGoods>) {
        goods.clear()
        goods.addAll(newList)
        selectedStates.clear()
        for (i in 0 until goods.size) {
            selectedStates.add(false)
        }
        notifyDataSetChanged()
    }

    fun appendGoods(newList: MutableList<CommunityPublishGoods>) {
        val originSize = goods.size
        goods.addAll(newList)
        for (i in originSize until goods.size) {
            selectedStates.add(false)
        }
        // For example, with 10 rows and 5 appended, states 10 to 14 become false and the range
        // starting at 10 with count 5 is announced as inserted.
        notifyItemRangeInserted(originSize, newList.size)
    }

    private fun clearSelection() {
        for (i in 0 until selectedStates.size) {
            selectedStates[i] = false
        }
    }

    override fun getItemCount(): Int {
        return goods.size
    }

    /**
     * Using the position as the view type gives each row its own type, so a holder is never reused
     * for a different position; onCreateViewHolder ignores viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsViewHolder {
        val binding = ItemPublishGoodsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GoodsViewHolder(binding)
    }

    /**
     * Matches on productId rather than object identity, so a separate copy of the same product
     * still counts as contained.
     */
    private fun containsGoods(list: List<CommunityPublishGoods>, goods: CommunityPublishGoods): Boolean {
        for (i in list) {
            if (i.productId == goods.productId) {
                return true
            }
        }
        return false
    }

    /**
     * The index must fall within the list, or the assignment throws; only that row is redrawn.
     */
    fun setSelected(index: Int, select: Boolean) {
        selectedStates[index] = select
        notifyItemChanged(index)
    }

    override fun onBindViewHolder(holder: GoodsViewHolder, position: Int) {
        bindItem(holder, position)
    }

    private fun bindItem(holder: GoodsViewHolder, i: Int) {
        holder.bind(goods[i], i, listener)
    }

    /**
     * For example, goods with ids [1, 2, 3] and a pre-selected list holding id 3 give states
     * [false, false, true].
     */
    fun setPreSelected(preSelectedList: MutableList<CommunityPublishGoods>) {
        clearSelection()
        LogUtils.a("setSelectList  $preSelectedList")
        for (i in 0 until goods.size) {
            if (containsGoods(preSelectedList, goods[i])) {
                selectedStates[i] = true
            }
        }
        notifyDataSetChanged()
    }

    inner class GoodsViewHolder(val binding: ItemPublishGoodsBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CommunityPublishGoods, i: Int, listener: OnSelectChangeListener) {
            MillClubImage.load(binding.image, item.imgCover)
            binding.name.text = item.name
            binding.price.text = ProductUtil.getMoneyShowStyleTrimZeroWithDecimalSmall(item.minPrice, 13f)

            // Shown through the view's selected state, which the checkbox drawable is expected to
            // reflect.
            binding.checkBox.isSelected = selectedStates[i]

            // The position and flipped state are captured at bind time and passed on unchanged;
            // selectedStates keeps its value until the listener calls setSelected.
            binding.root.setOnClickListener {
                listener.onItemClick(i, !selectedStates[i], item)
            }

            binding.checkBox.setOnClickListener {
                listener.onCheckChanged(i, !selectedStates[i], item)
            }
        }
    }

    interface OnSelectChangeListener {
        fun onItemClick(position: Int, selected: Boolean, goods: CommunityPublishGoods)

        fun onCheckChanged(position: Int, selected: Boolean, goods: CommunityPublishGoods)
    }
}
