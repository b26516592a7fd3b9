/*
 * Shows one community topic's header above a two-column staggered feed of its posts, with sorting,
 * paging, publishing and result handling. The base presenter is given the topic id in initData,
 * and showTopic fills the header and keeps the topic for publishing. feedPresenter requests feed
 * batches, and the results arrive through showFeedList for a fresh load, showMoreFeeds for a
 * further batch, and showEmpty, hideLoading and showFeedLiked. sortKey and sortOrder are shared
 * state that every loadFeeds call reads, so each sort tap changes them first and then reloads from
 * 0. The post detail and publish screens are opened through result launchers, and their results
 * patch the list or reload it.
 */
package com.android.solove.yuncang.ui.community.topic

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.community.CommunityFeedComplex
import com.android.solove.yuncang.entity.community.CommunityTopic
import com.android.solove.yuncang.ui.community.recommend.detail.CommunityRecommendDetailActivity
import com.android.solove.yuncang.ui.community.recommend.publish.CommunityRecommendPublishActivity
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.feature.RecyclerViewUtil
import com.android.solove.yuncang.utils.feature.ShareUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import community.feed.CommunityFeedAdapter
import app.community2.IdContract
import app.community2.TopicContract
import app.community2.TopicDetailModel
import app.community2.TopicDetailPresenter
import app.databinding.CommunityTopicDetailBinding
import app.feed.contract.CommunityModel
import app.feed.contract.ContentListPresenter
import app.feed.contract.FeedView
import app.api.contract.DisplayFormatter
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

class CommunityTopicDetailActivity :
    BaseMVPActivity<CommunityTopicDetailBinding, IdContract>(), TopicContract, FeedView {

    /**
     * Set by showTopic. While it is still null, onPublishClick returns without opening the publish
     * screen.
     */
    private var topic: CommunityTopic? = null

    //排序字段，默认为NORMAL
    private var sortKey: String = "NORMAL"
    //排序方式默认为DESC（降序）
    private var sortOrder: String = "DESC"

    /**
     * Created in initData only after the topic id check passes, so loadFeeds and like taps made
     * before then do nothing.
     */
    var feedPresenter: ContentListPresenter? = null//presenter实例

    /**
     * Stays -1 until initData reads EXTRA_TOPIC_ID. A negative id closes the screen before
     * feedPresenter exists, so feed requests only go out with an id read from the intent.
     */
    private var topicId = -1L
    override fun createPresenter(): IdContract {
        return TopicDetailPresenter(this, TopicDetailModel())
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): CommunityTopicDetailBinding {
        return CommunityTopicDetailBinding.inflate(layoutInflater)
    }


    override fun initToolBarTitle() {
        binding.titleBar.btnBack.setOnClickListener(this::onBackClick)
        binding.titleBar.tvTitle.text = "话题详情"
    }

    private fun onBackClick(view: View) {
        finish()
    }

    override fun initView() {
        initRetryListener()
        initRefresh()
        initFeedList()

        binding.tvNormal.setOnClickListener(this::onNormalClick)

        binding.tvLike.setOnClickListener(this::onLikeClick)

        binding.tvTime.setOnClickListener(this::onTimeClick)

        binding.ivPublish.setOnClickListener(this::onPublishClick)
    }

    /**
     * 设置空页面、错误页面的重试按钮点击事件
     */
    private fun initRetryListener() {
        binding.statusView.setOnRetryClickListener(this::onRetryClick)
    }

    private fun onRetryClick(view: View) {
        when (view.id) {
            R.id.btnEmptyRetry, R.id.btnErrorRetry -> {
                // Retry restarts from 0 and keeps the current sort.
                loadFeeds(0)
            }

            else -> {

            }
        }
    }


    private fun initFeedList() {
        // The adapter starts empty. Topic taps inside the feed do nothing on this screen.
        val feedAdapter = CommunityFeedAdapter(mutableListOf(), object : CommunityFeedAdapter.FeedListener {

            override fun onLikeClick(position: Int, item: CommunityFeedComplex) {
                // This only sends the like. The item is marked liked later, when showFeedLiked is
                // called with its id.
                feedPresenter?.likePublish(item.id)
            }

            override fun onTopicClick(position: Int, topic: CommunityTopic) {

            }

            override fun onItemClick(position: Int, item: CommunityFeedComplex) {
                // Opened through detailResultLauncher so that handleDetailResult can remove or
                // update this item when the detail screen returns.
                CommunityRecommendDetailActivity.startForResult(this@CommunityTopicDetailActivity,detailResultLauncher, item.id)
            }
        })
        binding.recyclerView.adapter = feedAdapter
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        //避免瀑布流item重复刷新闪烁
        RecyclerViewUtil.removeChangeAnimation(binding.recyclerView)
    }

    private fun initRefresh() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadFeeds(0)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The current item count becomes the starting value of the next request; for
                // example, 20 loaded posts lead to loadFeeds(20). The cast relies on the adapter
                // set in initFeedList.
                val adapter = binding.recyclerView.adapter as CommunityFeedAdapter
                loadFeeds(adapter.itemCount)
            }
        })
    }

    private fun onNormalClick(view: View) {
        resetSort()
    }

    private fun onLikeClick(view: View) {
        applyLikeSort()
    }

    private fun onTimeClick(view: View) {
        applyTimeSort()
    }

    /**
     * Selects the default tab, hides both arrows, and reloads from 0 with NORMAL and DESC.
     * initData also calls this to make the first feed request.
     */
    fun resetSort() {
        binding.tvNormal.isSelected = true
        binding.tvLike.isSelected = false
        binding.ivLikeArrow.setImageResource(R.drawable.shape_sort_up_gone)
        binding.tvTime.isSelected = false
        binding.ivTimeArrow.setImageResource(R.drawable.shape_sort_up_gone)
        this.sortKey = "NORMAL"
        this.sortOrder = "DESC"
        loadFeeds(0)
    }

    /**
     * Tapping LIKE from another tab starts at DESC, and each further tap toggles the order: DESC,
     * then ASC, then DESC again. The like arrow's drawable is chosen in each branch and the time
     * arrow is hidden. Every tap reloads from 0 because the posts already loaded were fetched in
     * the old order.
     */
    fun applyLikeSort() {
        binding.tvNormal.isSelected = false
        binding.tvLike.isSelected = true
        binding.tvTime.isSelected = false
        binding.ivTimeArrow.setImageResource(R.drawable.shape_sort_up_gone)
        if (this.sortKey == "LIKE") {
            if (this.sortOrder == "DESC") {
                this.sortOrder = "ASC"
                binding.ivLikeArrow.setImageResource(R.drawable.shape_sort_up_desc)
            } else {
                this.sortOrder = "DESC"
                binding.ivLikeArrow.setImageResource(R.drawable.shape_sort_up_asc)
            }
        } else {
            this.sortKey = "LIKE"
            this.sortOrder = "DESC"
            binding.ivLikeArrow.setImageResource(R.drawable.shape_sort_up_asc)
        }
        loadFeeds(0)
    }

    /**
     * Same toggling as applyLikeSort, applied to the TIME key: the first tap gives TIME and DESC,
     * then ASC, then DESC again. This one hides the like arrow instead.
     */
    fun applyTimeSort() {
        binding.tvNormal.isSelected = false
        binding.tvLike.isSelected = false
        binding.ivLikeArrow.setImageResource(R.drawable.shape_sort_up_gone)
        binding.tvTime.isSelected = true
        if (this.sortKey == "TIME") {
            if (this.sortOrder == "DESC") {
                this.sortOrder = "ASC"
                binding.ivTimeArrow.setImageResource(R.drawable.shape_sort_up_desc)
            } else {
                this.sortOrder = "DESC"
                binding.ivTimeArrow.setImageResource(R.drawable.shape_sort_up_asc)
            }
        } else {
            this.sortKey = "TIME"
            this.sortOrder = "DESC"
            binding.ivTimeArrow.setImageResource(R.drawable.shape_sort_up_asc)
        }
        loadFeeds(0)
    }

    /**
     * 点击去发布
     */
    private fun onPublishClick(view: View) {
        // The permission check comes before the topic check, so a disallowed publish shows the
        // message even if the topic has not loaded yet.
        if (!ShareUtil.isCommunityPublishAllow()) {
            showToastMsg(R.string.community_publish_disable_loss)
            return
        }
        // Opened for a result, so a successful publish reloads the feed with the new post.
        publishResultLauncher.launch(
            Intent(this, CommunityRecommendPublishActivity::class.java).putExtra("EXTRA_TOPIC", topic ?: return)
        )
    }


    /**
     * Only an OK result that carries a positive EXTRA_PUBLISH_ID changes anything. The delete flag
     * takes precedence and removes the item. Otherwise the item's like state is set from
     * EXTRA_LIKE_SUCCESS, which counts as true when absent, so a result with only an id marks the
     * item liked.
     */
    private fun handleDetailResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            if (data != null) {
                val publishId = data.getLongExtra("EXTRA_PUBLISH_ID", -1)
                if (publishId > 0) {
                    // A deleted post leaves the list instead.
                    if (data.getBooleanExtra("EXTRA_DELETE_SUCCESS", false)) {
                        (binding.recyclerView.adapter as CommunityFeedAdapter).removeItemById(publishId)
                        return
                    }
                    val likeSuccess = data.getBooleanExtra("EXTRA_LIKE_SUCCESS", true)
                    val feedAdapter = binding.recyclerView.adapter as CommunityFeedAdapter
                    feedAdapter.setLikeStatus(publishId, likeSuccess)
                }
            }
        }
    }

    /**
     * 注册Intent结果处理
     *
     */
    val detailResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleDetailResult(result)
        }

    /**
     * 注册Intent结果处理
     *
     */
    private val publishResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handlePublishResult(result)
        }


    /**
     * Any OK result from the publish screen reloads from 0 with the current sort. Other results
     * leave the list as it is.
     */
    private fun handlePublishResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            loadFeeds(0)
        }
    }


    /**
     * 获取数据
     */
    override fun initData() {
        // A missing extra yields -1, which fails the check below.
        topicId = intent.getLongExtra("EXTRA_TOPIC_ID", -1)
        if (topicId < 0) {
            showToastMsg("话题id不能为空")
            finish()
            return
        }
        // This must be created before resetSort runs, because the loadFeeds call inside it would
        // otherwise be dropped by the safe call.
        feedPresenter = ContentListPresenter(this, CommunityModel())
        // Passes the topic id to the base presenter; the header and the stored topic are filled in
        // by showTopic.
        presenter?.selectId(topicId)
        // Applies the default sort and makes the first feed request.
        resetSort()
    }

    fun loadFeeds(page: Int) {
        // Every request carries topicId and the current sortKey and sortOrder. page is 0 for a
        // fresh load and the adapter's item count for a further batch.
        feedPresenter?.requestFeedList(page, 10, "DETAIL", -1, -1, topicId, "", "", sortKey, sortOrder, 1)
    }

    /**
     *  处理话题
     */
    override fun showTopic(topic: CommunityTopic) {
        // Kept so that onPublishClick can pass it to the publish screen as EXTRA_TOPIC.
        this.topic = topic
        Glide.with(binding.ivCover).load(topic.imgCover)
            .placeholder(R.drawable.shape_default_image)
            .error(R.drawable.shape_default_image)
            .transform(CenterCrop(), RoundedCorners(BaseUtil.dp2px(8f)))
            .into(binding.ivCover)

        binding.tvName.text = topic.name
        binding.tvMemo.text = topic.memo
        binding.tvPublishCount.text = "${DisplayFormatter.formatCount(topic.publishCount)}人发布"
        // The publish button is shown only when the topic's isPublishFlag is set.
        binding.ivPublish.visibility = if (topic.isPublishFlag) View.VISIBLE else View.GONE
    }

    /**
     * Ends a refresh but not a load-more.
     */
    override fun showEmpty() {
        binding.statusView.showEmpty()
        binding.refreshLayout.finishRefresh()
    }

    /**
     * Handles a further batch: it re-enables loading more, ends the load-more spinner, and appends
     * without moving the scroll position.
     */
    override fun showMoreFeeds(feedList: List<CommunityFeedComplex>) {
        binding.statusView.showContent()
        binding.refreshLayout.setNoMoreData(false)
        binding.refreshLayout.finishLoadMore()
        val feedAdapter = binding.recyclerView.adapter as CommunityFeedAdapter
        feedAdapter.addItems(feedList)
    }

    /**
     * Handles a first batch: it replaces the list, clears any earlier no-more-data state, and
     * scrolls to the top so that a new sort is seen from its first post.
     */
    override fun showFeedList(feedList: List<CommunityFeedComplex>) {
        binding.statusView.showContent()
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.resetNoMoreData()
        val feedAdapter = binding.recyclerView.adapter as CommunityFeedAdapter
        feedAdapter.replaceItems(feedList)
        binding.recyclerView.scrollToPosition(0)
    }

    /**
     * Ends a load-more and marks that no more data exists. Loading more stays off until
     * showFeedList or showMoreFeeds clears that state.
     */
    override fun hideLoading() {
        binding.statusView.showContent()
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun showFeedLiked(feedId: Long) {
        val feedAdapter = binding.recyclerView.adapter as CommunityFeedAdapter
        feedAdapter.setLikeStatus(feedId, true)
    }

    override fun onDestroy() {
        // The feed presenter is released before the base class tears down.
        feedPresenter?.destroy()
        super.onDestroy()
    }

    companion object Launcher {
        /**
         * Stores the id under EXTRA_TOPIC_ID, the key that initData reads.
         */
        fun start(context: Context, topicId: Long) {
            val intent = Intent(context, CommunityTopicDetailActivity::class.java)
            intent.putExtra("EXTRA_TOPIC_ID", topicId)
            context.startActivity(intent)
        }
    }
}
