/*
 * Searches community posts by a typed keyword and a tab-chosen category, and shows the hits in a
 * two-column staggered grid with pull-to-refresh and load-more. A submitted search sets keyword, a
 * tab tap sets searchType, and both call loadFeeds, which passes them with an offset and a page
 * size of 10 to the ContentListPresenter built in initData. That presenter answers through the
 * FeedView callbacks, which switch the status view, finish the refresh layout's states and fill
 * the adapter. Results from the detail screen return through detailLauncher and either drop a
 * deleted post or update its like state.
 */
package com.android.solove.yuncang.ui.community.recommend.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.TabEntity
import com.android.solove.yuncang.entity.community.CommunityFeedComplex
import com.android.solove.yuncang.entity.community.CommunityTopic
import com.android.solove.yuncang.ui.community.recommend.detail.CommunityRecommendDetailActivity
import com.android.solove.yuncang.ui.community.topic.CommunityTopicDetailActivity
import com.android.solove.yuncang.utils.feature.RecyclerViewUtil
import com.android.solove.yuncang.view.EditTextSearchWithDelete
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import community.feed.CommunityFeedAdapter
import app.databinding.TabListBinding2
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.feed.contract.CommunityModel
import app.feed.contract.ContentListPresenter
import app.feed.contract.FeedView
import goodslist.ConcreteGoodsListModel
import goodslist.ConcreteGoodsListPresenter
import goodslist.GoodsListPresenterBridge
import goodslist.GoodsListViewBridge
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CommunityRecommendSearchActivity :
    BaseMVPActivity<TabListBinding2, GoodsListPresenterBridge>(),
    GoodsListViewBridge,
    FeedView {

    companion object Launcher {
        /**
         * The Intent carries no extras, so each launch starts with an empty keyword and the "ALL"
         * type.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, CommunityRecommendSearchActivity::class.java))
        }
    }

    /**
     * Stays null until initData runs, and every call goes through ?., so a load or like before
     * then does nothing; it is destroyed in onDestroy.
     */
    private var feedPresenter: ContentListPresenter? = null
    /**
     * Holds at most 10 characters, cut in doSearch, and is sent with every request, including tab
     * switches and retries.
     */
    private var keyword: String = ""
    private var searchType: String = "ALL"

    /**
     * Registered as a property initializer, so registration happens while the activity is being
     * constructed, before it is started, as the Activity Result API requires.
     */
    val detailLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        handlePublishResult(result)
    }

    override fun createPresenter(): GoodsListPresenterBridge =
        ConcreteGoodsListPresenter(
            this,
            ConcreteGoodsListModel()
        )

    override fun getViewBinding(inflater: LayoutInflater): TabListBinding2 {
        return TabListBinding2.inflate(inflater)
    }

    override fun initData() {
        // 初始化 FeedPresenter
        feedPresenter = ContentListPresenter(this, CommunityModel())
    }

    override fun initToolBarTitle() {
        binding.imageView.setOnClickListener(this::onBackClick)

        binding.headerBinding.searchInput.setEditHintText("话题/商品/用户")
        binding.headerBinding.searchInput.setOnEditor(object : EditTextSearchWithDelete.OnSearchListener {
            override fun doClear() {
                binding.headerBinding.searchInput.doRequestFocus()
                // Handler() binds to the calling thread's Looper, here the main thread, and shows
                // the keyboard 300 ms after the focus request instead of at once.
                val handler = Handler()
                handler.postDelayed(Runnable {
                    showKeyboard()
                }, 300L)
            }

            override fun doSearch(text: String) {
                var text = text
                // 关键词最多保留 10 个字符
                if (text.length > 10) {
                    // For example, a 12-character entry "abcdefghijkl" becomes "abcdefghij", and
                    // the box is rewritten so it shows the text that was searched.
                    text = text.substring(0, 10)
                }
                keyword = text
                binding.headerBinding.searchInput.setEditText(keyword)
                // Clearing focus fires onClearFocus, which shows the status view and tabs again
                // before the results arrive.
                binding.headerBinding.searchInput.clearFocus()
                // Offset 0 asks for the first page, so the answer goes to showFeedList and
                // replaces the list.
                loadFeeds(0)
            }

            override fun setContent(content: String) {
            }
        })
        binding.headerBinding.searchInput.setOnFocusListener(object : EditTextSearchWithDelete.OnFocusListener {
            // While the box is being edited, the result area and tabs are hidden, and they stay
            // hidden until focus leaves.
            override fun onHasFocus() {
                LogUtils.a("onHasFocus")
                binding.statusView.setVisibility(View.GONE)
                binding.tabLayout.setVisibility(View.GONE)
            }

            override fun onClearFocus() {
                LogUtils.a("onClearFocus")
                binding.statusView.setVisibility(View.VISIBLE)
                binding.tabLayout.setVisibility(View.VISIBLE)
            }
        })
        // The box gets focus on open, so the results and tabs stay hidden until the first search
        // or until focus moves away.
        binding.headerBinding.searchInput.doRequestFocus()
        val handler = Handler()
        handler.postDelayed(Runnable {
            showKeyboard()
        }, 300L)
    }

    private fun onBackClick(v: View) {
        finish()
    }

    private fun showKeyboard() {
        KeyboardUtils.showSoftInput()
    }

    override fun initView() {
        // The adapter is installed here before any load can start, which the adapter casts in the
        // callbacks below depend on.
        bindRetryClick()
        initRefreshLayout()
        setupRecyclerView()

        initTabs()
    }

    private fun bindRetryClick() {
        binding.statusView.setOnRetryClickListener { v ->
            onRetryClick(v)
        }
    }

    private fun onRetryClick(v: View) {
        val id = v.id
        // Only the two retry buttons reload from the first page; other clicks inside the status
        // view are ignored.
        if (id == R.id.status_server_error_retry || id == R.id.status_no_network_retry) {
            loadFeeds(0)
        }
    }

    private fun setupRecyclerView() {
        // Starts with an empty list. A like goes to the presenter and is shown through
        // showFeedLiked, while a card tap opens the detail screen through detailLauncher.
        val adapter = CommunityFeedAdapter(ArrayList(), object : CommunityFeedAdapter.FeedListener {
            override fun onLikeClick(position: Int, item: CommunityFeedComplex) {
                feedPresenter?.likePublish(item.id)
            }

            override fun onTopicClick(position: Int, topic: CommunityTopic) {
                CommunityTopicDetailActivity.start(this@CommunityRecommendSearchActivity, topic.topicId)
            }

            override fun onItemClick(position: Int, item: CommunityFeedComplex) {
                CommunityRecommendDetailActivity.startForResult(
                    this@CommunityRecommendSearchActivity,
                    detailLauncher,
                    item.id
                )
            }
        })
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        RecyclerViewUtil.removeChangeAnimation(binding.recyclerView)
    }

    private fun initRefreshLayout() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadFeeds(0)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The cast relies on setupRecyclerView having installed a
                // CommunityFeedAdapter, which initView does before any load can be triggered.
                val adapter = binding.recyclerView.adapter as CommunityFeedAdapter
                // The item count is the next offset. With 20 posts shown, the request asks for 10
                // posts starting at offset 20.
                loadFeeds(adapter.itemCount)
            }
        })
    }

    private fun initTabs() {
        val tabEntities = ArrayList<CustomTabEntity>()
        val titles = arrayOf("全部", "标题", "用户", "商品", "话题")

        for (i in titles.indices) {
            tabEntities.add(TabEntity(titles[i], 0, 0))
        }

        binding.tabLayout.setTabData(tabEntities)
        // Tab 0 is selected before the listener is attached, so it starts no request of its own.
        binding.tabLayout.setCurrentTab(0)

        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // The loading state is shown before the request, and a later callback replaces it.
                binding.statusView.showLoading()

                // 根据选中的 tab 设置 searchType
                searchType = when (position) {
                    // Positions 0 to 4 follow the titles array's order; any other position keeps
                    // the current type.
                    0 -> "ALL"
                    1 -> "TITLE"
                    2 -> "NAME"
                    3 -> "PRODUCT"
                    4 -> "TOPIC"
                    else -> searchType
                }

                binding.tabLayout.setCurrentTab(position)

                // 加载该 tab 的数据
                loadFeeds(0)
            }

            override fun onTabReselect(position: Int) {
            }
        })
    }

    // 加载动态列表
    fun loadFeeds(pageOffset: Int) {
        // Only the offset, searchType and keyword vary between calls; the page size of 10 and the
        // other arguments are fixed here.
        feedPresenter?.requestFeedList(pageOffset, 10, "BASE", -1, -1, -1, searchType, keyword,
            "NORMAL", "DESC", 1)
    }

    // 处理从详情页返回的结果
    private fun handlePublishResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {
                // A missing ID reads as -1, so the check below skips results that name no post.
                val publishId = data.getLongExtra("EXTRA_PUBLISH_ID", -1L)
                if (publishId > 0) {
                    // A deleted post leaves the list instead.
                    if (data.getBooleanExtra("EXTRA_DELETE_SUCCESS", false)) {
                        (binding.recyclerView.adapter as CommunityFeedAdapter).removeItemById(publishId)
                        return
                    }
                    // If the like extra is missing, the post is treated as liked.
                    val isLike = data.getBooleanExtra("EXTRA_LIKE_SUCCESS", true)
                    val adapter = binding.recyclerView.adapter as CommunityFeedAdapter
                    adapter.setLikeStatus(publishId, isLike)
                }
            }
        }
    }

    override fun hideLoading() {
        // It also marks no more data, which turns load-more off until showFeedList resets it or
        // showMoreFeeds clears it.
        binding.statusView.showContent()
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun showEmpty() {
        // Only the refresh is finished here, so a load-more that ends in this state is left to the
        // refresh layout.
        binding.statusView.showEmpty()
        binding.refreshLayout.finishRefresh()
    }

    override fun showFeedLiked(feedId: Long) {
        val adapter = binding.recyclerView.adapter as CommunityFeedAdapter
        adapter.setLikeStatus(feedId, true)
    }

    override fun showMoreFeeds(feedList: List<CommunityFeedComplex>) {
        binding.statusView.showContent()
        // This clears the no-more-data mark that hideLoading sets, so paging can go on after an
        // appended page.
        binding.refreshLayout.setNoMoreData(false)
        binding.refreshLayout.finishLoadMore()
        val adapter = binding.recyclerView.adapter as CommunityFeedAdapter
        adapter.addItems(feedList)
    }

    override fun showFeedList(feedList: List<CommunityFeedComplex>) {
        binding.statusView.showContent()
        binding.refreshLayout.finishRefresh()
        // A new first page turns load-more back on, and the jump to position 0 shows the fresh
        // results from their start.
        binding.refreshLayout.resetNoMoreData()
        val adapter = binding.recyclerView.adapter as CommunityFeedAdapter
        adapter.replaceItems(feedList)
        binding.recyclerView.scrollToPosition(0)
    }

    override fun onDestroy() {
        // The feed presenter is released before the base class tears the screen down.
        feedPresenter?.destroy()
        super.onDestroy()
    }
}
