/*
 * Shows a list of topic products, each row with a cover image and a name, and reports the tapped
 * row's product id to a listener. The adapter owns a mutable list that it refills in place.
 * onCreateViewHolder inflates one row binding, and onBindViewHolder passes the holder the item at
 * that position plus the shared listener. The holder then sets the image, the text and the click
 * handler.
 */
package com.android.solove.yuncang.ui.home.homeview.goodstopic.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTextsBinding
import com.android.solove.yuncang.entity.product.home.RecommendGoodsTopicDetail
import com.android.solove.yuncang.utils.image.MillClubImage

class GoodsTopicDetailAdapter(
    var list: MutableList<RecommendGoodsTopicDetail.ProductListBean>,
    var listener: OnProductClickListener
) :
    RecyclerView.Adapter<GoodsTopicDetailAdapter.ProductViewHolder>() {

    /**
     * The same list object is cleared and refilled rather than replaced, so mlist must not be that
     * same object: clear would empty it before addAll copies anything.
     */
    fun updateList(mlist: List<RecommendGoodsTopicDetail.ProductListBean>) {
        list.clear()
        list.addAll(mlist)
        // Redraws every row, because no per-item change is reported.
        notifyDataSetChanged()
    }
    fun bindItem(holder: ProductViewHolder, position: Int) {
        holder.bind(list[position], position, listener)
    }

    class ProductViewHolder(val binding: ImageTextsBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs on every bind, so a recycled row gets a fresh click handler tied to its current
         * item.
         */
        fun bind(
            item: RecommendGoodsTopicDetail.ProductListBean,
            position: Int,
            listener: OnProductClickListener
        ) {

            MillClubImage.load(
                binding.iconImage,
                item.getImgCover()
            )

            binding.subtitleText.text = item.name
            // 设置点击事件
            binding.root.setOnClickListener {
                // productId is converted with toLong, so the listener always receives a Long
                // whatever type the bean holds.
                listener.onProductClick(item.productId.toLong())
            }
        }
    }

    override fun getItemCount(): Int = list.size

    // 定义点击事件接口
    interface OnProductClickListener {
        fun onProductClick(productId: Long)
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        bindItem(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val binding = ImageTextsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProductViewHolder(binding)
    }
}
