/*
 * Shows one past event: its title and time range from the event passed in the intent, its total
 * stats, and a paged two-column list of punch records. initData reads the event and asks
 * punchPresenter for the stats and the first page, and the results come back through the
 * BrarotraPunchListener callbacks, which update the views and the list adapter. Pull-to-refresh
 * sets page back to 0 and reloads both, while load-more sets page to records.size and loads only
 * records. A like can start from the list through the presenter and onLiked, or come back from the
 * punch detail screen through punchDetailLauncher, and both paths end in updateLikeState.
 */
package com.android.solove.yuncang.ui.mine.service.brarotra.eventhistory.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.brarotra.BrarotraHistoryEvent
import com.android.solove.yuncang.entity.brarotra.BrarotraHistoryEventStats
import com.android.solove.yuncang.entity.brarotra.BrarotraMelroVan
import com.android.solove.yuncang.entity.brarotra.BrarotraPunchRecord
import com.android.solove.yuncang.ui.mine.service.brarotra.BrarotraPunchAdapter
import com.android.solove.yuncang.ui.mine.service.brarotra.punchdetail.BrarotraPunchDetailActivity
import com.android.solove.yuncang.utils.BrarotraUtil
import com.android.solove.yuncang.utils.StatusBarUtil
import databinding.DituiHistoryEventDetailBinding
import brarotra.BrarotraModelImpl
import brarotra.BrarotraPresenter
import brarotra.BrarotraPunchListener
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class BrarotraHistoryEventDetailActivity : BaseMVPActivity<DituiHistoryEventDetailBinding, BrarotraPresenter>(),
    BrarotraPunchListener {
    /**
     * Offset passed as the last argument of loadPunchList: 0 on first load and refresh,
     * records.size on load-more.
     */
    private var page = 0;
    val records = mutableListOf<BrarotraPunchRecord>()
    private var event: BrarotraHistoryEvent? = null
    var punchPresenter: BrarotraPresenter? = null
        private set

    /**
     * Registered as a field initializer so that it exists before the activity is started, which
     * registerForActivityResult requires; the result goes to handleLikeResult.
     */
    val punchDetailLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        handleLikeResult(this, result)
    }

    fun setPage(page1: Int) {
        page = page1
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): DituiHistoryEventDetailBinding {
        return DituiHistoryEventDetailBinding.inflate(layoutInflater)
    }

    override fun showEmptyStats() {
        binding.statsLayout.visibility = View.GONE
    }

    override fun initData() {
        // Must come before the loads below: they call through punchPresenter?. and would silently do
        // nothing while it is null.
        punchPresenter = BrarotraPresenter(this, BrarotraModelImpl())
        event = intent.getParcelableExtra(EXTRA_BRAROTRA_EVENT)
        // With no event extra nothing is loaded and the title and time stay unset; later loads
        // depend on event being non-null because of the !! in the load methods.
        event?.let {
            loadEventStats()
            loadPunchRecords()
            binding.titleText.text = it.title
            binding.timeText.text = "活动时间：${BrarotraUtil.getEventTimeInterval(it.startTime, it.stopTime)}"
        }
    }

    override fun initStatusBar() {
        StatusBarUtil.setTranslucentStatusAndLightMode(this)
    }

    override fun initToolBarTitle() {
        binding.backButton.setOnClickListener { finish() }
        binding.toolbarTitle.text = "活动详情"
    }

    override fun initView() {
        setupRefreshLayout()
        setupRecyclerView()
    }

    private fun setupRefreshLayout() {
        binding.refreshLayout.layout.setBackgroundResource(android.R.color.transparent)
        binding.refreshLayout.setPrimaryColors(0, -10066330)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                setPage(0)
                loadEventStats()
                loadPunchRecords()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more asks for the records after those already held, e.g. with 20 records
                // held the next request uses page 20.
                setPage(records.size)
                loadPunchRecords()
            }
        })
    }

    private fun setupRecyclerView() {
        val adapter = BrarotraPunchAdapter(records, object : BrarotraPunchAdapter.ItemActionListener {
            override fun onLikeClick(position: Int, item: BrarotraPunchRecord) {
                punchPresenter?.likeEvent(item.id)
            }

            override fun onItemClick(position: Int, item: BrarotraPunchRecord) {
                BrarotraPunchDetailActivity.startForResult(
                    this@BrarotraHistoryEventDetailActivity,
                    punchDetailLauncher,
                    item.id
                )
            }
        })
        binding.recyclerView.adapter = adapter
        // Two columns of items in a vertical staggered layout.
        binding.recyclerView.layoutManager = androidx.recyclerview.widget.StaggeredGridLayoutManager(
            2,
            androidx.recyclerview.widget.StaggeredGridLayoutManager.VERTICAL
        )
        // With no item animator, notifyItemChanged from updateLikeState redraws the item in place
        // without a change animation.
        binding.recyclerView.itemAnimator = null
    }

    override fun createPresenter(): BrarotraPresenter {
        return BrarotraPresenter(this, BrarotraModelImpl())
    }

    override fun onNoMorePunchList() {
        binding.stateLayout.showContent()
        // Stops further load-more requests until setNoMoreData(false) or resetNoMoreData
        // re-enables it.
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun appendPunchList(data: List<*>) {
        @Suppress("UNCHECKED_CAST")
        val dataBeanList = (data as List<BrarotraPunchRecord>).toMutableList()
        binding.stateLayout.showContent()
        // Clears any earlier no-more-data state before ending the load-more, so paging can
        // continue.
        binding.refreshLayout.setNoMoreData(false)
        binding.refreshLayout.finishLoadMore()
        (binding.recyclerView.adapter as BrarotraPunchAdapter).addItems(dataBeanList)
    }

    override fun showPunchList(data: List<*>) {
        @Suppress("UNCHECKED_CAST")
        val list = (data as List<BrarotraPunchRecord>).toMutableList()
        binding.stateLayout.showContent()
        binding.refreshLayout.finishRefresh()
        // A fresh first page re-enables load-more even if an earlier page had reported no more
        // data.
        binding.refreshLayout.resetNoMoreData()
        (binding.recyclerView.adapter as BrarotraPunchAdapter).replaceItems(list)
    }

    override fun onPunchListEmpty() {
        // Only refresh is finished here, so this is the path for an empty first page, not for
        // load-more.
        binding.stateLayout.showEmpty()
        binding.refreshLayout.finishRefresh()
    }

    override fun onPrizeReceived(id: Long, prize: BrarotraMelroVan.ActivityPrizeListDTO) {
    }

    override fun onLiked(id: Long) {
        updateLikeState(id, liked = true)
    }

    override fun showHistoryStats(stats: BrarotraHistoryEventStats) {
        binding.statsLayout.visibility = View.VISIBLE
        binding.signupAgentCountText.text = stats.signupAgentCount.toString()
        binding.checkCountText.text = stats.checkCount.toString()
        binding.checkCityCountText.text = stats.checkCityCount.toString()
        binding.likeCountText.text = stats.likeCount.toString()
    }

    fun loadEventStats() {
        // Stats are requested for scope "ACTIVITY" and this event's id; event must be set before
        // this is called.
        punchPresenter?.loadHistoryStats("ACTIVITY", event!!.id, -1L)
    }

    fun loadPunchRecords() {
        // Requests records for this event with the fixed filter and sort arguments and the current
        // page offset; the reply arrives in showPunchList, appendPunchList, onPunchListEmpty or
        // onNoMorePunchList.
        punchPresenter?.loadPunchList(
            "NORMAL", "DESC", "ALL", "",
            event!!.id, -1L, 1, page
        )
    }

    // Applies a like or unlike to the matching record and refreshes its item.
    private fun updateLikeState(punchId: Long, liked: Boolean) {
        var index = -1
        // Linear scan that stops at the first record with a matching id, so only that record
        // changes.
        for (i in records.indices) {
            if (records[i].id == punchId) {
                records[i].isLikeFlag = liked
                if (liked) {
                    // The count moves by one in the same step as the flag, e.g. likeCount 5 with
                    // liked true becomes 6, and with liked false it becomes 4.
                    records[i].likeCount++
                } else {
                    records[i].likeCount--
                }
                index = i
                break
            }
        }
        // When no record matches, nothing is redrawn; the adapter position equals the index in
        // records because the adapter was built on this list.
        if (index != -1) {
            (binding.recyclerView.adapter as BrarotraPunchAdapter).notifyItemChanged(index)
        }
    }

    override fun onDestroy() {
        // punchPresenter is made here rather than by createPresenter, so it is destroyed here
        // before the base class tears down.
        punchPresenter?.destroy()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_BRAROTRA_EVENT = "EXTRA_BRAROTRA_EVENT"

        fun start(context: Context, event: BrarotraHistoryEvent) {
            val intent = Intent(context, BrarotraHistoryEventDetailActivity::class.java)
            intent.putExtra(EXTRA_BRAROTRA_EVENT, event)
            context.startActivity(intent)
        }

        // Syncs the like state returned from the punch detail screen.
        private fun handleLikeResult(activity: BrarotraHistoryEventDetailActivity, result: ActivityResult) {
            if (result.resultCode != Activity.RESULT_OK) {
                return
            }
            // A missing result intent ends here without any change.
            val data = result.data ?: return
            val punchId = data.getLongExtra("EXTRA_PUNCH_ID", -1L)
            // A missing EXTRA_PUNCH_ID reads as -1, so only positive ids are applied; a missing
            // LIKE_FLAG counts as liked.
            if (punchId > 0L) {
                activity.updateLikeState(punchId, data.getBooleanExtra("LIKE_FLAG", true))
            }
        }
    }
}
