/*
 * Lists recommended goods topics with pull-to-refresh and load-more, fetching data through the
 * presenter built in createPresenter. initData reads the location extra and requests the first
 * range. The refresh listener resets the offset to 0 and the load-more listener sets it to the
 * number of rows already held, and each then calls onRangeChanged with the offset and location.
 * Results come back through the view callbacks: showData adds rows and ends a load-more, while
 * appendData replaces them, shows the content and ends a refresh. The activity and adapter share
 * one dataList, so its size is the next offset.
 */
package com.android.solove.yuncang.ui.home.homeview.goodstopic

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.product.home.RecommendGoodsTopicBase
import com.android.solove.yuncang.ui.home.homeview.goodstopic.detail.GoodsTopicDetailActivity
import app.databinding.ListRefreshBinding
import app.pending.HomeRecommendModelImpl
import app.pending.OrderListView
import app.pending.OrderPagingView
import app.pending.SpecialProductPresenterImpl
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class GoodsTopicListActivity :
    BaseMVPActivity<ListRefreshBinding, OrderPagingView>(),
    OrderListView {
    /**
     * Start offset sent to the presenter, counted in items rather than pages. It is 0 for the
     * first load or a refresh, and otherwise the current row count, for example 20 after two
     * batches of 10.
     */
    private var pageIndex: Int = 0
    private val dataList: MutableList<RecommendGoodsTopicBase> = ArrayList()
    private var adapter: GoodsTopicAdapter? = null
    /**
     * Stays -1 when the launching Intent carries no EXTRA_LOCATION, and is passed unchanged with
     * every request.
     */
    private var mLocation: Int = -1

    override fun initView() {
        initList()
    }

    override fun initData() {
        mLocation = intent.getIntExtra(EXTRA_LOCATION, -1)
        mRequestPsListDataFromAPI()
    }

    override fun initToolBarTitle() {
        binding.toolbar.tvTitle.text = "好物推荐"
        binding.toolbar.btnBack.setOnClickListener { finish() }
    }

    companion object {
        private const val EXTRA_LOCATION = "EXTRA_LOCATION"

        /**
         * 打开好物推荐列表页，location 通过 EXTRA_LOCATION 传入
         */
        fun start(
            context: Context,
            location: Int
        ) {
            val intent = Intent(context, GoodsTopicListActivity::class.java)
            intent.putExtra(EXTRA_LOCATION, location)
            context.startActivity(intent)
        }
    }

    override fun createPresenter(): OrderPagingView {
        return SpecialProductPresenterImpl(
            this,
            HomeRecommendModelImpl()
        )
    }

    /**
     * 分页
     */
    private fun mRequestPsListDataFromAPI() {
        // With no presenter, the ?. call skips the request, and the offset is kept for the next
        // one.
        presenter?.onRangeChanged(pageIndex, mLocation)
    }

    override fun getViewBinding(inflater: LayoutInflater): ListRefreshBinding {
        return ListRefreshBinding.inflate(inflater)
    }

    /**
     * 初始化列表
     */
    private fun initList() {
        // dataList is handed over by reference, so the rows the adapter adds or clears are the
        // ones onLoadMore counts.
        adapter =
            GoodsTopicAdapter(
                dataList,
                object : GoodsTopicAdapter.OnItemClickListener {
                    override fun onItemClick(id: Long) {
                        GoodsTopicDetailActivity.launch(
                            this@GoodsTopicListActivity,
                            id
                        )
                    }
                }
            )
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.refreshLayout.setOnRefreshLoadMoreListener(
            object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    pageIndex = 0
                    mRequestPsListDataFromAPI()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // 以已加载条数作为下一页的起始位置
                    pageIndex = dataList.size
                    mRequestPsListDataFromAPI()
                }
            }
        )
    }

    override fun showLoading() {
        binding.statusView.showLoading()
    }

    override fun showEmpty() {
        binding.statusView.showEmpty()
    }

    override fun showData(list: List<*>) {
        @Suppress("UNCHECKED_CAST")
        val dataBeans = list as List<RecommendGoodsTopicBase>
        adapter?.appendData(dataBeans)
        // Re-enables load-more after any earlier no-more-data state, then closes the load-more
        // spinner.
        binding.refreshLayout.setNoMoreData(false)
        binding.refreshLayout.finishLoadMore()
    }

    override fun hideLoading() {
        // Ends the load-more spinner and marks the list as having no more data. That state lasts
        // until showData or appendData clears it.
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun appendData(list: List<*>) {
        @Suppress("UNCHECKED_CAST")
        val dataBeans = list as List<RecommendGoodsTopicBase>
        // Discards all held rows, so the next load-more offset restarts from this list's size.
        adapter?.replaceData(dataBeans)
        binding.statusView.showContent()
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.resetNoMoreData()
    }
}
