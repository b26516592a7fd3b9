/*
 * Shows a fixed list of MineButtonEntity items as tappable buttons, each with a title, a
 * background icon and an optional dot marker. A tap passes the entity's id to an
 * OrderItemListener. The list is read at bind time, so changing an entity's fields and then
 * notifying redraws them; setShowDot2 does this for the first entry. Only MineButtonViewHolder
 * instances are bound, and onCreateViewHolder creates no other kind.
 */
package com.android.solove.yuncang.ui.mine

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MineButtonBinding
import com.android.solove.yuncang.entity.MineButtonEntity

class MineButtonAdapter(
    private val list: List<MineButtonEntity>,
    private val orderItemListener: OrderItemListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class MineButtonViewHolder(private val binding: MineButtonBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("NotifyDataSetChanged")
        fun bind(item: MineButtonEntity, position: Int) {
            itemView.setOnClickListener {
                handleItemClick(item, it)
            }
            // GONE rather than INVISIBLE, so a hidden dot takes up no layout space.
            binding.viewDot.visibility = if (item.isShowDot) View.VISIBLE else View.GONE
            binding.title.text = item.name
            binding.icon.setBackgroundResource(item.resId)
        }

        private fun handleItemClick(mineButtonEntity: MineButtonEntity, it: View?) {
            orderItemListener.onOrderClick(mineButtonEntity.id)
        }

    }

    /**
     * Changes the dot on the first entry only, so the list must hold at least one item. It then
     * redraws every row rather than just position 0.
     */
    fun setShowDot2(isShowDot: Boolean) {
        list[0].isShowDot = isShowDot
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = MineButtonBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return MineButtonViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MineButtonViewHolder) {
            holder.bind(list[position], position)
        }
    }

    interface OrderItemListener {
        fun onOrderClick(id: Int)
    }
}
