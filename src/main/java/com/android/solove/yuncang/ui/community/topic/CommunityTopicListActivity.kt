/*
 * Shows a vertical list of topics with pull-to-refresh and load-more, and opens a topic's detail
 * screen on tap. Loading goes through feedPresenter, which initData creates before the first
 * request. loadPage sends 0 for a fresh load or the adapter's item count for the next batch.
 * Results come back through four callbacks: showTopicList replaces the list, appendTopics adds to
 * it, showTopicEmpty shows the empty state, and hideTopicLoading stops further loading. Each
 * callback also ends the matching refresh or load-more state of the refresh layout.
 */
package com.android.solove.yuncang.ui.community.topic

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.community.CommunityTopic
import app.community2.IdPresenter
import app.community2.IdViewContract
import app.community2.ContractPresenter
import app.community2.TopicViewContract
import app.databinding.ListPageBinding3
import app.feed.contract.TopicListModelImpl
import app.feed.contract.TopicListPresenterImpl
import app.feed.contract.TopicView
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

class CommunityTopicListActivity :
    BaseMVPActivity<ListPageBinding3, IdViewContract>(), TopicViewContract, TopicView {

    /**
     * Null until initData, so loadPage calls made before then do nothing.
     */
    private var feedPresenter: TopicListPresenterImpl? = null//presenter实例

    override fun createPresenter(): IdViewContract {
        return IdPresenter(this, ContractPresenter())
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): ListPageBinding3 {
        return ListPageBinding3.inflate(layoutInflater)
    }


    override fun initToolBarTitle() {
        binding.titleBar.btnBack.setOnClickListener(this::onBackClick)
        binding.titleBar.tvTitle.text = "话题广场"
    }

    private fun onBackClick(view: View) {
        finish()
    }

    override fun initView() {
        initRetryListener()
        initRefresh()
        initAdapter()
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
                // Retry starts over from 0.
                loadPage(0)
            }

            else -> {

            }
        }
    }

    private fun initAdapter() {
        val adapter = CommunityTopicAdapter(mutableListOf(), object : CommunityTopicAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, item: CommunityTopic) {
                // Only the topic id is passed on; the detail screen loads the topic itself by that
                // id.
                CommunityTopicDetailActivity.Launcher.start(this@CommunityTopicListActivity, item.topicId)
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    private fun initRefresh() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadPage(0)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                val feedAdapter = binding.recyclerView.adapter as CommunityTopicAdapter
                // For example, with 10 topics shown, the next request is sent with 10.
                loadPage(feedAdapter.itemCount)
            }
        })
    }

    override fun initData() {
        feedPresenter = TopicListPresenterImpl(this, TopicListModelImpl())
        loadPage(0)
    }

    private fun loadPage(page: Int) {
        // Only page varies between requests; the other arguments are the same every time.
        feedPresenter?.requestTopicList("DETAIL", page, 10, -1)
    }

    /**
     * 初始加载数据
     */
    override fun showTopicList(list: List<CommunityTopic>) {
        binding.statusView.showContent()
        // The refresh spinner is ended before the new list replaces the old one, and any earlier
        // no-more-data state is cleared.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.resetNoMoreData()
        val adapter = binding.recyclerView.adapter as CommunityTopicAdapter
        adapter.replaceItems(list)
    }

    /**
     * 加载更多
     */
    override fun appendTopics(list: List<CommunityTopic>) {
        binding.statusView.showContent()
        // A further batch re-enables loading more before the topics are appended to the end.
        binding.refreshLayout.setNoMoreData(false)
        binding.refreshLayout.finishLoadMore()
        val adapter = binding.recyclerView.adapter as CommunityTopicAdapter
        adapter.appendItems(list)
    }

    override fun showTopicEmpty() {
        binding.statusView.showEmpty()
        // Unlike the detail screen's showEmpty, this also marks that no more data exists, so
        // load-more stays off until showTopicList or appendTopics clears it.
        binding.refreshLayout.finishRefreshWithNoMoreData()
    }

    override fun hideTopicLoading() {
        binding.statusView.showContent()
        // Reached when loading more yields nothing further; the list keeps what it already shows.
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context,CommunityTopicListActivity::class.java))
        }
    }
}
