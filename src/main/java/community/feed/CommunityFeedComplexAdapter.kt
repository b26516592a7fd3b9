/*
 * Shows a list of community feed posts. FeedViewHolder binds each post into author info, title and
 * content with a fold toggle, a like button, a three-column media grid and a horizontal goods
 * strip. Items arrive through replaceItems or appendItems, which also extend likedFlags so each
 * position has its own fold state. Taps on like, comment, media and goods go to FeedActionListener
 * and are not handled here. updateLikeStatus edits an item and notifies with a payload, which
 * onBindViewHolder turns into likeChanged so bindFeed redraws only the like button.
 */
package community.feed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.solove.yuncang.R
import app.api.contract.DisplayFormatter
import app.databinding.ExpandedBinding
import com.android.solove.yuncang.entity.community.CommunityFeedCatalogGoods
import com.android.solove.yuncang.entity.community.CommunityFeedComplex
import com.android.solove.yuncang.entity.community.CommunityMediaBean
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.utils.feature.RecyclerViewUtil
import com.android.solove.yuncang.utils.image.MillClubImage

class CommunityFeedComplexAdapter(
    val items: MutableList<CommunityFeedComplex>?,
    val actionListener: FeedActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set for a bind that carries updateLikeStatus's payload, so that bindFeed only refreshes the
     * like button; every other bind clears it and binds in full.
     */
    private var likeChanged = false
    /**
     * Fold state per adapter position, read and flipped by updateExpandToggle and toggleExpanded.
     * False means folded to two lines and true means opened to fifty. Entries are added only in
     * appendItems and replaceItems, one false per item.
     */
    private val likedFlags = mutableListOf<Boolean>()

    /**
     * Adds the new items at the end with one folded flag each, then notifies only the added range.
     * With 10 items and 5 new, flags are added for positions 10 to 14 and
     * notifyItemRangeInserted(10, 5) is sent. A null items list ignores the call.
     */
    fun appendItems(newList: List<CommunityFeedComplex>) {
        if (this.items != null) {
            val previousCount = this.items.size
            this.items.addAll(newList)
            val currentCount = this.items.size
            for (index in previousCount until currentCount) {
                this.likedFlags.add(false)
            }
            this.notifyItemRangeInserted(previousCount, newList.size)
        }
    }

    /**
     * Replaces every item and rebuilds likedFlags to the new size, all false, so every post starts
     * folded. notifyDataSetChanged then rebinds all visible rows in full. A null items list
     * ignores the call.
     */
    fun replaceItems(newList: List<CommunityFeedComplex>) {
        if (this.items != null) {
            this.items.clear()
            this.items.addAll(newList)
            this.likedFlags.clear()
            for (index in this.items.indices) {
                this.likedFlags.add(false)
            }
            this.notifyDataSetChanged()
        }
    }

    /**
     * The like change is applied locally to the first item with this id. The count moves by one in
     * the direction of isLiked, and the earlier flag is not checked. An unknown id leaves the items
     * untouched and notifies nothing.
     */
    fun updateLikeStatus(communityId: Long, isLiked: Boolean) {
        var targetIndex = -1
        if (this.items != null) {
            for (index in this.items.indices) {
                if (this.items[index].id == communityId) {
                    this.items[index].isLikeFlag = isLiked
                    if (isLiked) {
                        this.items[index].likeCount = this.items[index].likeCount + 1
                    } else {
                        this.items[index].likeCount = this.items[index].likeCount - 1
                    }
                    targetIndex = index
                    break
                }
            }
        }
        if (targetIndex != -1) {
            // The true payload makes onBindViewHolder set likeChanged, so this row redraws only
            // its like button and does not reload images or child adapters.
            this.notifyItemChanged(targetIndex, true)
        }
    }

    override fun getItemCount(): Int {
        return if (this.items == null) 0 else this.items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // likeChanged is a single adapter field shared by all holders. It is set just before this
        // row's bind and cleared again in bindFeed's like-only branch.
        this.likeChanged = payloads.isNotEmpty()
        this.onBindViewHolder(holder, position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only builds FeedViewHolder, so this cast holds for every row.
        val feedHolder = holder as FeedViewHolder
        val feedItem = this.items?.get(position)
        feedHolder.bindFeed(feedItem, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ExpandedBinding.inflate(inflater, parent, false)
        return FeedViewHolder(binding)
    }

    inner class FeedViewHolder(val binding: ExpandedBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {

        fun bindFeed(feed: CommunityFeedComplex?, position: Int) {
            if (feed == null) {
                return
            }
            if (likeChanged) {
                // Only the like state changed: refresh the like button and skip the full rebind
                val binding = this.binding
                binding.likeButton.isSelected = feed.isLikeFlag
                binding.likeButton.text = DisplayFormatter.formatCountOrEmpty(feed.likeCount)
                likeChanged = false
            } else {
                val author = feed.getAuthorInfo()
                if (author != null) {
                    MillClubImage.loadWithDefaultImage(binding.avatarImage, author.logoUrl, R.drawable.ic_avatar)
                    binding.authorName.text = author.name
                    // Company accounts get a prefix before the publish text and other accounts get
                    // none. The date from formatRelativeDate follows it.
                    val prefix = if (!author.isCompanyFlag) "" else "官方账号｜"
                    binding.publishInfo.text = "${prefix}发布于${DisplayFormatter.formatRelativeDate(feed.createTime)}"
                }
                var title = feed.title ?: ""
                val content = feed.content ?: ""
                var safeContent = content
                // Without content, a non-blank title is shown in the content view instead
                if (safeContent.isBlank() && title.isNotBlank()) {
                    // For a title "Hi" with blank content, the content view shows "Hi" and the
                    // next lines hide the title view.
                    safeContent = title
                    title = ""
                }
                binding.titleText.text = title
                binding.contentText.text = safeContent
                binding.titleText.visibility = if (title.isBlank()) View.GONE else View.VISIBLE
                binding.contentText.visibility = if (safeContent.isBlank()) View.GONE else View.VISIBLE
                // The content is opened to fifty lines first, so the posted check measures the
                // real line count and not a folded one.
                binding.contentText.maxLines = 50
                // post runs the check after layout, when lineCount is known. The toggle then takes
                // this position's state from likedFlags.
                binding.contentText.post { this.updateExpandToggle(this, this@CommunityFeedComplexAdapter, position) }
                binding.likeButton.isSelected = feed.isLikeFlag
                binding.likeButton.text = DisplayFormatter.formatCountOrEmpty(feed.likeCount)
                // position and feed are captured at this bind and passed on with the click.
                binding.likeButton.setOnClickListener { v -> this.onLikeClick(feed, this@CommunityFeedComplexAdapter, position, v) }
                binding.commentButton.setOnClickListener { v -> this.onActionClick(this@CommunityFeedComplexAdapter, position, feed, v) }
                binding.firstTopic.visibility = View.GONE
                if (NetUtil.isListNotEmpty(feed.resourceList)) {
                    val mediaList = mutableListOf<CommunityMediaBean>()
                    // Every url gets the feed's single resourceType, so all media of one post are
                    // treated as one kind.
                    feed.resourceList.forEach { resourceUrl: String? ->
                        mediaList.add(CommunityMediaBean().apply {
                            this.mediaType = feed.resourceType
                            this.mediaUrl = resourceUrl
                        })
                    }
                    val mediaAdapter = MediaGridAdapter(mediaList, object : MediaGridAdapter.MediaClickListener {
                        override fun onMediaSelected(index: Int, mediaBean: CommunityMediaBean) {
                            // The click reports the feed's position, the tapped media index and
                            // the full url list, not the bean built here.
                            actionListener.onMediaClick(position, index, feed.resourceType, feed.resourceList)
                        }
                    })
                    binding.mediaRecycler.setAdapter(mediaAdapter)
                    binding.mediaRecycler.setLayoutManager(GridLayoutManager(binding.mediaRecycler.context, 3))
                    RecyclerViewUtil.removeChangeAnimation(binding.mediaRecycler)
                }
                binding.mediaRecycler.visibility = if (NetUtil.isListNotEmpty(feed.resourceList)) View.VISIBLE else View.GONE
                val productList = mutableListOf<CommunityFeedCatalogGoods>()
                // A non-empty productList takes precedence. productInfo is shown alone only when
                // that list is empty.
                if (NetUtil.isListNotEmpty(feed.productList)) {
                    productList.addAll(feed.productList)
                } else if (feed.productInfo != null) {
                    productList.add(feed.productInfo!!)
                }
                if (productList.isNotEmpty()) {
                    val goodsAdapter = CatalogGoodsAdapter(productList, object : CatalogGoodsAdapter.GoodsClickListener {
                        override fun onProductClick(productId: Long) {
                            // The goods click reports the product id together with the feed's id.
                            actionListener.onProductSelected(productId, feed.id)
                        }
                    })
                    binding.goodsRecycler.adapter = goodsAdapter
                    binding.goodsRecycler.layoutManager = LinearLayoutManager(binding.goodsRecycler.context, RecyclerView.HORIZONTAL, false)
                    RecyclerViewUtil.removeChangeAnimation(binding.goodsRecycler)
                }
                binding.goodsRecycler.visibility = if (productList.isEmpty()) View.GONE else View.VISIBLE
            }
        }

        /**
         * Expanded shows up to fifty lines with the collapse label. Folded shows two lines with
         * the expand label.
         */
        fun updateExpandButton(expanded: Boolean) {
            if (expanded) {
                binding.unfoldButton.text = "收回"
                binding.contentText.maxLines = 50
            } else {
                binding.unfoldButton.text = "展开"
                binding.contentText.maxLines = 2
            }
        }

        /**
         * Content of two lines or fewer needs no toggle, so the button is hidden. Longer content
         * shows the button, applies the stored fold state and wires a click that flips it.
         */
        private fun updateExpandToggle(holder: FeedViewHolder, adapter: CommunityFeedComplexAdapter, position: Int) {
            if (holder.binding.contentText.lineCount <= 2) {
                holder.binding.unfoldButton.visibility = View.GONE
                return
            }
            holder.binding.unfoldButton.visibility = View.VISIBLE
            holder.updateExpandButton(likedFlags[position])
            holder.binding.unfoldButton.setOnClickListener { v -> this.toggleExpanded(adapter, position, holder, v) }
        }

        /**
         * Only an unliked feed sends onLikeRequested, so tapping a post that is already liked does
         * nothing. The count itself changes only through updateLikeStatus.
         */
        private fun onLikeClick(feed: CommunityFeedComplex?, adapter: CommunityFeedComplexAdapter?, position: Int, view: View?) {
            if (feed != null && !feed.isLikeFlag) {
                actionListener.onLikeRequested(position, feed)
            }
        }

        private fun onActionClick(adapter: CommunityFeedComplexAdapter, position: Int, feed: CommunityFeedComplex, view: View) {
            actionListener.onCommentClick(position, feed)
        }

        /**
         * Flips the stored state for this position and redraws the button and line limit right
         * away, without notifying the adapter.
         */
        private fun toggleExpanded(adapter: CommunityFeedComplexAdapter?, position: Int, holder: FeedViewHolder, view: View?) {
            likedFlags[position] = !likedFlags[position]
            holder.updateExpandButton(likedFlags[position])
        }
    }

    /**
     * Receives the row taps. Each feed position it gets is the one captured when that row was last
     * fully bound.
     */
    interface FeedActionListener {
        fun onLikeRequested(position: Int, feed: CommunityFeedComplex?)
        fun onProductSelected(productId: Long, flowId: Long)
        fun onCommentClick(position: Int, feed: CommunityFeedComplex?)
        fun onMediaClick(feedPosition: Int, mediaPosition: Int, mediaType: Int, urls: MutableList<String>)
    }
}
