/*
 * Shows a paged list of records for the year-month passed in the launch intent. Each load sends
 * that year-month and an offset to the presenter, which answers through showRecords, onEmpty,
 * appendRecords or onNoMoreData. The first load, pull-to-refresh and retry use offset 0, which
 * replaces the list. Load-more uses the adapter's current item count as the offset, so new rows
 * continue after the ones already shown.
 */
package com.android.solove.yuncang.ui.mine.service.sale.mellavio

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.databinding.SaleMellaVioBinding
import com.android.solove.yuncang.entity.account.SaleMellaVio
import mellavio.MellaVioAdapter
import mellavio.MellaVioPresenter
import mellavio.MellaVioPresenterContract
import mellavio.MellaVioRepository
import mellavio.MellaVioView

/**
 * 销售收入详情页面
 */
class SaleMellaVioActivity : BaseMVPActivity<SaleMellaVioBinding, MellaVioPresenterContract>(),
    MellaVioView {

    /**
     * Read once from the launch intent in initData and sent unchanged with every load; it stays
     * empty if the extra is missing.
     */
    private var yearMonth = ""

    /**
     * The extra key written here must match the key initData reads back.
     */
    companion object Launcher {
        fun start(context: Context, yearMonth: String) {
            val i = Intent(context, SaleMellaVioActivity::class.java).apply {
                putExtra("EXTRA_YEAR_MONTH", yearMonth)
            }
            context.startActivity(i)
        }
    }


    override fun createPresenter(): MellaVioPresenterContract =
        MellaVioPresenter(this, MellaVioRepository())

    override fun getViewBinding(layoutInflater: LayoutInflater) =
        SaleMellaVioBinding.inflate(layoutInflater)

    /**
     * Handles a first-page result. It replaces all rows and resets the no-more-data flag, so
     * load-more works again after an earlier list ran out. The cast assumes setupRecyclerView has
     * already installed a MellaVioAdapter.
     */
    override fun showRecords(records: List<SaleMellaVio>) {
        binding.mcaService.showContent()
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.resetNoMoreData()
        val adapter = binding.orderList.adapter as MellaVioAdapter
        adapter.setItems(records)
    }

    /**
     * Finishing the refresh with no more data stops load-more from being offered on an empty list.
     */
    override fun onEmpty() {
        binding.mcaService.showEmpty()
        binding.smartRefreshLayout.finishRefreshWithNoMoreData()
    }

    /**
     * Adds the next page after the existing rows, and clears the no-more-data flag before
     * finishing the load-more.
     */
    override fun appendRecords(records: List<SaleMellaVio>) {
        binding.mcaService.showContent()
        binding.smartRefreshLayout.setNoMoreData(false)
        binding.smartRefreshLayout.finishLoadMore()
        val adapter = binding.orderList.adapter as MellaVioAdapter
        adapter.appendItems(records)
    }

    /**
     * Paging stays disabled until a later showRecords resets the flag.
     */
    override fun onNoMoreData() {
        binding.mcaService.showContent()
        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun initData() {
        yearMonth = intent.getStringExtra("EXTRA_YEAR_MONTH").orEmpty()
        loadRecords(0)
    }

    override fun initToolBarTitle() {
        binding.tbIn.ivLeft.setOnClickListener { finish() }
        binding.tbIn.tvTitle.text = "销售收入详情"
    }

    override fun initView() {
        setupRetryListener()
        setupRefreshLayout()
        setupRecyclerView()
    }

    /**
     * An offset of 0 starts from the beginning. If the presenter is null, the request is skipped
     * without any callback.
     */
    private fun loadRecords(offset: Int) {
        presenter?.loadRecords(yearMonth, offset)
    }


    /**
     * Both the empty and failure retry buttons restart from offset 0. Any other clicked id is
     * ignored.
     */
    private fun setupRetryListener() {
        binding.mcaService.setOnRetryClickListener {
            when (it.id) {
                R.id.btn_retry_empty,
                R.id.btn_retry_fail,
                -> loadRecords(0)
            }
        }
    }

    private fun setupRefreshLayout() {
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // With 20 rows shown, the next request asks from offset 20.
                val adapter = binding.orderList.adapter as MellaVioAdapter
                loadRecords(adapter.itemCount)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadRecords(0)
            }
        })
    }

    /**
     * Starts with an empty list. The adapter type must stay MellaVioAdapter, because every result
     * callback casts to it.
     */
    private fun setupRecyclerView() {
        val orderAdapter = MellaVioAdapter(ArrayList())
        binding.orderList.layoutManager = LinearLayoutManager(this)
        binding.orderList.adapter = orderAdapter
    }

}
