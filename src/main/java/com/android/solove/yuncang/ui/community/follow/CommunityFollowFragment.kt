/*
 * Shows a two-column staggered feed of followed users' posts and keeps it in sync with likes,
 * pull-to-refresh and paging. Loading goes through presenter2, a ContentListPresenter built in
 * initListeners. Results come back through the FeedView callbacks: showFeedList replaces the list,
 * showMoreFeeds appends, and showEmpty and hideLoading end the refresh or paging state. The
 * adapter is read back from the RecyclerView in every callback, so setupRecycler in initViews must
 * run before any result arrives. Like state is patched in place from three sources: a like tap,
 * the detail screen's result and the presenter's like confirmation.
 */
package com.android.solove.yuncang.ui.community.follow

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPFragment
import com.android.solove.yuncang.entity.community.CommunityFeedComplex
import com.android.solove.yuncang.entity.community.CommunityTopic
import com.android.solove.yuncang.eventbus.BaseEvent
import community.feed.CommunityFeedAdapter
import com.android.solove.yuncang.ui.community.recommend.detail.CommunityRecommendDetailActivity
import com.android.solove.yuncang.ui.community.topic.CommunityTopicDetailActivity
import com.android.solove.yuncang.utils.feature.RecyclerViewUtil
import com.blankj.utilcode.util.LogUtils
import databinding.FeedListBinding
import org.greenrobot.eventbus.Subscribe
import app.feed.contract.CommunityModel
import app.feed.contract.ContentListPresenter
import app.feed.contract.FeedView
import app.mvp.home.HomeModel
import app.mvp.home.HomePresenter
import app.mvp.home.ProductPresenter
import app.mvp.home.ProductView
import org.greenrobot.eventbus.ThreadMode
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CommunityFollowFragment : BaseMVPFragment<FeedListBinding, ProductView>(), HomeModel,
    FeedView {

    companion object Factory {
        fun create(): CommunityFollowFragment {
            return CommunityFollowFragment()
        }
    }

    /**
     * Stays null until initListeners runs. Until then loadFeeds and likePublish do nothing,
     * because of the safe calls.
     */
    private var presenter2: ContentListPresenter? = null

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * while the fragment is being created, not later from a click.
     */
    val launcher = registerForActivityResult(StartActivityForResult()) {
        handleActivityResult(it)
    }

    private fun setupRetry() {
        binding.statusView.setOnRetryClickListener { view -> onRetryClicked(view) }
    }

    private fun onRetryClicked(view: View) {
        when (view.id) {
            // Any other id passed to the retry listener is ignored. Both retry buttons restart
            // from the first page.
            R.id.id_btn_retry_network, R.id.id_btn_retry_error -> loadFeeds(0)
        }
    }

    private fun setupRecycler() {
        val adapter = CommunityFeedAdapter(
            arrayListOf(),
            object : CommunityFeedAdapter.FeedListener {
                override fun onLikeClick(position: Int, item: CommunityFeedComplex) {
                    presenter2?.likePublish(item.id)
                }

                override fun onTopicClick(position: Int, topic: CommunityTopic) {
                    CommunityTopicDetailActivity.start(requireContext(), topic.topicId)
                }

                override fun onItemClick(position: Int, item: CommunityFeedComplex) {
                    // Opens the detail screen through the launcher, so a like or unlike made there
                    // comes back to handleActivityResult.
                    CommunityRecommendDetailActivity.startForResult(requireContext(), launcher, item.id)
                }
            })
        binding.recyclerView.adapter = adapter
        // Two columns of variable-height cells, scrolling vertically.
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        // Removes the item change animation, so a like toggle redraws the cell without flickering.
        RecyclerViewUtil.removeChangeAnimation(binding.recyclerView)
    }

    private fun setupRefresh() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(layout: RefreshLayout) {
                loadFeeds(0)
            }

            override fun onLoadMore(layout: RefreshLayout) {
                // The number of items already shown serves as the next offset. For example, with
                // 20 items loaded the request uses offset 20.
                val adapter = binding.recyclerView.adapter as CommunityFeedAdapter
                loadFeeds(adapter.itemCount)
            }
        })
    }

    override fun onFragmentResume() {
    }

    override fun initListeners() {
        presenter2 = ContentListPresenter(this, CommunityModel())
        // 加载社区关注动态
        loadFeeds(0)
    }

    /**
     * Only RESULT_OK with a positive EXTRA_PUBLISH_ID is applied. The default of -1 means a
     * missing id is skipped. A missing EXTRA_LIKE_SUCCESS counts as liked, so publish id 42 with
     * like false calls setLikeStatus(42, false).
     */
    private fun handleActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                val publishId = it.getLongExtra("EXTRA_PUBLISH_ID", -1)
                if (publishId > 0) {
                    val ifLike =
                        it.getBooleanExtra("EXTRA_LIKE_SUCCESS", true)
                    val adapter = binding.recyclerView.adapter as CommunityFeedAdapter
                    adapter.setLikeStatus(publishId, ifLike)
                }
            }
        }
    }

    override fun initData() {
    }

    override fun createPresenter(): ProductView {
        return ProductPresenter(this, HomePresenter())
    }

    override fun initViews() {
        setupRetry()
        setupRefresh()
        setupRecycler()
    }

    /**
     * Every feed request goes through here. The offset is 0 for a fresh load and the current item
     * count for load-more. All other arguments are fixed.
     */
    fun loadFeeds(offset: Int) {
        presenter2?.requestFeedList(offset, 10, "BASE", -1, -1, -1, "FOLLOW", "", "NORMAL", "DESC", 1)
    }

    override fun needsEventBus(): Boolean {
        return true
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FeedListBinding {
        return FeedListBinding.inflate(inflater)
    }

    /**
     * setNoMoreData(false) keeps load-more enabled after a page arrives. The new items are
     * appended after the existing ones.
     */
    override fun showMoreFeeds(feedList: MutableList<CommunityFeedComplex>) {
        binding.statusView.showContent()
        binding.refreshLayout.setNoMoreData(false)
        binding.refreshLayout.finishLoadMore()
        val adapter = binding.recyclerView.adapter as CommunityFeedAdapter
        adapter.addItems(feedList)
    }

    override fun showFeedLiked(feedId: Long) {
        val adapter = binding.recyclerView.adapter as CommunityFeedAdapter
        adapter.setLikeStatus(feedId, true)
    }

    /**
     * resetNoMoreData re-enables load-more if a previous page had ended the list.
     */
    override fun showFeedList(feedList: MutableList<CommunityFeedComplex>) {
        binding.statusView.showContent()
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.resetNoMoreData()
        val adapter = binding.recyclerView.adapter as CommunityFeedAdapter
        adapter.replaceItems(feedList)
        binding.recyclerView.scrollToPosition(0) // 置顶刷新内容
    }

    override fun showEmpty() {
        binding.statusView.showEmpty()
        binding.refreshLayout.finishRefresh()
    }

    /**
     * Used as the end-of-data signal: it shows the content and disables further load-more.
     */
    override fun hideLoading() {
        binding.statusView.showContent()
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMsgEvent(event: BaseEvent) {
        LogUtils.a("收到刷新 $event")
        if (event.eventTag == "COMMUNITY_FOLLOW_FRAGMENT_UPDATE") {
            loadFeeds(0)
        }
    }

    override fun onDestroy() {
        // Releases the secondary presenter before the base class tears down.
        presenter2?.destroy()
        super.onDestroy()
    }
}
