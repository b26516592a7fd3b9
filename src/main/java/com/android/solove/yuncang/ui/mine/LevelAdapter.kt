/*
 * Shows a list of store level entries, each as an image whose URL comes from CloudStoreUtils,
 * looked up by the entry's store ID and level ID. The adapter keeps the caller's mutable list, and
 * setData replaces its contents in place and redraws every row. getItemCount treats a null list as
 * empty. Every row reports taps through the same argument-less ItemClickListener, so the receiver
 * learns that a row was tapped but not which one.
 */
package com.android.solove.yuncang.ui.mine

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LevelItemBinding
import com.android.solove.yuncang.entity.user.UserInfo
import com.android.solove.yuncang.utils.feature.CloudStoreUtils
import com.android.solove.yuncang.utils.ktx.setUrl

class LevelAdapter(val list: MutableList<UserInfo.CwareStoreLevelsBean>?, val onItemClickListener: ItemClickListener) :
    RecyclerView.Adapter<LevelAdapter.LevelViewHolder>() {

    inner class LevelViewHolder(val binding: LevelItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The click listener is set again on each bind, so a recycled row never keeps a stale one.
         */
        fun onBindViewHolder(item: UserInfo.CwareStoreLevelsBean, position: Int) {
            binding.root.setOnClickListener {
                onRootClick(it)
            }
            val url = CloudStoreUtils.findLevelUrlByStoreAndLevelId(item.cwareStoreId, item.agentLevelId)
            binding.ivLevel.setUrl(url)
        }

        private fun onRootClick(it: View?) {
            onItemClickListener.onItemClick()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LevelViewHolder {
        return LevelViewHolder(LevelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    /**
     * Empties and refills the list passed to the constructor instead of swapping the reference. A
     * null argument leaves the rows unchanged.
     */
    fun setData(list: List<UserInfo.CwareStoreLevelsBean>?) {
        list?.let {
            this.list?.clear()
            this.list?.addAll(it)
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: LevelViewHolder, position: Int) {
        // The list!! here only runs when getItemCount is above zero, and that needs a non-null
        // list.
        holder.onBindViewHolder(list!![position], position)
    }

    fun interface ItemClickListener {
        fun onItemClick()
    }
}
