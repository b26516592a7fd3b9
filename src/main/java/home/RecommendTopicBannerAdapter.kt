/*
 * Shows recommended topics in a banner, where each page has a cover image and a nested horizontal
 * product list. The banner calls onBindView, which forwards to the holder's bind. bind fills the
 * page, builds a fresh ProductListAdapter for the topic's products and copies this adapter's
 * isExpanded state into it. Calling expand or collapse here rebinds every page, so the nested
 * lists are rebuilt with the new state.
 */
package home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerFrameBinding2
import com.android.solove.yuncang.entity.product.home.RecommendGoodsTopicBase
import com.android.solove.yuncang.ui.home.productdetail.ProductDetailActivity
import com.android.solove.yuncang.utils.image.MillClubImage
import com.youth.banner.adapter.BannerAdapter

class RecommendTopicBannerAdapter(items: List<RecommendGoodsTopicBase>?, listener: OnTopicClickListener)
    : BannerAdapter<RecommendGoodsTopicBase, RecommendTopicBannerAdapter.TopicBannerViewHolder>(items) {
    @JvmField var items: List<RecommendGoodsTopicBase>?
    @JvmField var listener: OnTopicClickListener
    @JvmField var isExpanded = true

    fun expand() {
        isExpanded = true
        notifyDataSetChanged()
    }

    fun collapse() {
        isExpanded = false
        notifyDataSetChanged()
    }

    fun isExpanded(): Boolean {
        return isExpanded
    }

    interface OnTopicClickListener {
        fun onTopicClick(topic: RecommendGoodsTopicBase)
    }

    init {
        this.items = items
        this.listener = listener
    }

    /**
     * A null holder is skipped without error.
     */
    override fun onBindView(holder: TopicBannerViewHolder?, data: RecommendGoodsTopicBase?, position: Int, size: Int) = bindItem(holder, data, position, size)
    fun bindItem(holder: TopicBannerViewHolder?, topic: RecommendGoodsTopicBase?, position: Int, size: Int) {
        holder?.bind(topic, position, listener)
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): TopicBannerViewHolder {
        return TopicBannerViewHolder(RecyclerFrameBinding2.inflate(LayoutInflater.from(parent?.context),
            parent, false))
    }

    inner class TopicBannerViewHolder(@JvmField var binding: RecyclerFrameBinding2) :
        RecyclerView.ViewHolder(binding.root) {
        fun getBinding(): RecyclerFrameBinding2 {
            return binding
        }

        fun bind(topic: RecommendGoodsTopicBase?, position: Int, listener: OnTopicClickListener) {
            // A null topic hides the page rather than leaving a recycled page's content visible.
            if (topic == null) {
                binding.layout.visibility = View.GONE
                return
            }

            // This is needed because a holder hidden for a null topic may be reused for a real
            // one.
            binding.layout.visibility = View.VISIBLE
            MillClubImage.load(binding.image, topic.coverImage)
            binding.root.setOnClickListener { v: View -> onItemClick(listener, topic, v) }
            val productList = topic.productList
            // Product taps open the product detail screen directly and do not go through the topic
            // listener.
            val productAdapter = ProductListAdapter(productList, object : ProductListAdapter.OnProductClickListener {
                override fun onProductClick(productId: Long) {
                    val context: Context = getBinding().getRoot().getContext()
                    ProductDetailActivity.startWithFrag(context, productId, -1)
                }
            })
            binding.list.adapter = productAdapter
            // A new horizontal layout manager is set on every bind, along with the new adapter.
            binding.list.setLayoutManager(LinearLayoutManager(binding.getRoot().getContext(),
                RecyclerView.HORIZONTAL, false))
            // expand and collapse both set the nested adapter's flag and rebind its rows, so the
            // fresh adapter matches the banner's state even though it starts expanded.
            if (isExpanded()!!) {
                productAdapter.expand()
            } else {
                productAdapter.collapse()
            }
        }

        private fun onItemClick(listener: OnTopicClickListener, item: RecommendGoodsTopicBase, v: View) {
            listener.onTopicClick(item)
        }

    }
}
