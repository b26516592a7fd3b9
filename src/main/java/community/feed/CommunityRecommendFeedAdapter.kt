/*
 * Feeds a RecyclerView with community posts in one of three row layouts: a topic strip for an
 * id-less first item, a compact image card, or a full post with text, media grid and product
 * strip. The post list and a parallel list of unfold flags are grown or replaced by appendItems,
 * replaceItems and insertItem, which keep the two in step and notify the RecyclerView. updateLike
 * and updateFollow change the post objects in place and notify with a "like" or "follow" payload.
 * The payload bind turns that into the likeChanged/followChanged flags, which bindExpanded reads
 * to redraw just those controls. Clicks are not handled here: each one goes to the FeedListener
 * with the row's bound position and post.
 */
package community.feed

import android.animation.Animator
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.contract.DisplayFormatter
import app.databinding.ExpandedBinding
import app.databinding.ProfileHeaderBinding4
import app.databinding.StatBarBinding
import com.android.solove.yuncang.R
import com.android.solove.yuncang.entity.community.CommunityAuthor
import com.android.solove.yuncang.entity.community.CommunityFeedCatalogGoods
import com.android.solove.yuncang.entity.community.CommunityFeedComplex
import com.android.solove.yuncang.entity.community.CommunityMediaBean
import com.android.solove.yuncang.entity.community.CommunityTopic
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.feature.RecyclerViewUtil
import com.android.solove.yuncang.utils.image.MillClubImage
import com.android.solove.yuncang.utils.image.MillClubImageUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop

// View types: 1 = topic header, 2 = card, 3 = expanded post
class CommunityRecommendFeedAdapter(val items: MutableList<CommunityFeedComplex>?, val listener: FeedListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set for a bind that carries updateLike's payload, so that bindExpanded refreshes only the like
     * button instead of rebinding the whole post; every other bind clears it. followChanged works
     * the same way for updateFollow's payload and the follow buttons.
     */
    private var likeChanged = false
    private var followChanged = false
    /**
     * Layout used for every row. The one exception is position 0 when this is 2 and the first post
     * has id <= 0: that row becomes a topic header. With viewType 3 the same id-less row is drawn
     * as an expanded post, whose content bindExpanded hides.
     */
    var viewType: Int = 2
    /**
     * Unfold state per adapter position, read and flipped by ExpandedHolder so a post stays
     * expanded after its holder is recycled. Each method that adds posts adds one false entry per
     * post, at the same index.
     */
    private val expandedFlags: ArrayList<Boolean?> = ArrayList<Boolean?>()

    /**
     * Example: 10 posts plus 5 new ones gives oldSize 10 and flags for indices 10..14, then an
     * insert notice for 5 rows from position 10. Nothing changes when items is null.
     */
    fun appendItems(newList: List<CommunityFeedComplex>) {
        if (items != null) {
            val oldSize: Int = items.size
            items.addAll(newList)
            val newSize: Int = items.size
            for (i in oldSize..<newSize) {
                expandedFlags.add(false)
            }
            notifyItemRangeInserted(oldSize, newList.size)
        }
    }

    /**
     * Resets every fold state to collapsed. A full notify is used because the whole list changed.
     * When items is null, neither the list nor the flags change.
     */
    fun replaceItems(newList: List<CommunityFeedComplex>) {
        if (items != null) {
            items.clear()
            items.addAll(newList)

            expandedFlags.clear()
            val size: Int = items.size
            for (i in 0..<size) {
                expandedFlags.add(false)
            }
            notifyDataSetChanged()
        }
    }

    /**
     * A null list counts as empty, so the RecyclerView shows no rows.
     */
    override fun getItemCount(): Int {
        if (items != null) {
            return items.size
        }
        return 0
    }

    /**
     * An empty or null list answers 2, the card type, without checking the first post.
     */
    override fun getItemViewType(position: Int): Int {
        if (NetUtil.isListEmpty(items)) {
            return 2
        }

        if (position == 0) {
            // a leading item without id is the topic header
            if (items != null && viewType == 2 && items.get(0)!!.id <= 0) {
                return 1
            } else {
                return viewType
            }
        }

        return viewType
    }

    /**
     * The false flag goes in at the same index so later flags shift with their posts.
     * notifyDataSetChanged rebinds every row, which matters because the click lambdas hold old
     * positions.
     */
    fun insertItem(position: Int, item: CommunityFeedComplex) {
        if (items != null) {
            items.add(position, item)
        }
        expandedFlags.add(position, false)
        notifyDataSetChanged()
    }

    /**
     * Rows that are posts rather than the header. Example: 11 items whose first has id 0 gives 10.
     */
    val contentCount: Int
        get() {
            if (items != null) {
                return items.size - headerCount
            }
            return 0
        }

    /**
     * Tests only the first post's id. Unlike getItemViewType, it ignores viewType, so an id-less
     * first post counts as a header even while rows are drawn as type 3.
     */
    val headerCount: Int
        get() {
            if (NetUtil.isListNotEmpty(items)) {
                if (items!!.get(0)!!.id <= 0) {
                    return 1
                }
            }
            return 0
        }

    /**
     * RecyclerView may merge several payloads into one bind, so a flag is set only when every
     * payload carries the same tag. A bind with mixed "like" and "follow" payloads, or with none,
     * clears both flags and does a full rebind. Card and topic rows ignore the flags and always
     * bind fully.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        likeChanged = payloads.isNotEmpty() && payloads.all { it == "like" }
        followChanged = payloads.isNotEmpty() && payloads.all { it == "follow" }
        onBindViewHolder(holder, position)
    }

    /**
     * Dispatch follows the holder's own type, which came from getItemViewType. The position passed
     * on is captured by the click lambdas set during the bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.getItemViewType()) {
            1 -> {
                (holder as TopicHolder).bindTopics(items?.get(position), position)
            }

            3 -> {
                (holder as ExpandedHolder).bindExpanded(items?.get(position), position)
            }

            2 -> {
                (holder as CardHolder).bindCard(items?.get(position), position)
            }

            else -> {}
        }
    }

    /**
     * Any type other than 1, 2 or 3 falls back to an expanded-post holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            1 -> {
                val binding: StatBarBinding =
                    StatBarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return TopicHolder(binding)
            }

            3 -> {
                val expandedBinding: ExpandedBinding =
                    ExpandedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ExpandedHolder(expandedBinding)
            }

            2 -> {
                val binding3: ProfileHeaderBinding4 =
                    ProfileHeaderBinding4.inflate(LayoutInflater.from(parent.context), parent, false)
                return CardHolder(binding3)
            }

            else -> {
                val expandedBinding2: ExpandedBinding =
                    ExpandedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ExpandedHolder(expandedBinding2)
            }
        }
    }

    /**
     * Unlike updateLike, this does not stop at the first match. Every post by the same agent is
     * updated and notified separately, so all of that author's rows refresh their follow buttons.
     */
    fun updateFollow(id: Long, isFollow: Boolean) {
        if (items != null) {
            for (i in items.indices) {
                if (items.get(i)!!.getAgentId() == id) {
                    items.get(i)!!.setFollowFlag(isFollow)

                    notifyItemChanged(i, "follow")
                }
            }
        }
    }

    /**
     * Changes the count by one on the item itself so the row shows it at once. Only the first post
     * with this id is touched, and with no match nothing is notified.
     */
    fun updateLike(id: Long, isLiked: Boolean) {
        // -1 means no post matched, so no notification is sent.
        var position: Int = -1
        if (items != null) {
            for (i in items.indices) {
                if (items.get(i)!!.id == id) {
                    position = i
                    items.get(i)!!.setLikeFlag(isLiked)
                    // Example: likeCount 7 becomes 8 on a like and 6 on an unlike. The flag is not
                    // checked first, so repeated calls keep adding or subtracting.
                    if (isLiked) {
                        items.get(i)!!.setLikeCount(items.get(i)!!
                            .getLikeCount() + 1)
                    } else {
                        items.get(i)!!.setLikeCount(items.get(i)!!
                            .getLikeCount() + -1)
                    }
                    break
                }
            }
        }

        if (position != -1) {
            notifyItemChanged(position, "like")
        }
    }

    /**
     * Receives every user action from the rows. Positions are the adapter positions at bind time.
     * onProductClick gets the product id and the post's id, and onMediaClick gets the tapped index
     * and the post's whole URL list.
     */
    interface FeedListener {
        fun onLikeClick(position: Int, complex: CommunityFeedComplex?)
        fun onTopicClick(position: Int, complex: CommunityTopic)
        fun onProductClick(id: Long, complexId: Long)
        fun onCommentClick(position: Int, complex: CommunityFeedComplex?)
        fun onItemClick(position: Int, complex: CommunityFeedComplex?)
        fun onMediaClick(position: Int, mediaId: Int, mediaType: Int, urlList: MutableList<String?>)
        fun onTagClick(position: Int, topic: CommunityTopic)
        fun onShareClick(position: Int, complex: CommunityFeedComplex?)
        fun onMoreClick()
        fun onFavoriteClick(position: Int, complex: CommunityFeedComplex?)
        fun onFollowClick(position: Int, author: CommunityAuthor, selected: Boolean)
    }

    /**
     * Compact grid card showing a cover image sized by its aspect ratio, the title, the first
     * topic, the author and the like count.
     */
    inner class CardHolder(val binding: ProfileHeaderBinding4) : RecyclerView.ViewHolder(binding.getRoot()) {
        fun bindCard(complex: CommunityFeedComplex?, position: Int) {
            // With a null post nothing is bound, and the views keep whatever they showed before.
            if (complex == null) return

            binding.getRoot().setOnClickListener { v-> listener.onItemClick(position, complex) }

            // The like area is shown only for posts whose status is 1.
            binding.llLike.setVisibility(if (complex.status == 1) VISIBLE else GONE)
            binding.llLike.setOnClickListener { v: View? ->
                if (complex.isLikeFlag) {
                    return@setOnClickListener
                }
                // The flag and count are not changed here. They change when the owner calls
                // updateLike, which then rebinds the row.
                listener.onLikeClick(position, complex)
                binding.animation.setVisibility(VISIBLE)
                // Clearing old listeners first stops them piling up when the same holder is tapped
                // again or reused. The listener added below hides the animation view once it ends.
                binding.animation.removeAllAnimatorListeners()
                binding.animation.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        binding.animation.setVisibility(GONE)
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}
                })

                binding.animation.playAnimation()
            }

            binding.label5.setText(complex.title)
            if (NetUtil.isListNotEmpty(complex.topicList)) {
                binding.tvFirstTopic.setVisibility(VISIBLE)
                binding.tvFirstTopic.setText("#" + complex.topicList.get(0)!!.name)
                binding.tvFirstTopic.setOnClickListener { v: View? ->
                    listener.onTopicClick(
                        position,
                        complex.topicList.get(0)
                    )
                }
            } else {
                binding.tvFirstTopic.setVisibility(GONE)
            }

            val author: CommunityAuthor? = complex.authorInfo

            if (author != null) {
                MillClubImage.loadWithDefaultImage(
                    binding.avatar,
                    author.logoUrl,
                    R.drawable.default_avatar
                )
                binding.label7.setText(author.name)
            }

            binding.label3.setText(DisplayFormatter.formatCountOrEmpty(complex.likeCount))
            binding.image2.setSelected(complex.isLikeFlag)

            // Falls back to the first resource URL when firstResourceUrl is null or blank.
            var url: String? = complex.firstResourceUrl
            if (url.isNullOrBlank() && NetUtil.isListNotEmpty(complex.resourceList)) {
                url = complex.resourceList.get(0)
            }

            // For resourceType 2 a processing query is appended before the size is read and the
            // image loaded. The same type shows ivVideoType at the end of the bind.
            if (complex.resourceType == 2) {
                url = url + "?x-oss-process=video/snapshot,t_0,f_jpg,ar_auto"
            }

            // Width is fixed at 168dp and height follows the image's shape: taller than wide gives
            // 224dp (3:4), wider than tall gives 126dp (4:3), and square gives 168dp.
            val wh: MillClubImageUtil.Size = MillClubImageUtil.getFullWidthHeight(url)
            val params = binding.image1.getLayoutParams()
            params.width = BaseUtil.dp2px(168f)
            if (wh.height > wh.width) {
                params.height = BaseUtil.dp2px(224f)
            } else if (wh.height < wh.width) {
                params.height = BaseUtil.dp2px(126f)
            } else {
                params.height = BaseUtil.dp2px(168f)
            }

            binding.image1.setLayoutParams(params)

            // CenterCrop runs before the 8dp RoundedCorners, so the corners are cut from the
            // cropped image. The same drawable serves as placeholder and error image.
            Glide.with(binding.image1)
                .load(MillClubImageUtil.getFormatUrl(url))
                .placeholder(R.drawable.default_book_horizontal)
                .error(R.drawable.default_book_horizontal)
                .transform(CenterCrop(), RoundedCorners(BaseUtil.dp2px(8f)))
                .into(binding.image1)

            binding.ivVideoType.setVisibility(if (complex.resourceType == 2) VISIBLE else GONE)
        }
    }


    /**
     * Full post row: author, date, title, foldable body, like and comment buttons, first topic,
     * follow controls, a 3-column media grid and a horizontal goods strip.
     */
    inner class ExpandedHolder(val binding: ExpandedBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        /**
         * Has three modes. A like payload redraws only the like button, and a follow payload
         * redraws only the follow controls. Otherwise the whole post is bound, and all of it sits
         * inside the id > 0 check.
         */
        fun bindExpanded(complex: CommunityFeedComplex?, position: Int) {
            if (complex == null) return

            // A post with id <= 0, such as the header item shown in type 3, gets its whole clItem
            // hidden.
            if (complex.id > 0) {
                if (likeChanged) {
                    // only refresh the like state
                    binding.likeButton.setSelected(complex.isLikeFlag)
                    binding.likeButton.setText(DisplayFormatter.formatCountOrEmpty(complex.likeCount))

                    // The flag is cleared once used, so the next bind of this holder is a full one
                    // unless a new payload arrives.
                    likeChanged = false
                } else if (followChanged) {
                    // Follow controls appear only when followFlag is known and isOtherAgent holds
                    // for the post's agent id. When already followed, tvUnfavorite shows.
                    // Otherwise clFavorite shows.
                    if (complex.followFlag != null && DisplayFormatter.isOtherAgent(complex.getAgentId())) {
                        binding.clFavorite.setVisibility(if (complex.followFlag!!) GONE else VISIBLE)
                        binding.tvUnfavorite.setVisibility(if (complex.followFlag!!) VISIBLE else GONE)
                    } else {
                        binding.clFavorite.setVisibility(GONE)
                        binding.tvUnfavorite.setVisibility(GONE)
                    }

                    followChanged = false
                } else {
                    binding.clItem.setVisibility(VISIBLE)
                    // Tapping the row opens the post only when its followFlag is non-null.
                    binding.getRoot().setOnClickListener { v: View? ->
                        if (complex.followFlag != null) {
                            listener.onItemClick(
                                position,
                                complex
                            )
                        }
                    }

                    val author: CommunityAuthor? = complex.getAuthorInfo()
                    if (author != null) {
                        MillClubImage.loadWithDefaultImage(
                            binding.avatarImage,
                            author.getLogoUrl(),
                            R.drawable.default_avatar
                        )
                        // The follow state sent is the post's followFlag when known, or else the
                        // author's own isFollowFlag.
                        binding.avatarImage.setOnClickListener { v: View? ->
                            listener.onFollowClick(
                                position,
                                complex.getAuthorInfo(),
                                complex.followFlag ?: author.isFollowFlag
                            )
                        }
                        binding.authorName.setText(author.getName())

                        // Company accounts get a prefix before the publish text, which ends with
                        // the relative creation date.
                        val prefix = if (author.isCompanyFlag) "官方账号｜" else ""
                        val relativeDate: String? = DisplayFormatter.formatRelativeDate(complex.getCreateTime())
                        binding.publishInfo.setText(prefix + "发布于" + relativeDate)
                    }

                    binding.titleText.setText(complex.getTitle())
                    binding.contentText.setText(complex.getContent())
                    // The body is first allowed 50 lines so its real line count can be measured.
                    // post runs the check after layout, when getLineCount is valid, and it may
                    // then fold the text to 2 lines.
                    binding.contentText.setMaxLines(MAX_EXPANDED_LINES)
                    binding.contentText.post(Runnable { this.updateUnfoldVisibility(position) })

                    binding.likeButton.setSelected(complex.isLikeFlag)
                    binding.likeButton.setText(DisplayFormatter.formatCountOrEmpty(complex.getLikeCount()))
                    // onExpandLikeClick ignores taps on an already liked post, as the card does.
                    binding.likeButton.setOnClickListener { view -> this.onExpandLikeClick(position, complex, view) }

                    binding.commentButton.setOnClickListener { view -> this.onCommentClick(position, complex, view) }

                    if (NetUtil.isListNotEmpty(complex.getTopicList())) {
                        binding.firstTopic.setVisibility(VISIBLE)
                        binding.firstTopic.setText("#" + complex.getTopicList().get(0)!!.getName())
                        binding.firstTopic.setOnClickListener { view -> this.onTopicLinkClick(position, complex, view) }
                    } else {
                        binding.firstTopic.setVisibility(GONE)
                    }

                    if (complex.followFlag != null && DisplayFormatter.isOtherAgent(complex.getAgentId())) {
                        binding.clFavorite.setVisibility(if (complex.followFlag!!) GONE else VISIBLE)
                        binding.tvUnfavorite.setVisibility(if (complex.followFlag!!) VISIBLE else GONE)
                    } else {
                        binding.clFavorite.setVisibility(GONE)
                        binding.tvUnfavorite.setVisibility(GONE)
                    }
                    // clFavorite reports onShareClick and tvUnfavorite reports onFavoriteClick.
                    binding.clFavorite.setOnClickListener { view -> this.onShareClick(position, complex, view) }
                    binding.tvUnfavorite.setOnClickListener { view -> this.onUnfavoriteClick(position, complex, view) }

                    // Each URL becomes a media bean carrying the post's single resourceType. A tap
                    // on any cell reports the post's position, the cell index and the full URL
                    // list.
                    if (NetUtil.isListNotEmpty(complex.resourceList)) {
                        val mediaBeanList: MutableList<CommunityMediaBean> = ArrayList<CommunityMediaBean>()
                        for (url in complex.resourceList) {
                            val mediaBean = CommunityMediaBean()
                            mediaBean.mediaType = complex.resourceType
                            mediaBean.mediaUrl = (url)
                            mediaBeanList.add(mediaBean)
                        }

                        val mediaGridAdapter = MediaGridAdapter(mediaBeanList, object : MediaGridAdapter.MediaClickListener {
                            override fun onMediaSelected(index: Int, mediaBean: CommunityMediaBean) {
                                listener.onMediaClick(position, index, complex.getResourceType(), complex.getResourceList())
                            }
                        })
                        // A new grid adapter and layout manager are set on every full bind of a
                        // post with media.
                        binding.mediaRecycler.setAdapter(mediaGridAdapter)
                        binding.mediaRecycler.setLayoutManager(GridLayoutManager(binding.mediaRecycler.getContext(), 3))
                        RecyclerViewUtil.removeChangeAnimation(binding.mediaRecycler)
                    }
                    binding.mediaRecycler.setVisibility(if (NetUtil.isListNotEmpty(complex.resourceList)) VISIBLE else GONE)

                    // A non-empty productList is used as it is. Otherwise a single productInfo, if
                    // present, becomes a one-item list. An empty result hides the goods strip.
                    val productList: MutableList<CommunityFeedCatalogGoods> = ArrayList<CommunityFeedCatalogGoods>()
                    if (NetUtil.isListNotEmpty(complex.getProductList())) {
                        productList.addAll(complex.getProductList())
                    } else if (complex.getProductInfo() != null) {
                        productList.add(complex.getProductInfo())
                    }

                    if (!productList.isEmpty()) {
                        val goodsAdapter = CatalogGoodsAdapter(productList, object : CatalogGoodsAdapter.GoodsClickListener {
                            override fun onProductClick(productId: Long) {
                                listener.onProductClick(productId, complex.getId())
                            }
                        })
                        binding.goodsRecycler.setAdapter(goodsAdapter)
                        binding.goodsRecycler.setLayoutManager(LinearLayoutManager(binding.goodsRecycler.getContext(), LinearLayoutManager.HORIZONTAL, false))
                        RecyclerViewUtil.removeChangeAnimation(binding.goodsRecycler)
                    }

                    binding.goodsRecycler.setVisibility(if (productList.isEmpty()) GONE else VISIBLE)
                }
            } else {
                binding.clItem.setVisibility(GONE)
            }
        }

        /**
         * Bodies of 2 lines or fewer hide the button and keep the 50-line limit. Longer bodies
         * restore the stored fold state for this position. Example: 5 lines with flag false gives
         * the button and a 2-line body.
         */
        private fun updateUnfoldVisibility(position: Int) {
            if (binding.contentText.getLineCount() <= MAX_COLLAPSED_LINES) {
                binding.unfoldButton.setVisibility(GONE)
            } else {
                binding.unfoldButton.setVisibility(VISIBLE)
                updateUnfold(expandedFlags[position]!!)
                binding.unfoldButton.setOnClickListener { view -> this.toggleExpanded(position, view) }
            }
        }

        /**
         * Flipping the flag in expandedFlags, not only in the view, keeps the choice when this
         * position is bound again later.
         */
        private fun toggleExpanded(position: Int, view: View?) {
            expandedFlags.set(position, !expandedFlags[position]!!)
            updateUnfold(expandedFlags[position]!!)
        }

        /**
         * true lifts the limit to 50 lines and shows the label for folding back. false cuts the
         * body to MAX_COLLAPSED_LINES and shows the label for unfolding.
         */
        private fun updateUnfold(expand: Boolean) {
            if (expand) {
                binding.unfoldButton.setText("收回")
                binding.contentText.setMaxLines(50)
            } else {
                binding.unfoldButton.setText("展开")
                binding.contentText.setMaxLines(MAX_COLLAPSED_LINES)
            }
        }

        private fun onExpandLikeClick(position: Int, complex: CommunityFeedComplex, view: View?) {
            if (complex.isLikeFlag) {
                return
            }

            listener.onLikeClick(position, complex)
        }

        private fun onCommentClick(position: Int, complex: CommunityFeedComplex, v: View?) {
            listener.onCommentClick(position, complex)
        }

        /**
         * Always reports the first topic, the one shown in firstTopic.
         */
        private fun onTopicLinkClick(position: Int, complex: CommunityFeedComplex, view: View?) {
            listener.onTopicClick(position, complex.getTopicList().get(0))
        }

        private fun onShareClick(position: Int, complex: CommunityFeedComplex, view: View?) {
            listener.onShareClick(position, complex)
        }

        private fun onUnfavoriteClick(position: Int, complex: CommunityFeedComplex, view: View?) {
            listener.onFavoriteClick(position, complex)
        }
    }

    /**
     * Header row that shows up to four of the first post's topics in label1..label4 and opens the
     * full topic list from headerLayout.
     */
    inner class TopicHolder(val binding: StatBarBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        fun bindTopics(complex: CommunityFeedComplex?, position: Int) {
            if (complex == null) return

            if (NetUtil.isListNotEmpty(complex.topicList)) {
                if (complex.topicList.size > 0) {
                    // Labels past the list size are left untouched, so a two-topic list sets only
                    // label1 and label2.
                    binding.label1.setText("#" + complex.topicList.get(0)!!.name)
                    binding.label1.setOnClickListener { v: View? ->
                        listener.onTagClick(
                            position,
                            complex.topicList.get(0)
                        )
                    }
                }

                if (complex.topicList.size > 1) {
                    binding.label2.setText("#" + complex.topicList.get(1)!!.name)
                    binding.label2.setOnClickListener { v: View? ->
                        listener.onTagClick(
                            position,
                            complex.topicList.get(1)
                        )
                    }
                }

                if (complex.topicList.size > 2) {
                    binding.label3.setText("#" + complex.topicList.get(2)!!.name)
                    binding.label3.setOnClickListener { v: View? ->
                        listener.onTagClick(
                            position,
                            complex.topicList.get(2)
                        )
                    }
                }

                if (complex.topicList.size > 3) {
                    binding.label4.setText("#" + complex.topicList.get(3)!!.name)
                    binding.label4.setOnClickListener { v: View? ->
                        listener.onTagClick(
                            position,
                            complex.topicList.get(3)
                        )
                    }
                }
            }

            // This listener is set even when the post has no topics.
            binding.headerLayout.setOnClickListener { v: View? -> listener.onMoreClick() }
        }
    }

    companion object {
        /**
         * Line limit applied before measuring, so bodies longer than this are measured at this
         * many lines.
         */
        private const val MAX_EXPANDED_LINES = 50
        /**
         * Both the folded line limit and the threshold above which the unfold button appears.
         */
        private const val MAX_COLLAPSED_LINES = 2
    }
}
