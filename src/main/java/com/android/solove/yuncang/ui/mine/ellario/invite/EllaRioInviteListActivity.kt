/*
 * Shows a pageable list of invitees with their tasks, a bonus total and an empty state, in an MVP
 * split. The activity asks EllaRioPresenterContract for data, and the presenter answers through
 * the EllaRioViewContract overrides here. The invitees list belongs to the activity but is filled
 * by InviteAdapter, and its size is the offset of the next page request. Pull-to-refresh resets
 * that offset to zero and replaces the rows, while load-more appends rows. The track dialog and
 * the poster dialog are each built on first use, reused after that, and closed in onStop.
 */
package com.android.solove.yuncang.ui.mine.ellario.invite

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RefreshListBinding2
import app.invitee2.TrackDialog
import app.share.SharePosterDialog
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.ellario.EllaRioBonus
import com.android.solove.yuncang.entity.ellario.EllaRioInvitee
import com.android.solove.yuncang.entity.ellario.EllaRioInviteeTaskTrack
import com.android.solove.yuncang.entity.product.WechatTitle
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.StatusBarUtil
import com.android.solove.yuncang.utils.feature.ProductUtil
import ellario.EllaRioModel
import ellario.EllaRioPresenter
import ellario.EllaRioPresenterContract
import ellario.EllaRioViewContract
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class EllaRioInviteListActivity : BaseMVPActivity<RefreshListBinding2, EllaRioPresenterContract>(), EllaRioViewContract {
    /**
     * The adapter is lateinit, so any show callback that reaches it before setupAdapter has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: InviteAdapter
    /**
     * This same instance is handed to InviteAdapter, which clears and fills it in place. That is
     * why its size reflects the rows on screen.
     */
    val invitees = ArrayList<EllaRioInvitee>()
    private  var trackDialog:TrackDialog? = null
    private var posterDialog :SharePosterDialog? = null
    var offset:Int = 0
    private fun setupAdapter() {
        mAdapter = InviteAdapter(invitees, object : InviteAdapter.OnTaskSelectListener {
            override fun onTaskSelected(it: EllaRioInvitee.AgentTasksBean, agentId: Long) {
                // The toast does not return early, so loadTaskTrack still runs for a status 1
                // task.
                if (it.status == 1) {
                    showToastMsg("任务待解锁")
                }
                presenter?.loadTaskTrack(it, agentId)
            }

        })
        binding.recyclerView.setAdapter(mAdapter)
        binding.recyclerView.setLayoutManager(LinearLayoutManager(this))
    }

    fun requestInvitees() {
        presenter?.loadInvitees(offset)
    }

    override fun createPresenter(): EllaRioPresenterContract {
        return EllaRioPresenter(this, EllaRioModel())
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): RefreshListBinding2 {
        return RefreshListBinding2.inflate(layoutInflater)
    }

    /**
     * A first or refreshed page replaces all rows. resetNoMoreData turns load-more back on after
     * an earlier empty or final page switched it off.
     */
    override fun showInvitees(dataBeanList: MutableList<EllaRioInvitee>) {
        binding.recyclerView.visibility = View.VISIBLE
        binding.footerText.visibility = View.GONE
        binding.countText.visibility = View.GONE
        mAdapter.replaceInvitees(dataBeanList)
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.resetNoMoreData()
    }

    /**
     * With nothing to list, loading is marked finished with no more data so load-more stops
     * firing. The footer text becomes an entry point to sharing.
     */
    override fun showEmptyState() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
        binding.recyclerView.visibility = View.GONE
        binding.footerText.visibility = View.VISIBLE
        binding.countText.visibility = View.VISIBLE
        binding.footerText.setOnClickListener {
            presenter?.shareActivity()
        }
    }

    /**
     * setNoMoreData(false) keeps load-more available after a page that did bring rows.
     */
    override fun showMoreInvitees(dataBeanList: MutableList<EllaRioInvitee>) {
        mAdapter.appendInvitees(dataBeanList)
        binding.refreshLayout.setNoMoreData(false)
        binding.refreshLayout.finishLoadMore()
    }

    /**
     * Called when a load-more request ends the list. Further pulls to load more stop until a
     * refresh resets it.
     */
    override fun finishLoadMore() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun initData() {
        presenter?.loadBonus()
        requestInvitees()
    }

    override fun initToolBarTitle() {
        StatusBarUtil.setStatusBarModeFromRes(this, true, R.color.white)
        binding.titleBar.titleBarLayout.setBackgroundColor(BaseUtil.getColor(R.color.white))
        binding.titleBar.backButton.setOnClickListener {
            finish()
        }
        binding.titleBar.actionText.setText("邀请他人")
        binding.titleBar.actionText.setOnClickListener {
            presenter?.shareActivity()
        }
    }

    override fun initView() {
        setupAdapter()
        setupRefresh()
    }

    /**
     * A null bonus leaves the previous total on screen. totalPrize is turned into a Long before it
     * is formatted as money.
     */
    override fun showBonus(bonus: EllaRioBonus?) {
        if (bonus != null) {
            binding.emptyText.text =
                ProductUtil.getMoneyShowWithoutUnit(bonus.totalPrize.toLong())
        }
    }

    override fun showTaskTrack(
        item: EllaRioInvitee.AgentTasksBean,
        tracks: MutableList<EllaRioInviteeTaskTrack>
    ) {
        if (trackDialog == null) {
            trackDialog = TrackDialog(this).build()
        }
        // For a completed task, one more entry stamped with the task's updateTime is added at the
        // end of the tracks. This changes the list the presenter passed in.
        if (item.status == 3) {
            val ellaRioInviteeTaskTrack = EllaRioInviteeTaskTrack()
            ellaRioInviteeTaskTrack.buyTime = item.updateTime
            tracks.add(ellaRioInviteeTaskTrack)
        }
        // status is force-unwrapped here, so a task with a null status throws at this point.
        trackDialog?.setTrackList(item.status!!, tracks)?.showDialog()
    }

    private fun setupRefresh() {
        binding.refreshLayout.getLayout().setBackgroundResource(android.R.color.transparent)
        binding.refreshLayout.setPrimaryColors(Color.TRANSPARENT, 0xFF666666.toInt())
        binding.refreshLayout.setEnableAutoLoadMore(true)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter?.loadBonus()
                // Refresh reloads the bonus and asks again from offset 0. showInvitees then
                // replaces the rows rather than appending them.
                offset = 0
                requestInvitees()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The next page starts after the rows already held. For example, with 20 invitees
                // loaded the request uses offset 20.
                offset = invitees.size
                requestInvitees()
            }
        })
    }

    /**
     * Any open dialog is closed when the activity stops. The instances are kept, so they are
     * reused on the next show.
     */
    override fun onStop() {
        trackDialog?.apply {
            dismissDialog()
        }
        posterDialog?.apply {
            dismissAll()
        }
        super.onStop()
    }

    override fun showPoster(wechatTitle: WechatTitle) {
        if (posterDialog == null) {
            posterDialog = SharePosterDialog(this).setupDialog()
        }
        posterDialog!!.setTitleData(wechatTitle)
        posterDialog!!.showShareDialog()
    }

    /**
     * Entry point so that callers only need a Context to open this screen.
     */
    companion object Starter {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, EllaRioInviteListActivity::class.java))
        }
    }
}
