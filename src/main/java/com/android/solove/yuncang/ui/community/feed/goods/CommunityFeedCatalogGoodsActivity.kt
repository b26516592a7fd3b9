/*
 * Shows the goods of one category in a two-column grid with pull-to-refresh and load-more, and
 * opens the resource screen for a tapped item. The launcher passes a category id and a title as
 * extras. initData reads the id and asks the presenter for the first batch, and the presenter
 * answers through the ProductListView callbacks. showItems replaces the grid content,
 * showSearchResults appends to it, and hideProgress marks the end of data. Retry, refresh and
 * load-more all send their requests through loadGoods.
 */
package com.android.solove.yuncang.ui.community.feed.goods

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import databinding.ActivityCommunityFeedCatalogGoodsBinding
import app.view.upload.CommunityFeedModel
import app.view.upload.CommunityFeedPresenter
import app.view.upload.ItemSelectView
import app.view.upload.ProductListView
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.community.CommunityFeedCatalogGoods
import com.android.solove.yuncang.ui.community.feed.goodsresource.CommunityFeedCatalogGoodsResourceActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CommunityFeedCatalogGoodsActivity :
    BaseMVPActivity<ActivityCommunityFeedCatalogGoodsBinding, ItemSelectView>(),
    ProductListView<CommunityFeedCatalogGoods> {
    /**
     * Stays -1 when the launching intent carries no category extra, and is sent unchanged with
     * every request.
     */
    private var categoryId = -1L

    companion object {
        const val EXTRA_CATEGORY_ID = "EXTRA_CATEGORY_ID"
        const val EXTRA_TITLE = "EXTRA_TITLE"

        /**
         * The screen reads both extras under these keys. A missing title leaves the toolbar text
         * empty.
         */
        fun start(context: Context, categoryId: Long, title: String) {
            val intent = Intent(context, CommunityFeedCatalogGoodsActivity::class.java)
            intent.putExtra(EXTRA_CATEGORY_ID, categoryId)
            intent.putExtra(EXTRA_TITLE, title)
            context.startActivity(intent)
        }
    }

    private fun loadGoods(page: Int) {
        // The call is skipped when no presenter exists. The argument is not always a page index,
        // because load-more passes the current item count.
        presenter?.selectItem(categoryId, page)
    }

    private fun setupRetry() {
        binding.stateLayout.setOnRetryClickListener { view -> onRetryClicked(view) }
    }

    /**
     * Only the empty and error buttons reload from 0. Clicks from any other view id are ignored.
     */
    private fun onRetryClicked(view: View) {
        when (view.id) {
            R.id.btn_empty, R.id.btn_error -> loadGoods(0)
        }
    }

    private fun setupAdapter() {
        // Starts with an empty list. Every later result reaches it through replaceItems or
        // appendItems.
        val goodsAdapter =
            CommunityFeedCatalogGoodsAdapter(
                ArrayList(),
                object : CommunityFeedCatalogGoodsAdapter.OnGoodsClickListener {
                    override fun onGoodsClick(goods: CommunityFeedCatalogGoods) {
                        CommunityFeedCatalogGoodsResourceActivity.startWithGoods(
                            this@CommunityFeedCatalogGoodsActivity,
                            goods
                        )
                    }
                }
            )
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.adapter = goodsAdapter
    }

    private fun setupRefresh() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadGoods(0)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The offset equals the items already shown, e.g. after two batches of 10 the
                // request passes 20. The cast needs setupAdapter to have installed this adapter
                // first.
                val adapter = binding.recyclerView.adapter as CommunityFeedCatalogGoodsAdapter
                loadGoods(adapter.itemCount)
            }
        })
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    override fun createPresenter(): ItemSelectView =
        CommunityFeedPresenter(this, CommunityFeedModel())

    /**
     * Handles results that start from 0. The list is replaced and both the refresh and the
     * load-more indicators end, since either gesture may have started the request.
     */
    override fun showItems(list: List<CommunityFeedCatalogGoods>) {
        binding.stateLayout.showContent()
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        (binding.recyclerView.adapter as CommunityFeedCatalogGoodsAdapter).replaceItems(list)
    }

    /**
     * Only the refresh indicator is finished here, so a load-more already in progress stays open.
     */
    override fun showEmpty() {
        binding.stateLayout.showEmpty()
        binding.refreshLayout.finishRefresh()
    }

    /**
     * Appends instead of replacing, then ends the load-more indicator so later pages can load.
     */
    override fun showSearchResults(dataBeanList: List<CommunityFeedCatalogGoods>) {
        binding.stateLayout.showContent()
        binding.refreshLayout.finishLoadMore()
        // Clears the no-more-data flag that hideProgress sets, so load-more works again once more
        // results arrive.
        binding.refreshLayout.resetNoMoreData()
        (binding.recyclerView.adapter as CommunityFeedCatalogGoodsAdapter).appendItems(dataBeanList)
    }

    override fun hideProgress() {
        binding.stateLayout.showContent()
        // After this the refresh layout stops offering load-more until showSearchResults resets
        // it.
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater
    ) = ActivityCommunityFeedCatalogGoodsBinding.inflate(layoutInflater)

    override fun initData() {
        // Read before the first request so that the request carries the category id.
        categoryId = intent.getLongExtra(EXTRA_CATEGORY_ID, -1)
        loadGoods(0)
    }

    override fun initToolBarTitle() {
        binding.toolbar.ivBack.setOnClickListener { view -> onBackClicked(view) }
        val title = intent.getStringExtra(EXTRA_TITLE)
        binding.toolbar.tvTitle.text = title
    }

    override fun initView() {
        setupRetry()
        setupRefresh()
        setupAdapter()
    }
}
