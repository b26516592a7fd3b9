/*
 * Shows recommended goods topics in a RecyclerView. Each row loads a cover image, title,
 * introduction and a yyyy-MM-dd creation date, and a tap passes the topic's id as a Long to an
 * OnItemClickListener. The adapter renders straight from the MutableList it is given, so the
 * caller and the adapter share one list. appendData adds to its end and replaceData clears it
 * first, and each is followed by a full notifyDataSetChanged.
 */
package com.android.solove.yuncang.ui.home.homeview.goodstopic

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.solove.yuncang.entity.product.home.RecommendGoodsTopicBase
import com.android.solove.yuncang.utils.DateUtil
import com.android.solove.yuncang.utils.image.MillClubImage
import app.databinding.ItemGoodsTopicBinding

class GoodsTopicAdapter(
    private val dataList: MutableList<RecommendGoodsTopicBase>,
    private val listener: OnItemClickListener
) :
    RecyclerView.Adapter<GoodsTopicAdapter.ItemViewHolder?>() {
    /**
     * A null argument throws NullPointerException at the !! before the list changes. An empty list
     * leaves the data unchanged but still redraws every row.
     */
    fun appendData(mlist: List<RecommendGoodsTopicBase>?) {
        dataList.addAll(mlist!!)
        notifyDataSetChanged()
    }

    fun replaceData(mlist: List<RecommendGoodsTopicBase>?) {
        dataList.clear()
        dataList.addAll(mlist!!)
        notifyDataSetChanged()
    }

    class ItemViewHolder(val binding: ItemGoodsTopicBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: RecommendGoodsTopicBase?,
            position: Int,
            listener: OnItemClickListener?
        ) {
            // Prefers listImage. When it is null or empty, coverImage is loaded instead, whatever
            // its value.
            if (!TextUtils.isEmpty(item?.listImage)) {
                MillClubImage.load(binding.ivCover, item?.listImage)
            } else {
                MillClubImage.load(binding.ivCover, item?.coverImage)
            }
            // A null item throws here, after the image load has already been requested.
            binding.tvTitle.text = item!!.title
            binding.tvIntroduction.text = item.introduction
            binding.tvDate.text =
                DateUtil.getDateShowFromStringAndFormat(item.createTime, "yyyy-MM-dd")

            binding.root.setOnClickListener { listener?.onItemClick(item.id.toLong()) }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder {
        val bind = ItemGoodsTopicBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ItemViewHolder(bind)
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(
        holder: ItemViewHolder,
        position: Int
    ) {
        bindItem(holder, position)
    }

    private fun bindItem(
        holder: ItemViewHolder,
        position: Int
    ) {
        holder.bind(dataList[position], position, listener)
    }

    interface OnItemClickListener {
        fun onItemClick(id: Long)
    }
}
