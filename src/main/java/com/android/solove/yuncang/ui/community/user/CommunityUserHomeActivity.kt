/*
 * Shows one community member's page. It combines two presenters: the base class's FollowPresenter
 * for the follow button, and a separate ContentListPresenter for the posts. initData reads the
 * author from the intent, draws the header and asks for the first page. Pull-to-refresh reloads
 * from offset 0, and load-more asks for the next page starting at the adapter's item count. The
 * presenters report back through the FollowView and FeedView callbacks, which update isFollow or
 * the list.
 */
package com.android.solove.yuncang.ui.community.user

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ActivityCommunityUserHomeBinding
import app.feed.contract.CommunityModel
import app.feed.contract.ContentListPresenter
import app.feed.contract.FeedView
import app.feed.contract.FollowModel
import app.feed.contract.FollowPresenter
import app.feed.contract.FollowView
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.community.CommunityAuthor
import com.android.solove.yuncang.entity.community.CommunityFeedComplex
import com.android.solove.yuncang.ui.community.SimplePlayerActivity
import com.android.solove.yuncang.ui.home.productdetail.ProductDetailActivity
import com.android.solove.yuncang.utils.feature.RecyclerViewUtil
import com.android.solove.yuncang.utils.image.GlideImageEngine
import com.android.solove.yuncang.utils.ktx.setUrlHeader
import com.maning.imagebrowserlibrary.MNImageBrowser
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import community.feed.CommunityFeedComplexAdapter

/**
 * A community member's home: avatar and name, a button that follows or unfollows them, and their
 * published posts, ten a page. Opened with the author (EXTRA_AUTHOR_INFO) and whether the user
 * follows them (EXTRA_IS_FOLLOW).
 */
class CommunityUserHomeActivity : BaseMVPActivity<ActivityCommunityUserHomeBinding, FollowPresenter>(), FollowView,
    FeedView {

    /**
     * Null until initData reads the intent extra. Every use goes through ?. so a missing author
     * shows blanks and sends no requests.
     */
    private var author: CommunityAuthor? = null
    /**
     * Changes only in initData and setFollowState, never on the tap itself. The button therefore
     * shows the new state only after the presenter reports the change.
     */
    private var isFollow = false
    /**
     * Nullable because it is only created in initView. If loadFeeds runs while it is still null,
     * the request is skipped without error.
     */
    private var feedPresenter: ContentListPresenter? = null
    /**
     * Built while the activity is constructed, so initView can attach it at once. FeedActions
     * routes the row taps back into this activity.
     */
    private val adapter = CommunityFeedComplexAdapter(ArrayList(), FeedActions())

    override fun getViewBinding(inflater: LayoutInflater): ActivityCommunityUserHomeBinding =
        ActivityCommunityUserHomeBinding.inflate(inflater)

    override fun createPresenter(): FollowPresenter = FollowPresenter(this, FollowModel())

    override fun initToolBarTitle() {
        binding.toolbar.backButton.setOnClickListener { finish() }
        // orEmpty shows an empty title, not "null", when the author or name is missing.
        binding.toolbar.titleText.text = author?.name.orEmpty()
    }

    override fun initView() {
        binding.tvFollow.setOnClickListener {
            // Without an author there is nobody to follow.
            val id = author?.id ?: return@setOnClickListener
            // Asks for the opposite of the current state. If isFollow is true, this sends false,
            // meaning unfollow.
            presenter?.setFollowStatus(id, !isFollow)
        }
        binding.feedList.layoutManager = LinearLayoutManager(this)
        binding.feedList.adapter = adapter
        // the adapter rebinds only the like button after a like: the row must keep its holder
        RecyclerViewUtil.removeChangeAnimation(binding.feedList)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Offset 0 fetches the first page again, and showFeedList replaces the list with
                // it.
                loadFeeds(0)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The next page starts after the posts already shown.
                loadFeeds(adapter.itemCount)
            }
        })
        // loadFeeds in initData depends on this presenter, so it has to exist before the first
        // page is requested.
        feedPresenter = ContentListPresenter(this, CommunityModel())
    }

    override fun initData() {
        author = intent.getParcelableExtra(EXTRA_AUTHOR_INFO)
        // When the intent lacks EXTRA_IS_FOLLOW, the author's own flag is used, and false if there
        // is no author. The start method always puts the extra.
        isFollow = intent.getBooleanExtra(EXTRA_IS_FOLLOW, author?.isFollowFlag ?: false)
        binding.ivAvatar.setUrlHeader(author?.logoUrl)
        binding.tvName.text = author?.name.orEmpty()
        showFollow()
        // The first page is only requested after author is set, because loadFeeds returns early
        // when author is null.
        loadFeeds(0)
    }

    /** The author's published posts (status 1), newest first, from offset on. */
    private fun loadFeeds(offset: Int) {
        val id = author?.id ?: return
        // The page size is 10, so loading more after two full pages passes an offset of 20.
        feedPresenter?.requestFeedList(offset, 10, "BASE", -1, id, -1, "", "", "NORMAL", "DESC", 1)
    }

    override fun setFollowState(userId: Long, isSpread: Boolean) {
        // Ignores results about other users. A null author never matches, so the button stays as
        // it is.
        if (userId == author?.id) {
            isFollow = isSpread
            showFollow()
        }
    }

    private fun showFollow() {
        // The label and the selected state both come from isFollow, so the two never disagree.
        binding.tvFollow.text = if (isFollow) "已关注" else "关注"
        binding.tvFollow.isSelected = isFollow
    }

    /** The first page: replaces the posts shown. */
    override fun showFeedList(feeds: List<CommunityFeedComplex>) {
        binding.refreshLayout.finishRefresh()
        // Resets any earlier no-more-data state so load-more works again after a refresh.
        binding.refreshLayout.resetNoMoreData()
        adapter.replaceItems(feeds)
    }

    /** A later page: appended. */
    override fun showMoreFeeds(feeds: List<CommunityFeedComplex>) {
        binding.refreshLayout.finishLoadMore()
        adapter.appendItems(feeds)
    }

    override fun hideLoading() {
        // Marks the list as ended, so further load-more gestures send no request.
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun showEmpty() {
        // Stops both the refresh and the load-more indicators, and marks the list as ended.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    /** The like of a post went through. */
    override fun showFeedLiked(dynamicId: Long) {
        // Marks the post as liked by its id, not by its position.
        adapter.updateLikeStatus(dynamicId, true)
    }

    override fun onDestroy() {
        // The feed presenter is not the base class's presenter, so it is released here, before the
        // base teardown.
        feedPresenter?.destroy()
        super.onDestroy()
    }

    private inner class FeedActions : CommunityFeedComplexAdapter.FeedActionListener {
        override fun onLikeRequested(position: Int, feed: CommunityFeedComplex?) {
            // A null feed or id sends no like request.
            feedPresenter?.likePublish(feed?.id ?: return)
        }

        override fun onProductSelected(productId: Long, flowId: Long) {
            ProductDetailActivity.startOnProductTab(this@CommunityUserHomeActivity, productId)
        }

        override fun onCommentClick(position: Int, feed: CommunityFeedComplex?) {
        }

        override fun onMediaClick(feedPosition: Int, mediaPosition: Int, mediaType: Int, urls: MutableList<String>) {
            // Type 1 opens the images at the tapped one; any other type plays the first resource.
            if (mediaType == 1) {
                // The URLs are copied into a new ArrayList for the browser, which opens at the
                // tapped image.
                MNImageBrowser.with(this@CommunityUserHomeActivity).setImageEngine(GlideImageEngine())
                    .setImageList(ArrayList(urls)).setCurrentPosition(mediaPosition).show(binding.feedList)
            } else if (urls.isNotEmpty()) {
                // An empty list plays nothing.
                SimplePlayerActivity.start(this@CommunityUserHomeActivity, urls[0])
            }
        }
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
