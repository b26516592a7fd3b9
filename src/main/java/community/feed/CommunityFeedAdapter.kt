/*
 * Renders a user's community posts as cards whose controls depend on the post's review status, and
 * forwards taps to two listener interfaces. addItems, replaceItems, removeItemById and
 * setLikeStatus change the adapter's list and trigger a rebind, and bind rebuilds each card from
 * that list alone. FeedListener gets item, topic and like taps and is required up front, while
 * FeedActionListener gets modify and delete taps and may be attached later. A like tap only
 * notifies the listener and plays an animation; flag and count change when setLikeStatus runs.
 */
package community.feed

import android.animation.Animator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.solove.yuncang.R
import app.api.contract.DisplayFormatter
import app.databinding.ProfileHeaderBinding4
import com.android.solove.yuncang.entity.community.CommunityFeedComplex
import com.android.solove.yuncang.entity.community.CommunityTopic
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.image.MillClubImage
import com.android.solove.yuncang.utils.image.MillClubImageUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * The list may be null; then every mutator does nothing and the adapter reports zero rows.
 */
class CommunityFeedAdapter(
        private val items: MutableList<CommunityFeedComplex>?,
        val listener: FeedListener
) : RecyclerView.Adapter<CommunityFeedAdapter.FeedViewHolder>() {

    /**
     * Read at click time, not bind time, so attaching it after rows are bound still routes modify
     * and delete taps; while null those taps are ignored.
     */
    var actionListener: FeedActionListener? = null
        private set

    /**
     * Appends to the end and redraws every row.
     */
    fun addItems(newList: List<CommunityFeedComplex>) {
        items?.addAll(newList)
        notifyDataSetChanged()
    }

    fun replaceItems(newList: List<CommunityFeedComplex>) {
        items?.clear()
        items?.addAll(newList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: FeedViewHolder, position: Int) {
        holder.bind(items?.get(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedViewHolder {
        return FeedViewHolder(
                ProfileHeaderBinding4.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )
        )
    }

    inner class FeedViewHolder(val binding: ProfileHeaderBinding4) :
            RecyclerView.ViewHolder(binding.root) {

        /**
         * Draws nothing for a null item. Otherwise status decides the controls: 0 shows modify,
         * delete and the failed notice; 2 shows the pending notice; 1 shows the like button; any
         * other value shows none of them.
         */
        fun bind(item: CommunityFeedComplex?, position: Int) {
            item?.let {

                binding.root.setOnClickListener {
                    listener.onItemClick(position, item)
                }

                val tvModify = binding.tvModify
                val tvDelete = binding.tvDelete

                // 操作区域工具
                tvModify.visibility = View.GONE
                tvDelete.visibility = View.GONE
                // 审核不通过允许修改
                tvModify.visibility = if (item.status == 0) View.VISIBLE else View.GONE
                tvDelete.visibility =
                        if (item.status == 0) View.VISIBLE else View.GONE

                // Listeners receive the position captured at this bind together with the item
                // object itself.
                tvModify.setOnClickListener {
                    actionListener?.onModifyClick(position, item)
                }
                tvDelete.setOnClickListener {
                    actionListener?.onDeleteClick(position, item)
                }

                // 审核
                val llReviewFailed = binding.llReviewFailed
                val tvReviewPending = binding.tvReviewPending
                when (item.status) {
                    0 -> {
                        // 审核不通过
                        llReviewFailed.visibility = View.VISIBLE
                        tvReviewPending.visibility = View.GONE
                    }
                    2 -> {
                        // 审核中
                        llReviewFailed.visibility = View.GONE
                        tvReviewPending.visibility = View.VISIBLE
                    }
                    else -> {
                        // 都不显示
                        llReviewFailed.visibility = View.GONE
                        tvReviewPending.visibility = View.GONE
                    }
                }

                // 点赞
                val llLike = binding.llLike
                llLike.visibility = if (item.status == 1) View.VISIBLE else View.GONE
                llLike.setOnClickListener {
                    // Taps on an already liked post are ignored, so this button cannot unlike. The
                    // count and heart are not changed here; they follow once setLikeStatus updates
                    // the item and rebinds the row.
                    if (!item.isLikeFlag) {
                        listener.onLikeClick(position, item)
                        binding.animation.visibility = View.VISIBLE
                        // Listeners are cleared first because the same view is reused across taps
                        // and binds; otherwise each tap would add another end handler.
                        binding.animation.removeAllAnimatorListeners()
                        binding.animation.addAnimatorListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {}
                            override fun onAnimationEnd(animation: Animator) {
                                binding.animation.visibility = View.GONE
                            }

                            override fun onAnimationCancel(animation: Animator) {}
                            override fun onAnimationRepeat(animation: Animator) {}
                        })
                        binding.animation.playAnimation()
                    }
                }

                // 标题
                binding.label5.text = item.title

                // 话题
                val tvFirstTopic = binding.tvFirstTopic
                // Only the first topic is shown, prefixed with '#', and its tap passes that topic
                // to the listener.
                if (NetUtil.isListNotEmpty(item.topicList)) {
                    tvFirstTopic.visibility = View.VISIBLE
                    tvFirstTopic.text = "#" + item.topicList[0].name
                    tvFirstTopic.setOnClickListener {
                        listener.onTopicClick(position, item.topicList[0])
                    }
                } else {
                    tvFirstTopic.visibility = View.GONE
                }

                // 头像和用户名
                item.authorInfo?.run {
                    MillClubImage.loadWithDefaultImage(
                            binding.avatar,
                            logoUrl,
                            R.drawable.default_avatar
                    )
                    binding.label7.text = name
                }

                // 点赞个数
                binding.label3.text =
                        DisplayFormatter.formatCountOrEmpty(item.likeCount)
                // Selected state of image2 mirrors isLikeFlag, so a row refreshed by setLikeStatus
                // shows the new like state and count.
                binding.image2.isSelected = item.isLikeFlag

                // 图片
                // 若无封面图采用资源列表里的第一张图
                var image = item.firstResourceUrl
                // A blank cover URL falls back to the first entry of resourceList; if that list is
                // empty too, image stays as it was.
                if (image.isNullOrBlank() && NetUtil.isListNotEmpty(item.resourceList)) {
                    image = item.resourceList[0]
                }

                // 视频
                if (item.resourceType == 2) {
                    image = "${image}?x-oss-process=video/snapshot,t_0,f_jpg,ar_auto"
                }

                val dimension = MillClubImageUtil.getFullWidthHeight(image)
                val layoutParams = binding.image1.layoutParams

                // w168, h126
                // w168, h168 w168, h224
                layoutParams.width = BaseUtil.dp2px(168f)
                // Width is fixed at 168dp and only height follows the source shape: a 1080x1920
                // image is taller than wide and gets 224dp (3:4), a 1920x1080 one gets 126dp
                // (4:3), a square one 168dp.
                if (dimension.height > dimension.width) {
                    layoutParams.height = BaseUtil.dp2px(224f)
                } else if (dimension.height < dimension.width) {
                    layoutParams.height = BaseUtil.dp2px(126f)
                } else {
                    layoutParams.height = BaseUtil.dp2px(168f)
                }
                binding.image1.layoutParams = layoutParams
                Glide.with(binding.image1)
                        .load(MillClubImageUtil.getFormatUrl(image))
                        .placeholder(R.drawable.default_swipe_image)
                        .error(R.drawable.default_swipe_image)
                        .transform(CenterCrop(), RoundedCorners(BaseUtil.dp2px(8f)))
                        .into(binding.image1)
                binding.ivVideoType.visibility =
                        if (item.resourceType == 2) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Removes only the first row whose id matches and redraws all rows; an unknown id changes
     * nothing and triggers no redraw.
     */
    fun removeItemById(id: Long) {
        var pos = -1
        items?.run {
            for (i in 0 until this.size) {
                if (this[i].id == id) {
                    this.removeAt(i)
                    pos = i
                    break
                }
            }
        }
        if (pos > -1) {
            notifyDataSetChanged()
        }
    }

    interface FeedListener {
        /**
         * 话题点击
         */
        fun onTopicClick(position: Int, topic: CommunityTopic)

        /**
         * 喜欢
         */
        fun onLikeClick(position: Int, item: CommunityFeedComplex)

        /**
         * 外层 item 点击事件
         */
        fun onItemClick(position: Int, item: CommunityFeedComplex)
    }

    interface FeedActionListener {
        /**
         * 稿件修改
         */
        fun onModifyClick(position: Int, item: CommunityFeedComplex)

        /**
         * 稿件删除
         */
        fun onDeleteClick(position: Int, item: CommunityFeedComplex)
    }

    /**
     * 点赞后设置状态
     */
    fun setLikeStatus(id: Long, isLiked: Boolean) {
        // Updates the first matching row: with likeCount 5, isLiked true gives 6 and false gives
        // 4. Only that position is rebound, refreshing heart and count text; an unknown id does
        // nothing.
        var pos = -1
        items?.run {
            for (i in 0 until this.size) {
                if (this[i].id == id) {
                    val complex = this[i]
                    complex.isLikeFlag = isLiked
                    if (isLiked) {
                        complex.likeCount++
                    } else {
                        complex.likeCount--
                    }
                    pos = i
                    break
                }
            }
        }
        if (pos != -1) {
            notifyItemChanged(pos)
        }
    }

    /**
     * Replaces any earlier action listener; the property's setter is private, so this is the only
     * outside way to set it.
     */
    fun setActionListener(actionListener: FeedActionListener) {
        this.actionListener = actionListener
    }
}
