/*
 * Shows a feed of community posts in a RecyclerView backed by CommunityRecommendFeedAdapter. The
 * feed is laid out either as a two-column staggered grid (mode 2) or as a single linear list (mode
 * 3). loadFeeds asks ContentListPresenter for posts, and the answer arrives through this class's
 * FeedView methods: showFeedList replaces the items and then calls loadBaseData, whose topics
 * showTopicList puts into a header item at index 0, while showMoreFeeds appends pages. Adapter
 * callbacks open other activities or call the follow, product-click and share presenters. Follow
 * state comes both from FollowPresenter and from EventBus, and is applied to items by agentId.
 */
package com.android.solove.yuncang.ui.community.recommend.list

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import community.feed.CommunityRecommendFeedAdapter
import agentlevel.AgentLevelModelImpl
import agentlevel.AgentLevelPresenter
import agentlevel.AgentLevelPresenterImpl
import agentlevel.AgentLevelView
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPFragment
import com.android.solove.yuncang.entity.community.CommunityAuthor
import com.android.solove.yuncang.entity.community.CommunityFeedComplex
import com.android.solove.yuncang.entity.community.CommunityTopic
import com.android.solove.yuncang.eventbus.CommunityFollowStatusEvent
import com.android.solove.yuncang.ui.community.SimplePlayerActivity
import com.android.solove.yuncang.ui.community.recommend.detail.CommunityRecommendDetailActivity
import com.android.solove.yuncang.ui.community.topic.CommunityTopicDetailActivity
import com.android.solove.yuncang.ui.community.topic.CommunityTopicListActivity
import com.android.solove.yuncang.ui.community.user.CommunityUserHomeActivity
import com.android.solove.yuncang.ui.home.productdetail.ProductDetailActivity
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.feature.RecyclerViewUtil
import com.android.solove.yuncang.utils.image.GlideImageEngine
import com.android.solove.yuncang.view.RecyclerViewNoBugLinearLayoutManager
import com.android.solove.yuncang.view.dialog.TwoButtonBlackDialog
import com.blankj.utilcode.util.LogUtils
import app.databinding.StatusRefreshBinding
import org.greenrobot.eventbus.Subscribe
import app.feed.contract.CommunityModel
import app.feed.contract.ContentListPresenter
import app.feed.contract.FeedListDefaults
import app.feed.contract.FeedView
import app.feed.contract.FollowModel
import app.feed.contract.FollowPresenter
import app.feed.contract.FollowView
import app.feed.contract.TopicListDefaults
import app.feed.contract.TopicListModelImpl
import app.feed.contract.TopicListPresenterImpl
import app.feed.contract.TopicView
import com.maning.imagebrowserlibrary.MNImageBrowser as ImageBrowserBuilder
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.ThreadMode
import app.api.contract.ApiContract
import app.api.contract.ProductClickModel
import app.api.contract.ProductClickPresenter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.share2.MinigramPresenter
import app.share2.PromotionView
import app.share2.ShareWechatPresenter

/**
 * 圈子推荐文章列表（列表样式和瀑布流样式使用）
 */
class CommunityRecommendListFragment : BaseMVPFragment<StatusRefreshBinding, AgentLevelPresenter>(),
    AgentLevelView, FeedView, TopicView, FollowView, ApiContract,
    PromotionView {
    /**
     * These presenters stay null until initListeners creates them, which happens only when
     * arguments exist. Every use goes through ?., so loads and clicks that need a presenter do
     * nothing before then, or when there are no arguments.
     */
    var feedPresenter: ContentListPresenter? = null
    var basePresenter: TopicListPresenterImpl? = null
    var followPresenter: FollowPresenter? = null
    var interactionPresenter: ProductClickPresenter? = null
    var sharePresenter: ShareWechatPresenter? = null
    /**
     * Built the first time showUnfollowDialog runs, reused after that, and dismissed in onDestroy.
     */
    private var confirmDialog: TwoButtonBlackDialog? = null
    //分类id
    var categoryId: Long = -1
    //样式
    private var layoutMode: Int = 2

    /**
     * newInstance stores the category id under EXTRA_CATEGORY_ID, and initListeners reads it back.
     * Passing -1 keeps the topic header, because loadBaseData only loads topics when categoryId is
     * -1.
     */
    companion object {
        fun newInstance(categoryId: Long): CommunityRecommendListFragment {
            return CommunityRecommendListFragment().apply {
                this.arguments = Bundle().apply {
                    //分类id
                    this.putLong("EXTRA_CATEGORY_ID", categoryId)
                }
            }
        }

    }

    //跳转详情结果
    val detailLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(StartActivityForResult()) {
        // Registered in a field initializer so the launcher exists before the fragment is created.
        // A positive EXTRA_PUBLISH_ID is required, so the -1 default rejects a result without one.
        // A missing EXTRA_LIKE_SUCCESS defaults to true and is treated as a successful like.
        if (it.resultCode == Activity.RESULT_OK) {
            val intent = it.data
            if (null != intent) {
                val publishId = intent.getLongExtra("EXTRA_PUBLISH_ID", -1)
                if (publishId > 0) {
                    val isSuccess = intent.getBooleanExtra("EXTRA_LIKE_SUCCESS", true)
                    (binding.list.adapter as CommunityRecommendFeedAdapter).updateLike(publishId, isSuccess)
                }
            }
        }
    }

    /**
     * The first load uses offset 0, the same value that refresh and retry use.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        // 加载帖子
        loadFeeds(0)
    }

    override fun onFragmentResume() {

    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): StatusRefreshBinding {
        return StatusRefreshBinding.inflate(inflater)
    }

    override fun createPresenter(): AgentLevelPresenter {
        return AgentLevelPresenterImpl(this, AgentLevelModelImpl())
    }

    /**
     * Creates the presenters and copies the category id from arguments. If arguments are null,
     * categoryId keeps -1 and all five presenters stay null, so loadFeeds never fetches anything.
     */
    override fun initListeners() {
        val args = arguments
        if (null != args) {
            //获取分类id
            categoryId = args.getLong("EXTRA_CATEGORY_ID")
            feedPresenter = ContentListPresenter(this, CommunityModel())
            basePresenter = TopicListPresenterImpl(this, TopicListModelImpl())
            //关注
            followPresenter = FollowPresenter(this, FollowModel())
            //互动
            interactionPresenter = ProductClickPresenter(this, ProductClickModel())
            //分享
            sharePresenter = ShareWechatPresenter(this, MinigramPresenter())
            // Attaches the share presenter to the context before any share click can reach
            // initVideoShare.
            sharePresenter?.attach(requireContext())
        }
    }

    override fun initData() {

    }

    override fun initViews() {
        //异常状态点击事件
        setRetryListener()
        // 刷新控件
        setupRefresh()
        // 列表控件
        setupRecyclerView()
    }

    private fun setRetryListener() {
        // 异常状态view点击事件
        binding.statusView.setOnRetryClickListener { view ->
            when (view.id) {
                // Both retry buttons reload from offset 0, just like pull-to-refresh.
                R.id.status_no_net_retry, R.id.status_empty_retry -> loadFeeds(0)
            }
        }
    }

    private fun setupRecyclerView() {
        // Starts as a two-column staggered grid to match the default layoutMode of 2. Later
        // switches go through updateLayoutMode.
        binding.list.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        //消除刷新的图片闪烁
        RecyclerViewUtil.removeChangeAnimation(binding.list)
        // Several callbacks act differently from what their names suggest. onCommentClick prepares
        // a share of title plus content, onShareClick follows the author, and onFavoriteClick asks
        // for confirmation before unfollowing.
        val feedAdapter =
            CommunityRecommendFeedAdapter(ArrayList(), object : CommunityRecommendFeedAdapter.FeedListener {
                override fun onLikeClick(position: Int, item: CommunityFeedComplex?) {
                    if (item == null) return
                    feedPresenter?.likePublish(item.id)
                }

                override fun onTopicClick(position: Int, item: CommunityTopic) {
                    CommunityTopicDetailActivity.start(requireContext(), item.topicId)
                }

                // Reports the click with source USER_PUBLISH and the post id first, then opens the
                // product tab. The report and the navigation do not wait on each other.
                override fun onProductClick(productId: Long, publishId: Long) {
                    //互动
                    interactionPresenter?.reportProductClick(
                        productId,
                        "USER_PUBLISH",
                        publishId
                    )
                    ProductDetailActivity.startOnProductTab(requireContext(), productId)
                }

                override fun onCommentClick(position: Int, item: CommunityFeedComplex?) {
                    if (item == null) return
                    sharePresenter?.initVideoShare(
                        item.id, item.title + "\n" + item.content,
                        item.resourceType, item.resourceList, false
                    )
                }

                override fun onItemClick(position: Int, item: CommunityFeedComplex?) {
                    if (item == null) return
                    CommunityRecommendDetailActivity.startForResult(
                        requireContext(),
                        detailLauncher,
                        item.id
                    )
                }

                override fun onMediaClick(
                    position: Int,
                    index: Int,
                    mediaType: Int,
                    mediaList: MutableList<String?>
                ) {
                    // Type 1 opens the image browser at the tapped index. Any other type plays
                    // only the first entry of mediaList in SimplePlayerActivity.
                    if (mediaType == 1) {
                        ImageBrowserBuilder
                            .with(requireContext())
                            .setImageEngine(GlideImageEngine())
                            .setImageList(mediaList as ArrayList<String>?)
                            .setCurrentPosition(index)
                            .setIndicatorHide(true)
                            .show(binding.list)
                    } else {
                        SimplePlayerActivity.start(requireContext(), mediaList[0]!!)
                    }
                }

                override fun onTagClick(position: Int, item: CommunityTopic) {
                    CommunityTopicDetailActivity.start(requireContext(), item.topicId)
                }

                override fun onShareClick(position: Int, item: CommunityFeedComplex?) {
                    if (item == null) return
                    followPresenter?.setFollowStatus(item.agentId, true)
                }

                override fun onMoreClick() {
                    CommunityTopicListActivity.start(requireContext())
                }

                override fun onFavoriteClick(position: Int, item: CommunityFeedComplex?) {
                    if (item == null) return
                    showUnfollowDialog(item.agentId)
                }

                override fun onFollowClick(position: Int, item: CommunityAuthor, isStatus: Boolean) {
                    CommunityUserHomeActivity.start(requireContext(), item, isStatus)
                }

            })
        // viewType is set before the adapter is attached, so the first bind already uses the
        // current mode.
        feedAdapter.viewType = layoutMode
        binding.list.adapter = feedAdapter
        RecyclerViewUtil.removeChangeAnimation(binding.list)
    }

    private fun setupRefresh() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadFeeds(0)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The next page starts after what the adapter already shows. For example, with 20
                // posts loaded the request uses offset 20.
                val position: Int = (binding.list.adapter as CommunityRecommendFeedAdapter).contentCount
                loadFeeds(position)
            }
        })
    }

    /**
     * The same dialog is reused, but its texts and confirm callback are set again on every call.
     * Confirming therefore unfollows the agentId of the latest tap, not the first one.
     */
    private fun showUnfollowDialog(agentId: Long) {
        if (null == confirmDialog) {
            confirmDialog = TwoButtonBlackDialog(requireContext()).builder()
        }
        confirmDialog?.apply {
            this.setTitle("取消关注")
            this.setContent("确认取消关注吗?")
            this.setCancelText("暂不取消")
            this.setConfirmText("确认取消") {
                // 取消关注代理人
                followPresenter?.setFollowStatus(agentId, false)
            }
        }?.show()
    }

    /**
     * MAIN mode delivers the event on the main thread, so setFollowState can update the adapter
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMsgEvent(event: CommunityFollowStatusEvent) {
        LogUtils.a("收到通知 $event")
        // 更新代理人的关注卖还是未关注
        setFollowState(event.followAgentId, event.followStatus)
    }

    override fun showTopicEmpty() {

    }

    override fun hideTopicLoading() {

    }

    /**
     * Wraps the topics in a CommunityFeedComplex that has only topicList set and inserts it at
     * index 0. Each call adds another header, so this depends on showFeedList or showEmpty having
     * replaced the items first. showContent here also replaces the empty state left by showEmpty.
     */
    override fun showTopicList(topics: MutableList<CommunityTopic>) {
        binding.statusView.showContent()
        // 标签数据放入第一个条目中
        val adapter = binding.list.adapter as CommunityRecommendFeedAdapter
        val feed = CommunityFeedComplex().apply {
            this.topicList = topics
        }
        adapter.insertItem(0, feed)
    }

    override fun appendTopics(topics: MutableList<CommunityTopic>) {

    }

    /**
     * A page arrived, so an earlier no-more-data flag is cleared before load-more finishes. The
     * new posts are appended after the existing ones.
     */
    override fun showMoreFeeds(feedList: MutableList<CommunityFeedComplex>) {
        // 帖子列表
        binding.statusView.showContent()
        binding.refreshLayout.setNoMoreData(false)
        binding.refreshLayout.finishLoadMore()
        val adapter = binding.list.adapter as CommunityRecommendFeedAdapter
        adapter.appendItems(feedList)
    }

    /**
     * resetNoMoreData re-enables paging after an earlier end. Items are replaced before
     * loadBaseData so the topic header lands at the top of the fresh list. updateLayoutMode
     * applies a mode that was set while the fragment was not resumed.
     */
    override fun showFeedList(feedList: MutableList<CommunityFeedComplex>) {
        // 帖子列表
        binding.statusView.showContent()
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.resetNoMoreData()
        val adapter = binding.list.adapter as CommunityRecommendFeedAdapter
        adapter.replaceItems(feedList)
        binding.list.scrollToPosition(0)
        // 更新帖子列表样式模式
        updateLayoutMode()
        // 重新加载标签数据
        loadBaseData()
    }

    /**
     * Clears all items and finishes the refresh with no more data. It still requests topics, so an
     * uncategorised feed can show the topic header above an otherwise empty list.
     */
    override fun showEmpty() {
        // 显示空页面
        binding.statusView.showEmpty()
        binding.refreshLayout.finishRefreshWithNoMoreData()
        val adapter = binding.list.adapter as CommunityRecommendFeedAdapter
        adapter.replaceItems(ArrayList())
        // 加载标签数据
        loadBaseData()
    }

    /**
     * Finishes load-more with the no-more-data flag set, so paging stays off until showFeedList
     * calls resetNoMoreData.
     */
    override fun hideLoading() {
        binding.statusView.showContent()
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * Used both for FollowPresenter results and by getMsgEvent. The adapter finds the affected
     * items by agentId.
     */
    override fun setFollowState(agentId: Long, isFollow: Boolean) {
        val adapter = binding.list.adapter as CommunityRecommendFeedAdapter
        adapter.updateFollow(agentId, isFollow)
    }

    /**
     * Here a like is only ever marked true. detailLauncher can also pass false.
     */
    override fun showFeedLiked(publishId: Long) {
        val adapter = binding.list.adapter as CommunityRecommendFeedAdapter
        adapter.updateLike(publishId, true)
    }

    override fun onSuccess() {

    }

    override fun needsEventBus(): Boolean {
        return true
    }

    /**
     * 加载标签数据
     */
    fun loadBaseData() {
        // 仅在未指定分类时加载标签
        if (-1L == categoryId) {
            basePresenter?.let {
                // Requests the BASE topic list starting at offset 0, and the answer comes back
                // through showTopicList.
                TopicListDefaults.loadTopics(it, "BASE", 0, 4, 0, 8, null)
            }
        }
    }

    /**
     * 加载帖子
     */
    fun loadFeeds(offset: Int) {
        feedPresenter?.let {
            // Only the offset changes between calls; every other argument is fixed. Results return
            // through this class's FeedView methods.
            FeedListDefaults.loadFeeds(it, offset, 0, "DETAIL", categoryId, 0L, 0L, null, null, null, null, 0, 2034, null)
        }
    }

    /**
     * 帖子样式
     */
    fun setLayoutMode(layoutMode: Int) {
        // The value is stored even if the view is not ready yet. If the fragment is not resumed,
        // it takes effect the next time showFeedList calls updateLayoutMode.
        this.layoutMode = layoutMode
        updateLayoutMode()
    }

    /**
     * 更新帖子样式
     */
    fun updateLayoutMode() {
        // When the fragment is not resumed nothing changes here, and the stored layoutMode waits
        // for the next showFeedList.
        if (isResumed) {
            val adapter = binding.list.adapter as? CommunityRecommendFeedAdapter
            if (null != adapter) {
                adapter.viewType = layoutMode
                // Mode 2 uses a two-column staggered grid with 8dp left padding, and mode 3 uses a
                // linear list with no padding. Any other value changes only the adapter's
                // viewType, leaving the layout manager and padding as they were.
                if (layoutMode == 2) {
                    // 设置瀑布流布局
                    binding.list.layoutManager =
                        StaggeredGridLayoutManager(
                            2, RecyclerView.VERTICAL
                        )
                    binding.list.setPadding(BaseUtil.dp2px(8f), 0, 0, 0)
                } else if (layoutMode == 3) {
                    binding.list.layoutManager =
                        RecyclerViewNoBugLinearLayoutManager(
                            requireContext()
                        )
                    binding.list.setPadding(0, 0, 0, 0)
                }
                // A full rebind is needed because the new viewType changes the layout of every
                // item.
                adapter.notifyDataSetChanged()
                // The empty state appears only for mode 3 with no content. For example, switching
                // to mode 2 with 0 items still shows the content view.
                if (adapter.contentCount == 0 && layoutMode == 3) {
                    // 切换的时列表模式，判断是否有数据
                    binding.statusView.showEmpty()
                } else {
                    binding.statusView.showContent()
                }
            }
        }
    }

    /**
     * All five presenters are destroyed and the dialog is dismissed before the base class tears
     * the fragment down.
     */
    override fun onDestroy() {
        feedPresenter?.destroy()
        basePresenter?.destroy()
        followPresenter?.destroy()
        interactionPresenter?.destroy()
        sharePresenter?.destroy()
        confirmDialog?.dismiss()
        super.onDestroy()
    }
}
