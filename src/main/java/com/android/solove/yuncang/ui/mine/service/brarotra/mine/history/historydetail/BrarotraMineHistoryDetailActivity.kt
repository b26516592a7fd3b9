/*
 * Shows the user's punch records for one past event passed in EXTRA_HISTORY, together with a stats
 * header, the event name and time, and a button to claim or view its prize. initData stores the
 * event, creates punchPresenter and requests the stats and the first batch of records. The
 * presenter answers through the BrarotraPunchListener callbacks below, which replace or append
 * records and settle the refresh layout. Likes arrive from onLiked or from the detail screen's
 * result. Prize claiming goes PrizeSelectDialog, then PrizeDialog, then receivePrize, then
 * onPrizeReceived.
 */
package com.android.solove.yuncang.ui.mine.service.brarotra.mine.history.historydetail

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.brarotra.BrarotraHistoryEventStats
import com.android.solove.yuncang.entity.brarotra.BrarotraMelroVan
import com.android.solove.yuncang.entity.brarotra.BrarotraPunchRecord
import com.android.solove.yuncang.ui.mine.service.brarotra.BrarotraPunchAdapter
import com.android.solove.yuncang.ui.mine.service.brarotra.mine.history.PrizeDialog
import com.android.solove.yuncang.ui.mine.service.brarotra.mine.history.PrizeSelectDialog
import com.android.solove.yuncang.ui.mine.service.brarotra.punchdetail.BrarotraPunchDetailActivity
import com.android.solove.yuncang.utils.BrarotraUtil
import com.android.solove.yuncang.utils.StatusBarUtil
import com.blankj.utilcode.util.LogUtils
import app.databinding.OrderListBinding2
import brarotra.BrarotraModelImpl
import brarotra.BrarotraPresenter
import brarotra.BrarotraPunchListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class BrarotraMineHistoryDetailActivity :
    BaseMVPActivity<OrderListBinding2, BrarotraPresenter>(), BrarotraPunchListener {

    /**
     * Handles the result from the detail screen. Only RESULT_OK with a punch id above 0 updates a
     * record, and a missing LIKE_FLAG is read as liked.
     */
    val resultLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        val resultCode = result.resultCode
        if (resultCode == RESULT_OK) {
            val intent = result.data
            if (intent != null) {
                val punchId = intent.getLongExtra("EXTRA_PUNCH_ID", -1L)
                if (punchId > 0) {
                    val liked = intent.getBooleanExtra("LIKE_FLAG", true)
                    updateLikeState(punchId, liked)
                }
            }
        }
    }

    /**
     * This is a separate instance from the one createPresenter gives the base class. Every load,
     * like and prize call in this class goes through this one, and onDestroy destroys it.
     */
    var punchPresenter: BrarotraPresenter? = null
    private val punchRecords: MutableList<BrarotraPunchRecord> = ArrayList()
    /**
     * Sent as the last argument of loadPunchList. It is 0 for a fresh load and otherwise the
     * number of records already held.
     */
    private var pageIndex = 0
    var prizeSendDialog: PrizeDialog? = null
    var prizeReceiveDialog: PrizeSelectDialog? = null

    /**
     * Stays null until initData reads the extra. onPrizeReceived changes its prize and status, so
     * refreshEventInfo always draws its current state.
     */
    var event: BrarotraMelroVan? = null

    override fun getViewBinding(inflater: LayoutInflater): OrderListBinding2 {
        return OrderListBinding2.inflate(inflater)
    }

    override fun createPresenter(): BrarotraPresenter {
        return BrarotraPresenter(this, BrarotraModelImpl())
    }

    override fun initToolBarTitle() {
        binding.iconOne.setOnClickListener { v: View? -> finishWithResult() }
        binding.timeText.text = "我的打卡"
    }

    override fun initStatusBar() {
        StatusBarUtil.setTranslucentStatusAndLightMode(this)
    }

    override fun initData() {
        // Without the extra, event and punchPresenter stay null and every load and refresh call does
        // nothing.
        val history =
            intent.getParcelableExtra<BrarotraMelroVan>(EXTRA_HISTORY) ?: return
        this.event = history
        this.punchPresenter = BrarotraPresenter(this, BrarotraModelImpl())

        loadStats()
        loadPunchList()
        refreshEventInfo()
    }

    private fun loadStats() {
        if (punchPresenter != null) {
            // punchPresenter is only created after event is set, so the null check on punchPresenter also
            // guards event!!.
            punchPresenter!!.loadHistoryStats("AGENTTASK", event!!.activityId, event!!.agentTaskId)
        }
    }

    private fun loadPunchList() {
        if (punchPresenter != null) {
            punchPresenter!!.loadPunchList(
                "NORMAL",
                "DESC",
                "ALL",
                "",
                event!!.activityId,
                event!!.agentTaskId,
                -1,
                pageIndex
            )
        }
    }

    override fun initView() {
        setupRefresh()
        setupPunchList()
    }

    private fun setupPunchList() {
        // Row taps open the detail screen through resultLauncher, so a like changed there comes
        // back to this list. Like taps go straight to the presenter, and a success arrives in
        // onLiked.
        val adapter = BrarotraPunchAdapter(
            punchRecords,
            object : BrarotraPunchAdapter.ItemActionListener {
                override fun onItemClick(position: Int, item: BrarotraPunchRecord) {
                    BrarotraPunchDetailActivity
                        .startForResult(
                            this@BrarotraMineHistoryDetailActivity,
                            resultLauncher, item.id
                        )
                }

                override fun onLikeClick(position: Int, item: BrarotraPunchRecord) {
                    punchPresenter?.likeEvent(item.id)
                }
            })
        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.setLayoutManager(
            StaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.VERTICAL
            )
        )
        // With no item animator, notifyItemChanged after a like redraws the card without the
        // default change animation.
        binding.recyclerView.setItemAnimator(null)
    }

    private fun setupRefresh() {
        binding.refreshLayout.layout.setBackgroundResource(android.R.color.transparent)
        binding.refreshLayout
            .setPrimaryColors(Color.TRANSPARENT, -0x99999a)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh starts again from 0 and also reloads the header stats. Load-more
                // reloads only the list.
                pageIndex = 0
                loadStats()
                loadPunchList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Uses the number of records held so far; for example, 20 records held sends 20.
                pageIndex = punchRecords.size
                loadPunchList()
            }
        })
    }

    /**
     * Adds the next batch after a load-more. It turns further loading back on and ends only the
     * load-more animation.
     */
    override fun appendPunchList(data: List<*>) {
        @Suppress("UNCHECKED_CAST")
        val data = data as List<BrarotraPunchRecord>
        binding.statusView.showContent()
        binding.refreshLayout.setNoMoreData(false)
        binding.refreshLayout.finishLoadMore()
        (binding.recyclerView.adapter as BrarotraPunchAdapter).addItems(data)
    }

    /**
     * Shows the empty view and ends the pull refresh, but leaves the adapter's items as they were.
     */
    override fun onPunchListEmpty() {
        LogUtils.a("showEmptyPunchList")
        binding.statusView.showEmpty()
        binding.refreshLayout.finishRefresh()
    }

    override fun showHistoryStats(stats: BrarotraHistoryEventStats) {
        binding.headerLayout.visibility = View.VISIBLE
        // Each count, formatted by BrarotraUtil, goes to its own text: checkCount to typeText,
        // likeCount to statusText and browerCount to titleText.
        binding.typeText.text = BrarotraUtil.getShowNumberStr(stats.checkCount)
        binding.statusText.text = BrarotraUtil.getShowNumberStr(stats.likeCount)
        binding.titleText.text = BrarotraUtil.getShowNumberStr(stats.browerCount)
    }

    override fun showEmptyStats() {
        binding.headerLayout.visibility = View.VISIBLE
        binding.typeText.text = "0"
        binding.statusText.text = "0"
        binding.titleText.text = "0"
    }

    /**
     * Replaces the whole list after the first load or a refresh. It resets the no-more-data flag
     * so that load-more works again.
     */
    override fun showPunchList(data: List<*>) {
        @Suppress("UNCHECKED_CAST")
        val list = data as List<BrarotraPunchRecord>
        binding.statusView.showContent()
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.resetNoMoreData()
        (binding.recyclerView.adapter as BrarotraPunchAdapter).replaceItems(list)
    }

    /**
     * Ends load-more and turns it off until the next refresh resets it.
     */
    override fun onNoMorePunchList() {
        binding.statusView.showContent()
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun onLiked(punchId: Long) {
        updateLikeState(punchId, true)
    }

    /**
     * Finds the first record with punchId, sets its like flag and moves likeCount one step in that
     * direction; for example, 5 becomes 6 when liked and 4 when unliked. Only that card is
     * redrawn, and an id not in the list changes nothing.
     */
    private fun updateLikeState(punchId: Long, liked: Boolean) {
        var targetIndex = -1
        var i = 0
        val size = punchRecords.size
        while (i < size) {
            if (punchRecords[i].id == punchId) {
                targetIndex = i
                punchRecords[i].isLikeFlag = liked
                if (liked) {
                    punchRecords[i].likeCount += 1
                } else {
                    punchRecords[i].likeCount -= 1
                }
                break
            }
            i++
        }
        if (targetIndex != -1) {
            val adapter = binding.recyclerView.adapter as BrarotraPunchAdapter
            adapter.notifyItemChanged(targetIndex)
        }
    }

    /**
     * Both the toolbar back icon and a back press leave through here, always returning RESULT_OK
     * with an empty intent.
     */
    private fun finishWithResult() {
        val data = Intent()
        setResult(RESULT_OK, data)
        finish()
    }


    @SuppressLint("SetTextI18n")
    private fun refreshEventInfo() {
        if (event != null) {
            val dto = event!!
            binding.priceText.text = dto.activityName
            binding.dateText.text =
                "活动时间：" + BrarotraUtil
                    .getEventTimeInterval(dto.startTime, dto.stopTime)
            // Status 3 hides the button and status 4 offers claiming. Every other status,
            // including the 5 set by onPrizeReceived, offers viewing.
            if (dto.taskStatus == 3) {
                //未中奖
                binding.iconTwo.setImageResource(R.drawable.brarotra_no_prize)
                binding.tvAction.visibility = View.GONE
            } else {
                binding.iconTwo.setImageResource(R.drawable.brarotra_has_prize)
                binding.tvAction.visibility = View.VISIBLE
                if (dto.taskStatus == 4) {
                    binding.tvAction.text = "领取奖品"
                } else {
                    binding.tvAction.text = "查看奖品"
                }

                // The button text tells whether the prize is still to be claimed or only shown
                binding.tvAction.setOnClickListener {
                    if (binding.tvAction.text.toString() == "领取奖品") {
                        showPrizeReceiveDialog(event!!)
                    } else {
                        // Viewing needs a prize already stored on the event; without one the tap
                        // does nothing.
                        if (event!!.hadSendPrizeVo != null) {
                            showPrizeSendDialog(
                                false, event!!.agentTaskId, event!!.hadSendPrizeVo
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The dialog is built once and then reused. The listener is set again on each call, so a
     * chosen prize goes on with the current task's agentTaskId.
     */
    fun showPrizeReceiveDialog(dto: BrarotraMelroVan) {
        if (prizeReceiveDialog == null) {
            prizeReceiveDialog = PrizeSelectDialog(this).build()
        }
        if (prizeReceiveDialog == null) {
            return
        }
        prizeReceiveDialog?.setTask(dto)?.setListener(object : PrizeSelectDialog.OnPrizeSelectListener {
            override fun onPrizeSelected(prize: BrarotraMelroVan.ActivityPrizeListDTO) {
                showPrizeSendDialog(true, dto.agentTaskId, prize)
            }
        })?.show()
    }

    /**
     * isReceive is true when claiming a chosen prize and false when viewing the one already sent.
     * In either mode, confirming calls receivePrize with agentTaskId.
     */
    private fun showPrizeSendDialog(
        isReceive: Boolean,
        agentTaskId: Long,
        prize: BrarotraMelroVan.ActivityPrizeListDTO
    ) {
        if (prizeSendDialog == null) {
            prizeSendDialog = PrizeDialog(this).build()
        }
        if (prizeSendDialog == null) {
            return
        }
        prizeSendDialog?.setPrize(isReceive, prize)
            ?.setListener(object : PrizeDialog.OnPrizeConfirmListener {
                override fun onPrizeConfirm(prize: BrarotraMelroVan.ActivityPrizeListDTO) {
                    punchPresenter?.receivePrize(agentTaskId, prize)
                }
            })
            ?.show()
    }

    /**
     * Stores the prize and sets status 5, so the redraw below switches the button to viewing this
     * prize.
     */
    override fun onPrizeReceived(id: Long, prize: BrarotraMelroVan.ActivityPrizeListDTO) {
        if (event != null) {
            if (event != null) {
                event!!.hadSendPrizeVo = prize
            }
            if (event != null) {
                event!!.taskStatus = 5
            }
        }
        refreshEventInfo()
    }

    override fun onBackPressed() {
        finishWithResult()
    }

    override fun onDestroy() {
        if (punchPresenter != null) {
            punchPresenter!!.destroy()
        }
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_HISTORY = "EXTRA_HISTORY"

        fun start(
            context: Context, history: BrarotraMelroVan, launcher: ActivityResultLauncher<Intent>
        ) {
            val intent = Intent(context, BrarotraMineHistoryDetailActivity::class.java)
            intent.putExtra(EXTRA_HISTORY, history)
            launcher.launch(intent)
        }
    }
}
