/*
 * Shows a fixed list of MineButtonEntity items as service buttons, each with a title and a
 * background icon. A tap passes the entity's id to a ServiceItemListener. Unlike MineButtonAdapter
 * it has no dot marker and no way to update items after construction, since the list is only read.
 * Only ServiceButtonViewHolder instances are bound, and that is the only type onCreateViewHolder
 * produces.
 */
package com.android.solove.yuncang.ui.mine

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ServiceItemBinding
import com.android.solove.yuncang.entity.MineButtonEntity

class ServiceButtonAdapter(private val list: List<MineButtonEntity>, private val serviceItemListener: ServiceItemListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    inner class ServiceButtonViewHolder(private val binding: ServiceItemBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("NotifyDataSetChanged")
        fun bind(item: MineButtonEntity, position: Int) {
            // Registered again on each bind, so a recycled row reports the id of the item it now
            // shows, not the one it held before.
            itemView.setOnClickListener {
                handleItemClick(item, it)
            }
            binding.title.text = item.name
            binding.icon.setBackgroundResource(item.resId)
        }

        private fun handleItemClick(mineButtonEntity: MineButtonEntity, it: View?) {
            serviceItemListener.onServiceClick(mineButtonEntity.id)
        }

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ServiceItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return ServiceButtonViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ServiceButtonViewHolder) {
            holder.bind(list[position], position)
        }
    }

    interface ServiceItemListener {
        fun onServiceClick(id: Int)
    }
}
