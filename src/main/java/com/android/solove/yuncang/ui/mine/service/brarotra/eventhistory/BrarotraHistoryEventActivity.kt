/*
 * Shows the list of past events for one date value passed in by intent, with pull-to-refresh.
 * initData saves the date and asks the presenter to load events. The presenter's answer arrives
 * through showEvents or showEmpty. Both stop the refresh and load-more indicators. showEvents
 * replaces the adapter's list, and that list is the same events instance this activity owns.
 * Tapping a row opens the detail screen for that event.
 */
package com.android.solove.yuncang.ui.mine.service.brarotra.eventhistory

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.brarotra.BrarotraHistoryEvent
import com.android.solove.yuncang.ui.mine.service.brarotra.eventhistory.detail.BrarotraHistoryEventDetailActivity
import com.android.solove.yuncang.utils.feature.decoration.MyItemDecoration
import app.databinding.RefreshListBinding4
import app.history.BrarotraHistoryEventPresenter
import app.history.BrarotraHistoryEventView
import app.history.HistoryPresenter
import app.history.HistoryEventRepository
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class BrarotraHistoryEventActivity : BaseMVPActivity<RefreshListBinding4, BrarotraHistoryEventPresenter>(),
    BrarotraHistoryEventView{
    /**
     * This same list instance is given to the adapter, whose updateList clears and refills it.
     */
    private val events = mutableListOf<BrarotraHistoryEvent>()
    /**
     * Kept so that a pull-to-refresh reloads the same date. It is "" when the extra is missing.
     */
    private var date: String = ""

    override fun createPresenter(): BrarotraHistoryEventPresenter =
        HistoryPresenter(this, HistoryEventRepository())

    override fun getViewBinding(layoutInflater: LayoutInflater): RefreshListBinding4 =
        RefreshListBinding4.inflate(layoutInflater)

    /**
     * showEvents casts the adapter set here, so this must run before any result arrives.
     */
    fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(MyItemDecoration(this))
        val adapter = BrarotraHistoryEventAdapter(events, object : BrarotraHistoryEventAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, item: BrarotraHistoryEvent) {
                // Passes the tapped event itself to the detail screen; nothing is fetched again.
                BrarotraHistoryEventDetailActivity.start(this@BrarotraHistoryEventActivity, item)
            }
        })
        binding.recyclerView.adapter = adapter
    }

    fun initRefresh() {
        binding.refreshLayout.layout.setBackgroundResource(android.R.color.transparent)
        binding.refreshLayout.setPrimaryColors(0, -0x99999a)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // A refresh reloads the whole list for the stored date.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter?.loadEvents(date)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }
        })
    }

    /**
     * Stops both indicators, whichever one was running, and replaces the rows as a whole.
     */
    override fun showEvents(list: List<BrarotraHistoryEvent>) {
        binding.statusView.showContent()
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        (binding.recyclerView.adapter as BrarotraHistoryEventAdapter).updateList(list)
    }

    /**
     * Only the status view changes here; the adapter keeps whatever list it already held.
     */
    override fun showEmpty() {
        binding.statusView.showEmpty()
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    override fun initData() {
        // A missing extra becomes "", and that empty value is still sent to loadEvents.
        val date = intent.getStringExtra(EXTRA_DATE) ?: ""
        this.date = date
        presenter?.loadEvents(date)
    }

    override fun initToolBarTitle() {
        binding.toolbar.ivBack.setOnClickListener { finish() }
        binding.toolbar.tvTitle.text = "历史活动"
    }

    override fun initView() {
        initRecyclerView()
        initRefresh()
    }

    companion object {
        private const val EXTRA_DATE = "EXTRA_DATE"
        /**
         * activityCycle is stored under EXTRA_DATE. The screen starts with plain startActivity, so
         * it returns no result.
         */
        fun launch(context: Context, activityCycle: String) {
            val intent = Intent(context, BrarotraHistoryEventActivity::class.java)
            intent.putExtra(EXTRA_DATE, activityCycle)
            context.startActivity(intent)
        }
    }
}
