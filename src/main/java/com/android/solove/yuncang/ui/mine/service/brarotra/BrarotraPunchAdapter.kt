/*
 * Shows punch records as cards in a RecyclerView, reading from a list the caller passes in that
 * may be null, in which case the adapter is empty and addItems and replaceItems change nothing.
 * Each bind sends card taps to the required ItemActionListener and modify-tag taps to the optional
 * OnModifyListener, which is read only at tap time. It then sets which sections are visible from
 * status, allowModify and isLikeFlag. Finally it sizes the main image from the first image's
 * aspect ratio and loads it with Glide.
 */
package com.android.solove.yuncang.ui.mine.service.brarotra

import android.animation.Animator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.solove.yuncang.R
import com.android.solove.yuncang.entity.brarotra.BrarotraPunchRecord
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.BrarotraUtil
import com.android.solove.yuncang.utils.image.MillClubImage
import com.android.solove.yuncang.utils.image.MillClubImageUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.databinding.UserCardBinding

class BrarotraPunchAdapter(
    private val items: MutableList<BrarotraPunchRecord>?,
    val listener: ItemActionListener,
) : RecyclerView.Adapter<BrarotraPunchAdapter.ViewHolder>() {
    /**
     * Kept apart from the constructor listener and read when the tag is tapped, so setting it
     * after binding still affects rows already on screen; null makes tag taps do nothing.
     */
    private var modifyListener: OnModifyListener? = null

    fun addItems(newList: List<BrarotraPunchRecord>) {
        // With a null list nothing is added, but the refresh still runs and the count stays 0.
        items?.addAll(newList)
        notifyDataSetChanged()
    }

    fun replaceItems(newList: List<BrarotraPunchRecord>) {
        // Clearing and refilling keeps the same list instance that getItemCount and
        // onBindViewHolder read from.
        items?.clear()
        items?.addAll(newList)
        notifyDataSetChanged()
    }

    fun setModifyListener(listener: OnModifyListener?) {
        modifyListener = listener
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding: UserCardBinding = UserCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items?.get(position), position)
    }

    inner class ViewHolder(val binding: UserCardBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        /**
         * The position captured here goes to every callback; it stays correct because both
         * list-changing methods rebind every row.
         */
        fun bind(item: BrarotraPunchRecord?, position: Int) {
            // A null entry returns before any view or listener is touched.
            if (item == null) return
            binding.root.setOnClickListener {
                listener.onItemClick(
                    position,
                    item
                )
            }
            // Holders are recycled, so the tag is hidden first; a tag shown for an earlier record
            // would otherwise stay visible.
            binding.tagText.visibility = View.GONE
            val can = item.allowModify
            // With allowModify null the tag stays hidden; with true it is shown and its taps go to
            // modifyListener.
            if (can != null) {
                binding.tagText.visibility = if (can) View.VISIBLE else View.GONE
                binding.tagText.setOnClickListener {
                    modifyListener?.onModifyClick(
                        position,
                        item
                    )
                }
            }
            // 0: review failed, 2: review pending
            when (item.status) {
                0 -> {
                    binding.cardContainer.visibility = View.VISIBLE
                    binding.timeText.visibility = View.GONE
                }

                2 -> {
                    binding.cardContainer.visibility = View.GONE
                    binding.timeText.visibility = View.VISIBLE
                }

                else -> {
                    binding.cardContainer.visibility = View.GONE
                    binding.timeText.visibility = View.GONE
                }
            }

            // Likes are only shown for status 1
            binding.actionRow.visibility =
                if (item.status == 1) View.VISIBLE else View.GONE
            // Already-liked records get an empty listener, which replaces any like handler a
            // recycled holder still carries, so a tap does nothing.
            if (item.isLikeFlag) {
                binding.actionRow.setOnClickListener {}
            } else {
                // A tap reports the like first and then plays the loading animation over the row.
                binding.actionRow.setOnClickListener {
                    listener.onLikeClick(position, item)
                    binding.loadingAnimation.visibility = View.VISIBLE
                    // Each tap adds one listener, so the old ones are removed first to stop them
                    // piling up.
                    binding.loadingAnimation.removeAllAnimatorListeners()
                    binding.loadingAnimation.addAnimatorListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            // The animation view hides itself once a play finishes.
                            binding.loadingAnimation.visibility = View.GONE
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }
                    })
                    binding.loadingAnimation.playAnimation()
                }
            }

            binding.countText.text = item.title
            // For example, activityName "Run" is shown as "#Run".
            binding.nameText.text = "#" + item.activityName
            MillClubImage.loadWithDefaultHeader(binding.avatarImage, item.agentLogoUrl)
            binding.priceText.text = item.agentName
            binding.descText.text = BrarotraUtil.getShowNumberStr(item.likeCount)
            // The thumb's selected state reflects whether the record is already liked.
            binding.thumbImage.isSelected = item.isLikeFlag
            // Only the first image's dimensions are used, and they decide the card height; the
            // width is always 168dp.
            val wh: MillClubImageUtil.Size? = MillClubImageUtil.getFullWidthHeight(item.firstImgUrl)
            val para = binding.logoImage.layoutParams
            para.width = BaseUtil.dp2px(168f)
            // Portrait gives 224dp and landscape gives 126dp, a 3:4 ratio either way, while square
            // gives 168dp; for example, a 1080x1920 image gets a 168x224dp frame.
            if (wh!!.height > wh.width) {
                para.height = BaseUtil.dp2px(224f)
            } else if (wh.height < wh.width) {
                para.height = BaseUtil.dp2px(126f)
            } else {
                para.height = BaseUtil.dp2px(168f)
            }
            // Assigning the params back makes the view lay out again at the new size.
            binding.logoImage.layoutParams = para
            // The image is cropped to fill the frame before its corners are rounded by 8dp, and
            // the same drawable is shown while loading and on error.
            Glide.with(binding.logoImage)
                .load(item.firstImgUrl)
                .placeholder(R.drawable.bg_defalt_img_96)
                .error(R.drawable.bg_defalt_img_96)
                .transform(CenterCrop(), RoundedCorners(BaseUtil.dp2px(8f)))
                .into(binding.logoImage)
        }
    }

    /**
     * Optional; attach it with setModifyListener.
     */
    interface OnModifyListener {
        fun onModifyClick(position: Int, item: BrarotraPunchRecord)
    }

    /**
     * Required at construction; receives taps on the card and on the like row.
     */
    interface ItemActionListener {
        fun onItemClick(position: Int, item: BrarotraPunchRecord)
        fun onLikeClick(position: Int, item: BrarotraPunchRecord)
    }
}
