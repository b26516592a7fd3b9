/*
 * Lists the use records of one agent card, with pull-to-refresh and load-more paging. start passes
 * the card id as an extra, and initData reads it back and asks the presenter for the first page.
 * The presenter answers through the ReportListView callbacks: showReports and showReportEmpty
 * handle a fresh first page, while appendReports and hideReportLoading handle load-more. Each
 * request asks for 10 records, and a load-more request uses the adapter's current item count as
 * its offset.
 */
package com.android.solove.yuncang.ui.mine.redeemandcard.usermillcard.detail.record

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ActivityUserMellaVioBinding
import app.mvp.report.MellaVioAdapter
import app.mvp.report.ReportListView
import app.mvp.report.ReportView
import app.mvp.report.UseRecordModel
import com.android.solove.yuncang.entity.telmelix.UserMellaVio
import app.mvp.report.UseRecordPresenter
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * @description Mill Card 提货记录页面
 */
class UserMellaVioActivity : BaseMVPActivity<ActivityUserMellaVioBinding, ReportView>(), ReportListView {
    companion object Launcher {
        /**
         * Puts agentCardId under "EXTRA_AGENT_CARD_ID", the same key initData reads.
         */
        fun start(context: Context, agentCardId: Long) {
            val intent = Intent(context, UserMellaVioActivity::class.java)
            intent.putExtra("EXTRA_AGENT_CARD_ID", agentCardId)
            context.startActivity(intent)
        }
    }

    /**
     * -1 means no id was passed; initData then returns without requesting anything.
     */
    private var agentCardId: Long = -1

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityUserMellaVioBinding {
        return ActivityUserMellaVioBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): ReportView {
        return UseRecordPresenter(this, UseRecordModel())
    }

    /**
     * A first page replaces the list. resetNoMoreData turns load-more back on after an earlier
     * empty or final page turned it off.
     */
    override fun showReports(list: List<UserMellaVio>) {
        binding.stateLayout.showContent()
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.resetNoMoreData()
        // The cast relies on setupRecyclerView, run from initView, having installed a
        // MellaVioAdapter.
        val adapter = binding.recyclerView.adapter as MellaVioAdapter
        adapter.setItems(list)
    }

    /**
     * Marking the footer as having no more data stops the empty list from firing load-more.
     */
    override fun showReportEmpty() {
        binding.stateLayout.showEmpty()
        binding.refreshLayout.finishRefreshWithNoMoreData()
    }

    /**
     * Setting no-more-data to false before finishLoadMore keeps paging open, so another pull-up
     * asks for the next page.
     */
    override fun appendReports(list: List<UserMellaVio>) {
        binding.stateLayout.showContent()
        binding.refreshLayout.setNoMoreData(false)
        binding.refreshLayout.finishLoadMore()
        val adapter = binding.recyclerView.adapter as MellaVioAdapter
        adapter.appendItems(list)
    }

    /**
     * Ends the load-more in the no-more-data state, so further pull-ups request nothing.
     */
    override fun hideReportLoading() {
        binding.stateLayout.showContent()
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun initData() {
        agentCardId = intent.getLongExtra("EXTRA_AGENT_CARD_ID", -1L)
        if (agentCardId == -1L) return
        requestRecords(0)
    }

    override fun initToolBarTitle() {
        binding.toolbar.back.setOnClickListener { finish() }
        binding.toolbar.title.text = "提货记录"
    }

    override fun initView() {
        setupRetry()
        setupRefresh()
        setupRecyclerView()
    }

    private fun setupRetry() {
        binding.stateLayout.setOnRetryClickListener { view ->
            if (view.id == R.id.button_general_retry_positive || view.id == R.id.button_general_retry_negative) {
                requestRecords(0)
            }
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = MellaVioAdapter(ArrayList())
    }

    private fun setupRefresh() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                requestRecords(0)
            }

            // With 20 records shown, this requests offset 20 and limit 10, which is the third
            // page.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                val adapter = binding.recyclerView.adapter as MellaVioAdapter
                requestRecords(adapter.itemCount)
            }
        })
    }

    /**
     * Both refresh and retry pass 0, so they always reload from the first record.
     */
    private fun requestRecords(offset: Int) {
        presenter?.showReportPage(agentCardId, offset, 10)
    }

}
