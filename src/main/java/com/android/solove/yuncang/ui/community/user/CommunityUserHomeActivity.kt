package com.android.solove.yuncang.ui.community.user

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import app.databinding.ActivityCommunityUserHomeBinding
import app.feed.contract.FollowModel
import app.feed.contract.FollowPresenter
import app.feed.contract.FollowView
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.community.CommunityAuthor
import com.android.solove.yuncang.utils.ktx.setUrlHeader

/**
 * A community member's home: avatar and name, and a button that follows or unfollows them.
 * Opened with the author (EXTRA_AUTHOR_INFO) and whether the user follows them (EXTRA_IS_FOLLOW).
 */
class CommunityUserHomeActivity : BaseMVPActivity<ActivityCommunityUserHomeBinding, FollowPresenter>(), FollowView {

    private var author: CommunityAuthor? = null
    private var isFollow = false

    override fun getViewBinding(inflater: LayoutInflater): ActivityCommunityUserHomeBinding =
        ActivityCommunityUserHomeBinding.inflate(inflater)

    override fun createPresenter(): FollowPresenter = FollowPresenter(this, FollowModel())

    override fun initToolBarTitle() {
        binding.toolbar.backButton.setOnClickListener { finish() }
        binding.toolbar.titleText.text = author?.name.orEmpty()
    }

    override fun initView() {
        binding.tvFollow.setOnClickListener {
            // Without an author there is nobody to follow.
            val id = author?.id ?: return@setOnClickListener
            presenter?.setFollowStatus(id, !isFollow)
        }
    }

    override fun initData() {
        author = intent.getParcelableExtra(EXTRA_AUTHOR_INFO)
        isFollow = intent.getBooleanExtra(EXTRA_IS_FOLLOW, author?.isFollowFlag ?: false)
        binding.ivAvatar.setUrlHeader(author?.logoUrl)
        binding.tvName.text = author?.name.orEmpty()
        showFollow()
    }

    override fun setFollowState(userId: Long, isSpread: Boolean) {
        if (userId == author?.id) {
            isFollow = isSpread
            showFollow()
        }
    }

    private fun showFollow() {
        binding.tvFollow.text = if (isFollow) "已关注" else "关注"
        binding.tvFollow.isSelected = isFollow
    }

    companion object {
        const val EXTRA_AUTHOR_INFO = "EXTRA_AUTHOR_INFO"
        const val EXTRA_IS_FOLLOW = "EXTRA_IS_FOLLOW"

        @JvmStatic
        fun start(context: Context, author: CommunityAuthor, isFollow: Boolean) {
            val intent = Intent(context, CommunityUserHomeActivity::class.java)
            intent.putExtra(EXTRA_AUTHOR_INFO, author)
            intent.putExtra(EXTRA_IS_FOLLOW, isFollow)
            context.startActivity(intent)
        }
    }
}
