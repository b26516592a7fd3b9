/*
 * Searches cross-store products from a search box and lists the results in a pull-to-refresh list
 * that loads further pages on demand. A search, a pull-to-refresh or the error retry calls
 * loadSearch(0), and load-more calls it with the current row count. The presenter then answers
 * through showProducts, showEmpty, appendProducts, showNoMoreData or showError, which update the
 * skeleton, the state container and the refresh layout. searchKey is shared state read by every
 * load, so refresh and paging reuse the last text from the box. A spec tap fetches product detail
 * and opens a SKU dialog whose buy action starts order confirmation.
 */
package com.android.solove.yuncang.ui.home.cross.search

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.cross.CrossConfirmOrderGoods
import com.android.solove.yuncang.entity.cross.CrossProductBase
import com.android.solove.yuncang.entity.cross.CrossProductDetail
import app.cross.ui.CrossProductAdapter
import com.android.solove.yuncang.ui.home.cross.confirmorder.CrossConfirmOrderActivity
import com.android.solove.yuncang.ui.home.cross.productdetail.CrossProductDetailActivity
import com.android.solove.yuncang.utils.ktx.onClick
import com.android.solove.yuncang.view.EditTextSearchWithDelete
import com.blankj.utilcode.util.KeyboardUtils
import com.faltenreich.skeletonlayout.applySkeleton
import com.zy.multistatepage.state.SuccessState
import app.databinding.RefreshListBinding3
import product.detail.SkuSelectDialog
import com.zy.multistatepage.bindMultiState
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import unnamed.BaseEmptyState
import unnamed.BaseErrorState

/**
 * 这里搜索的同城跨店的商品的内容
 */
class CrossSearchActivity : BaseMVPActivity<RefreshListBinding3, CrossSearchView>(), CrossSearchResultView {

    /**
     * Created on the first detail result and kept for later ones, so its buy listener is attached
     * only once; onDestroy dismisses it.
     */
    private var skuSelectDialog: SkuSelectDialog? = null
    /**
     * Set by both doSearch and setContent; every request, including refresh, load-more and retry,
     * sends whatever value it holds at that moment.
     */
    private var searchKey: String? = null

    /**
     * Kept so onDestroy can cancel the delayed keyboard show if the screen closes before it runs.
     */
    private var keyboardJob: Job? = null

    override fun getViewBinding(layoutInflater: LayoutInflater): RefreshListBinding3 = RefreshListBinding3.inflate(layoutInflater)

    override fun createPresenter(): CrossSearchView = CrossSearchPresenter(this, CrossSearchModelImpl())

    override fun initData() {

    }

    override fun initToolBarTitle() {
        binding.includedTitleBar.searchInput.setOnEditor(object : EditTextSearchWithDelete.OnSearchListener {
            override fun doSearch(content: String) {
                searchKey = content
                // A new search always uses offset 0, so the presenter replaces the list rather
                // than appending to it.
                loadSearch(0)
            }

            override fun setContent(content: String) {
                searchKey = content
            }

            override fun doClear() {

            }
        })

        binding.emptyImage.onClick {
            finish()
        }

        binding.includedTitleBar.searchInput.setEditHintText("搜索商品")
        // Focus is taken at once, but the soft keyboard is shown only after 300 ms on the main
        // thread.
        binding.includedTitleBar.searchInput.requestFocus()
        keyboardJob = CoroutineScope(Dispatchers.Main).launch {
            delay(300.milliseconds)
            KeyboardUtils.showSoftInput()
        }
    }

    override fun initView() {
        // setupList must run first, because the refresh callbacks and the result methods cast
        // recordList.adapter to CrossProductAdapter.
        setupList()
        setupRefresh()
        setupStateViews()
    }

    private fun loadSearch(offset: Int) {
        // The call is skipped while no presenter is attached.
        presenter?.searchProducts(offset, searchKey)
    }

    private fun setupStateViews() {
        // The show* callbacks below end the skeleton with showOriginal and switch the state
        // container.
        skeleton = binding.recordList.applySkeleton(R.layout.skeleton_product_list)
        multiStateContainer = binding.refreshLayout.bindMultiState()
    }

    private fun setupList() {
        val adapter = CrossProductAdapter()
        // A spec tap needs a detail request whose result arrives in showProductDetail, while an
        // item tap opens the detail page straight away.
        adapter.setOnSpecClick { position ->
            val item = adapter.getItem(position) as CrossProductBase
            presenter?.loadProductDetail(item.skuId)
        }
        adapter.setOnItemClick { position ->
            val item = adapter.getItem(position) as CrossProductBase
            CrossProductDetailActivity.start(this, item.skuId)
        }
        binding.recordList.layoutManager = LinearLayoutManager(this)
        binding.recordList.adapter = adapter
    }

    private fun setupRefresh() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadSearch(0)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                val adapter = binding.recordList.adapter as CrossProductAdapter
                // The next page starts after the rows already shown: with 20 rows, it requests
                // startIndex 20.
                loadSearch(adapter.itemCount)
            }
        })
    }

    override fun showError() {
        skeleton?.showOriginal()
        // The retry action reloads from offset 0 with the current searchKey.
        multiStateContainer?.show<BaseErrorState> { state ->
            state.actionClick {
                loadSearch(0)
            }
        }
    }

    override fun showEmpty() {
        skeleton?.showOriginal()
        multiStateContainer?.show<BaseEmptyState> { state ->
            state.setEmptyMsg("暂无商品信息")
            state.setEmptyIcon(R.drawable.ic_empty_data)
        }
        // Ends the refresh and marks no more data, so load-more stays off until showProducts
        // resets the flag.
        binding.refreshLayout.finishRefreshWithNoMoreData()
    }

    override fun showNoMoreData() {
        // Ends only the load-more; the rows already shown stay.
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun appendProducts(items: List<*>) {
        @Suppress("UNCHECKED_CAST")
        val list = items as List<CrossProductBase>
        // The no-more flag is cleared before the load finishes, so further pages can still be
        // requested.
        binding.refreshLayout.setNoMoreData(false)
        binding.refreshLayout.finishLoadMore()
        val adapter = binding.recordList.adapter as CrossProductAdapter
        adapter.updateItems(list)
    }

    override fun showProducts(items: List<*>) {
        @Suppress("UNCHECKED_CAST")
        val list = items as List<CrossProductBase>
        // First-page result: it leaves the skeleton, shows the content state, ends the refresh,
        // resets any no-more flag, then replaces all items with setItems.
        skeleton?.showOriginal()
        multiStateContainer?.show<SuccessState> { }
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.resetNoMoreData()
        val adapter = binding.recordList.adapter as CrossProductAdapter
        adapter.setItems(list)
    }

    override fun showProductDetail(detail: CrossProductDetail) {
        showDetailDialog(detail)
    }


    private fun showDetailDialog(detail: CrossProductDetail?) {
        // A null detail does nothing; otherwise each call binds the new detail to the reused
        // dialog before showing it.
        if (detail != null) {
            if (skuSelectDialog == null) {
                skuSelectDialog = SkuSelectDialog(this).createDialog()
                skuSelectDialog?.setOnBuyListener { goods: CrossConfirmOrderGoods ->
                    CrossConfirmOrderActivity.start(this@CrossSearchActivity, goods)
                }
            }
            skuSelectDialog?.bindProductDetail(detail)
            skuSelectDialog?.show()
        }
    }

    override fun onDestroy() {
        // Releases the adapter's subscriptions, cancels the pending keyboard job and dismisses the
        // dialog before the base teardown runs.
        val adapter = binding.recordList.adapter as CrossProductAdapter
        adapter.clearSubscriptions()
        keyboardJob?.cancel()
        skuSelectDialog?.dismiss()
        super.onDestroy()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CrossSearchActivity::class.java))
        }
    }
}
