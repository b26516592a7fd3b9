/*
 * Binds one row per user for a friend, follow or fan list and chooses which follow button each row
 * shows. A follow flag is kept per row in a list parallel to items. setItems and appendItems keep
 * the two lists in step, and updateFollowStatus changes one flag by user id and rebinds that row.
 * Button taps never change flags themselves: they only call the listener, and a flag changes only
 * when updateFollowStatus is called later.
 */
package com.android.solove.yuncang.ui.community.user.societylist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileHeaderBinding3
import com.android.solove.yuncang.entity.community.CommunitySociety
import com.android.solove.yuncang.utils.feature.CloudStoreUtils
import com.android.solove.yuncang.utils.image.MillClubImage

class CommunityUserSocietyAdapter(private val items: MutableList<CommunitySociety>, val societyType: String, private val listener: OnSocietyClickListener) : RecyclerView.Adapter<CommunityUserSocietyAdapter.SocietyViewHolder>() {

    // Follow state per item: fans start from their own flag, the other lists start as followed
    private val followFlags = ArrayList<Boolean>()
    /**
     * Adds flags only for the new rows, so the flag list stays index-aligned with items without
     * being cleared.
     */
    fun appendItems(mlist: MutableList<CommunitySociety>) {
        items.addAll(mlist)
        initFollowFlags(mlist)
        notifyDataSetChanged()
    }

    fun setItems(mlist: MutableList<CommunitySociety>) {
        items.clear()
        items.addAll(mlist)
        followFlags.clear()
        initFollowFlags(mlist)
        notifyDataSetChanged()
    }

    /**
     * Appends one flag per given row. When the item list is replaced, callers must clear
     * followFlags first, as setItems does, or flag indexes drift away from their rows.
     */
    fun initFollowFlags(mlist: MutableList<CommunitySociety>) {
        for (item in mlist) {
            if (societyType == "FAN") {
                followFlags.add(item.isAllFollowFlag)
            } else {
                followFlags.add(true)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Each position is its own view type, so RecyclerView reuses a holder only for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: SocietyViewHolder, position: Int) {
        holder.bind(items[position], position, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SocietyViewHolder {
        val binding = ProfileHeaderBinding3.inflate(LayoutInflater.from(parent.context), parent, false)
        return SocietyViewHolder(binding)
    }

    inner class SocietyViewHolder(private val binding: ProfileHeaderBinding3) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CommunitySociety, position: Int, listener: OnSocietyClickListener) {
            MillClubImage.loadWithDefaultHeader(binding.avatarImage, item.logoUrl)
            binding.countText.text = item.name
            val badgeRes = CloudStoreUtils.findLevelIconByBaseLevelId(item.levelId)
            MillClubImage.load(binding.badgeImage, badgeRes)
            // The handlers capture the position as bound. The root tap reads followFlags at tap
            // time, so it reports the row's current flag.
            binding.root.setOnClickListener { onItemClick(listener, position, item, it) }
            binding.memberLayout.setOnClickListener { onFavoriteClick(listener, position, item, it) }
            binding.nameText.setOnClickListener { onUnfavoriteClick(listener, position, item, it) }
            binding.numberText.setOnClickListener { onFriendClick(listener, position, item, it) }
            // FRIEND and FAN show numberText when followed and memberLayout when not. FOLLOW shows
            // numberText when followed and isAllFollowFlag is set, nameText when followed without
            // it, and memberLayout when not followed. Any other type leaves visibility unchanged.
            when (societyType) {
                "FRIEND" -> {
                    if (followFlags[position]) {
                        showFriendButton()
                    } else {
                        showFavoriteButton()
                    }
                }
                "FOLLOW" -> {
                    if (followFlags[position]) {
                        if (item.isAllFollowFlag) {
                            showFriendButton()
                        } else {
                            showUnfavoriteButton()
                        }
                    } else {
                        showFavoriteButton()
                    }
                }
                "FAN" -> {
                    if (followFlags[position]) {
                        showFriendButton()
                    } else {
                        showFavoriteButton()
                    }
                }
            }
        }

        /**
         * A nameText tap asks to unfollow. Like the numberText tap, it passes false, which the
         * list fragment turns into a confirmation dialog.
         */
        private fun onUnfavoriteClick(listener: OnSocietyClickListener, position: Int, item: CommunitySociety, view: View) {
            listener.onFollowClick(position, item, false)
        }

        /**
         * A memberLayout tap is the only one that asks to follow.
         */
        private fun onFavoriteClick(listener: OnSocietyClickListener, position: Int, item: CommunitySociety, view: View) {
            listener.onFollowClick(position, item, true)
        }

        private fun onFriendClick(listener: OnSocietyClickListener, position: Int, item: CommunitySociety, view: View) {
            listener.onFollowClick(position, item, false)
        }

        private fun onItemClick(listener: OnSocietyClickListener, position: Int, item: CommunitySociety, view: View) {
            listener.onItemClick(position, item, followFlags[position])
        }

        /**
         * Each of the three show methods leaves exactly one of memberLayout, nameText and
         * numberText visible.
         */
        fun showFriendButton() {
            binding.memberLayout.visibility = View.GONE
            binding.nameText.visibility = View.GONE
            binding.numberText.visibility = View.VISIBLE
        }

        fun showFavoriteButton() {
            binding.memberLayout.visibility = View.VISIBLE
            binding.nameText.visibility = View.GONE
            binding.numberText.visibility = View.GONE
        }

        fun showUnfavoriteButton() {
            binding.memberLayout.visibility = View.GONE
            binding.nameText.visibility = View.VISIBLE
            binding.numberText.visibility = View.GONE
        }
    }

    /**
     * Only the first row with a matching agentId is changed, and an unknown id is ignored.
     * Example: with ids 5, 8, 5 and id 5, only row 0 gets the new flag and is rebound.
     */
    fun updateFollowStatus(id: Long, status: Boolean) {
        val index = items.indexOfFirst { it.agentId == id }
        if (index != -1) {
            followFlags[index] = status
            notifyItemChanged(index)
        }
    }

    /**
     * Callbacks to the host list. In onFollowClick, follow is true for a follow request and false
     * for an unfollow request.
     */
    interface OnSocietyClickListener {
        fun onItemClick(position: Int, item: CommunitySociety, followFlag: Boolean)
        fun onFollowClick(position: Int, item: CommunitySociety, follow: Boolean)
    }
}
