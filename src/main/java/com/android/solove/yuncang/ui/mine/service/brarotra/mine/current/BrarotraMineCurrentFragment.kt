/*
 * Shows the user's current event signup as one of three screens: an empty state with a sign-up
 * button, a notice that the event hasn't started yet, or a paged two-column list of punch records
 * with totals above it. initListeners reads the two tasks from the arguments, builds and starts
 * the presenter, and then picks the screen. The presenter answers through the
 * BrarotraPunchListener callbacks: showPunchList, appendPunchList, onPunchListEmpty,
 * onNoMorePunchList and showHistoryStats. Four activity-result launchers bring back results from
 * the apply, punch, edit and detail screens. Each one either reloads from page 0 or patches a
 * single row in place.
 */
package com.android.solove.yuncang.ui.mine.service.brarotra.mine.current

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import databinding.FragmentDituiMineCurrentBinding
import app.prize.BrarotraTaskDialog
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import com.android.solove.yuncang.architecture.mvp.BaseMVPFragment
import com.android.solove.yuncang.entity.brarotra.BrarotraHistoryEventStats
import com.android.solove.yuncang.entity.brarotra.BrarotraMelroVan
import com.android.solove.yuncang.entity.brarotra.BrarotraPunchRecord
import com.android.solove.yuncang.entity.brarotra.BrarotraTask
import com.android.solove.yuncang.ui.mine.service.brarotra.BrarotraPunchAdapter
import com.android.solove.yuncang.ui.mine.service.brarotra.apply.BrarotraApplyActivity
import com.android.solove.yuncang.ui.mine.service.brarotra.punch.BrarotraPunchActivity
import com.android.solove.yuncang.ui.mine.service.brarotra.punchdetail.BrarotraPunchDetailActivity
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.BrarotraUtil
import com.android.solove.yuncang.utils.StatusBarUtil
import brarotra.BrarotraModelImpl
import brarotra.BrarotraPresenter
import brarotra.BrarotraPunchListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * <pre>
 *     desc  : 当前报名
 * </pre>
 */
class BrarotraMineCurrentFragment : BaseMVPFragment<FragmentDituiMineCurrentBinding, BrarotraPresenter>(), BrarotraPunchListener {

    /**
     * Either task may be null. initListeners reads both back under the same keys, and a null
     * applyTask leads to the no-apply state.
     */
    companion object {
        /** 传入：applyTask（当前报名的活动）、nextTask（下一个可报名活动） */
        fun newInstance(applyTask: BrarotraTask?, nextTask: BrarotraTask?): BrarotraMineCurrentFragment {
            val fragment = BrarotraMineCurrentFragment()
            val args = Bundle()
            args.putParcelable("EXTRA_APPLY_TASK", applyTask)
            args.putParcelable("EXTRA_NEXT_TASK", nextTask)
            fragment.arguments = args
            return fragment
        }
    }

    private var applyTask: BrarotraTask? = null
    private var nextTask: BrarotraTask? = null
    /**
     * Holds the task that onApplyClick actually opened the apply screen for, either the current
     * task or the next one. This lets applyLauncher's callback know which task became signed up.
     */
    private var signupTask: BrarotraTask? = null
    private var presenter: BrarotraPresenter? = null

    /**
     * Passed to loadPunchList as the paging value. It is 0 for a fresh load, or the number of
     * records already held when loading more: with 20 rows loaded, the next request sends 20.
     */
    private var page = 0
    /**
     * This list is given to the adapter in setupRecyclerView, and onLoadMore and updateLikeState
     * read it.
     */
    private val records = ArrayList<BrarotraPunchRecord>()

    /** 打卡详情页回调（用于更新点赞数等） */
    private val detailLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Without result data there is nothing to apply, so the callback stops here.
                val data = result.data ?: return@registerForActivityResult
                // A missing id comes back as -1, and only a positive id triggers the in-place like
                // update.
                val id = data.getLongExtra("EXTRA_PUNCH_ID", -1L)
                if (id > 0) {
                    // A missing LIKE_FLAG defaults to true, so it counts as a like (+1).
                    updateLikeState(id, data.getBooleanExtra("LIKE_FLAG", true))
                }
                // An edited punch can change more than its like state, so the whole list reloads
                // from the first page instead of patching one row.
                if (data.getBooleanExtra("EXTRA_MODIFY_SUCCESS", false)) {
                    page = 0
                    loadPunchRecords()
                }
            }
        }

    /** 报名成功后回调（记录报名任务并刷新页面） */
    private val applyLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // This is -1 when the intent or the extra is missing, and that value is still
                // stored as agentTaskId.
                val agentTaskId = result.data?.getLongExtra("EXTRA_AGENT_TASK_ID", -1L) ?: -1L
                // Prefers the task that was actually signed up and keeps the old applyTask if
                // signupTask is null. Setting isAgentSignupFlag is what lets refreshTaskUi move
                // past the no-apply state.
                applyTask = signupTask ?: applyTask
                applyTask?.isAgentSignupFlag = true
                applyTask?.agentTaskId = agentTaskId
                refreshTaskUi(applyTask)
                loadTaskStats()
            }
        }

    /** 打卡成功后回调（重新加载打卡列表） */
    private val punchLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Resetting page to 0 makes the reload fetch the first page again, so the new
                // punch appears.
                page = 0
                loadPunchRecords()
            }
        }

    /** 打卡修改成功后回调 */
    private val editLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Reloads from the first page so the edited record is shown with its new content.
                page = 0
                loadPunchRecords()
            }
        }

    override fun createPresenter(): BrarotraPresenter = BrarotraPresenter(this, BrarotraModelImpl())

    override fun createBinding(inflater: LayoutInflater?, container: ViewGroup?): FragmentDituiMineCurrentBinding =
        FragmentDituiMineCurrentBinding.inflate(inflater!!)

    override fun initStatusBar() {
        StatusBarUtil.setTranslucentStatusAndLightMode(requireActivity())
    }

    override fun initListeners() {
        // Arguments are read here, before the presenter is built, because refreshTaskUi and
        // loadTaskStats below both depend on applyTask.
        arguments?.let {
            applyTask = it.getParcelable("EXTRA_APPLY_TASK")
            nextTask = it.getParcelable("EXTRA_NEXT_TASK")
        }
        // The presenter must be stored before refreshTaskUi and loadTaskStats run. Both go through
        // getPresenter() and do nothing while it is null.
        val p = BrarotraPresenter(this, BrarotraModelImpl())
        presenter = p
        p.start()
        refreshTaskUi(applyTask)
        loadTaskStats()
    }

    override fun initData() {}

    override fun initViews() {
        setupRefreshLayout()
        setupRecyclerView()
        binding.btnShare.setOnClickListener { onShareClick(it) }
    }

    /**
     * Handles a first-page result: it hides the empty view, shows the list and stops the refresh
     * spinner.
     */
    override fun showPunchList(data: List<*>) {
        @Suppress("UNCHECKED_CAST")
        val list = data as List<BrarotraPunchRecord>
        binding.clEmpty.visibility = View.GONE
        binding.refreshLayout.visibility = View.VISIBLE
        binding.refreshLayout.finishRefresh()
        // Clears an earlier "no more data" end so that load-more works again after a refresh.
        binding.refreshLayout.resetNoMoreData()
        (binding.recyclerView.adapter as BrarotraPunchAdapter).replaceItems(list)
    }

    override fun appendPunchList(data: List<*>) {
        @Suppress("UNCHECKED_CAST")
        val dataBeanList = data as List<BrarotraPunchRecord>
        // Each appended page keeps load-more enabled. `onNoMorePunchList` is what ends it.
        binding.refreshLayout.setNoMoreData(false)
        binding.refreshLayout.finishLoadMore()
        (binding.recyclerView.adapter as BrarotraPunchAdapter).addItems(dataBeanList)
    }

    /**
     * All three totals pass through getShowNumberStr for display formatting.
     */
    override fun showHistoryStats(stats: BrarotraHistoryEventStats) {
        binding.clStatistics.visibility = View.VISIBLE
        binding.tvCheckCount.text = BrarotraUtil.getShowNumberStr(stats.checkCount)
        binding.tvLikeCount.text = BrarotraUtil.getShowNumberStr(stats.likeCount)
        binding.tvBrowseCount.text = BrarotraUtil.getShowNumberStr(stats.browerCount)
    }

    /**
     * Shows the statistics row with all three counts set to zero.
     */
    override fun showEmptyStats() {
        binding.clStatistics.visibility = View.VISIBLE
        binding.tvCheckCount.text = "0"
        binding.tvLikeCount.text = "0"
        binding.tvBrowseCount.text = "0"
    }

    override fun onNoMorePunchList() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun onLiked(punchId: Long) {}

    override fun onPrizeReceived(punchId: Long, prize: BrarotraMelroVan.ActivityPrizeListDTO) {}

    /**
     * When the first page is empty, the refresh spinner stops and the screen switches to the
     * no-punch state, which hides the list.
     */
    override fun onPunchListEmpty() {
        binding.refreshLayout.finishRefresh()
        showNoPunchState()
    }

    private fun loadTaskStats() {
        applyTask?.let {
            // Loads totals for applyTask's id and agentTaskId. Nothing is requested when there is
            // no applyTask.
            getPresenter()?.loadHistoryStats("AGENTTASK", it.id, it.agentTaskId)
        }
    }

    /**
     * 根据 applyTask 初始化列表、加载打卡等
     */
    open fun refreshTaskUi(applyTask: BrarotraTask?) {
        // Chooses one of three paths: a null or not-signed-up task gives the no-apply screen, a
        // task outside its punch window gives the not-started notice, and otherwise the list
        // loads.
        if (applyTask == null || !applyTask.isAgentSignupFlag) {
            showNoApplyState()
            return
        }
        if (!BrarotraUtil.isEventInPunchTime(applyTask.startTime, applyTask.stopTime)) {
            showNotStartedState(applyTask)
        } else {
            loadPunchRecords()
        }
    }

    open fun showNoApplyState() {
        // Sets a 220dp bottom margin on the action button. showNoPunchState uses the same layout.
        val params = binding.btnAction.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(0, 0, 0, BaseUtil.dp2px(220f))
        binding.clStatistics.visibility = View.GONE
        binding.refreshLayout.visibility = View.GONE
        binding.clEmpty.visibility = View.VISIBLE
        binding.tvEmpty.text =
            "\u60a8\u8fd8\u6ca1\u6709\u62a5\u540d\u4efb\u4f55\u6d3b\u52a8\u54e6~\n\u70b9\u51fb\u4e0b\u65b9\u6309\u94ae\u7acb\u5373\u62a5\u540d"
        binding.btnAction.text = "\u7acb\u5373\u62a5\u540d"
        binding.btnAction.setOnClickListener { onApplyClick(it) }
    }

    /** 已报名但还没有打卡记录时的空页面 */
    open fun showNoPunchState() {
        val params = binding.btnAction.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(0, 0, 0, BaseUtil.dp2px(220f))
        binding.clStatistics.visibility = View.GONE
        binding.refreshLayout.visibility = View.GONE
        binding.clEmpty.visibility = View.VISIBLE
        binding.tvEmpty.text =
            "\u60a8\u8fd8\u6ca1\u6709\u6253\u5361\u8bb0\u5f55\u54e6~\n\u70b9\u51fb\u4e0b\u65b9\u6309\u94ae\u7acb\u5373\u6253\u5361"
        binding.btnAction.text = "\u7acb\u5373\u6253\u5361"
        binding.btnAction.setOnClickListener { startPunchActivity(it) }
    }

    open fun showNotStartedState(task: BrarotraTask) {
        // Unlike the two empty states, this keeps the statistics row visible and hides the action
        // button. The message is built from the task's date range and title.
        binding.clStatistics.visibility = View.VISIBLE
        binding.refreshLayout.visibility = View.GONE
        binding.clEmpty.visibility = View.VISIBLE
        binding.tvEmpty.text = "\u60a8\u62a5\u540d\u7684\u6d3b\u52a8\u8fd8\u6ca1\u6709\u5f00\u59cb\u54e6~\n\u8bf7\u5728" +
                BrarotraUtil.getEventTimeIntervalExactToMonthDay(task.startTime, task.stopTime) +
                "\u671f\u95f4\u51c6\u65f6\u53c2\u4e0e\u6253\u5361\n\u300c" + task.title + "\u300d"
        binding.btnAction.visibility = View.GONE
    }

    private fun startPunchActivity(view: View) {
        // This is reached only from the no-punch button. That button appears only after
        // loadPunchRecords ran with a non-null applyTask, which is why the !! holds.
        BrarotraPunchActivity.startWithTask(requireContext(), punchLauncher, applyTask!!)
    }

    fun getPresenter(): BrarotraPresenter? {
        return presenter
    }

    private fun setupRefreshLayout() {
        binding.refreshLayout.layout.setBackgroundResource(android.R.color.transparent)
        binding.refreshLayout.setPrimaryColors(0, -10066330)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh reloads both the totals and the first page of records.
                page = 0
                loadTaskStats()
                loadPunchRecords()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more uses the current record count as the next offset.
                page = records.size
                loadPunchRecords()
            }
        })
    }

    private fun setupRecyclerView() {
        // Tapping a row opens the detail screen through detailLauncher, so like changes made there
        // come back to updateLikeState.
        val adapter = BrarotraPunchAdapter(records, object : BrarotraPunchAdapter.ItemActionListener {
            override fun onLikeClick(position: Int, item: BrarotraPunchRecord) {
                getPresenter()?.likeEvent(item.id)
            }

            override fun onItemClick(position: Int, item: BrarotraPunchRecord) {
                BrarotraPunchDetailActivity.startForResult(requireContext(), detailLauncher, item.id)
            }
        })
        adapter.setModifyListener(object : BrarotraPunchAdapter.OnModifyListener {
            override fun onModifyClick(position: Int, item: BrarotraPunchRecord) {
                // Editing goes through editLauncher, which reloads the list when it returns
                // RESULT_OK.
                BrarotraPunchActivity.startWithCheckId(requireContext(), editLauncher, item.id)
            }
        })
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // With no item animator, notifyItemChanged in updateLikeState redraws the row without a
        // change animation.
        binding.recyclerView.itemAnimator = null
    }

    fun loadPunchRecords() {
        applyTask?.let {
            // Only page changes between calls. Nothing loads without both applyTask and a
            // presenter.
            getPresenter()?.loadPunchList("NORMAL", "DESC", "ALL", "", it.id, it.agentTaskId, -1, page)
        }
    }

    private fun onShareClick(v: View) {
        applyTask?.let {
            showShareDialog(it)
        }
    }

    private fun showShareDialog(task: BrarotraTask) {
        // The dialog is built once and reused, and it is bound to the current task each time
        // sharing is requested.
        if (dialog == null) {
            dialog = BrarotraTaskDialog(requireContext()).build()
        }
        dialog?.bindTask(task)?.show()
    }

    private var dialog: BrarotraTaskDialog? = null

    override fun onDestroy() {
        // Dismisses the dialog, if one was built, before the fragment is destroyed.
        dialog?.let {
            it.dismiss()
        }
        super.onDestroy()
    }

    override fun onFragmentResume() {}

    private fun onApplyClick(view: View?) {
        // Copies the tasks into local values so that the null checks and apply-time checks below
        // use stable values.
        val apply = applyTask
        val next = nextTask
        // The current task is preferred if it is inside its apply window. Otherwise the next task
        // is tried, and if neither fits a toast is shown. The chosen task is stored in signupTask
        // for applyLauncher.
        if (apply != null && BrarotraUtil.isEventInApplyTime(apply)) {
            signupTask = apply
            BrarotraApplyActivity.launch(requireContext(), applyLauncher, apply)
        } else if (next != null && BrarotraUtil.isEventInApplyTime(next)) {
            signupTask = next
            BrarotraApplyActivity.launch(requireContext(), applyLauncher, next)
        } else {
            showToastMsg("\u6682\u65e0\u53ef\u62a5\u540d\u6d3b\u52a8")
        }
    }

    /**
     * Scans records by id and changes only the first match: the flag is set and likeCount moves by
     * one, so 5 becomes 6 on a like or 4 on an unlike. Then only that row is redrawn. If no loaded
     * record matches, nothing changes.
     */
    private fun updateLikeState(punchId: Long, likeFlag: Boolean) {
        for (i in records.indices) {
            if (records[i].id == punchId) {
                records[i].isLikeFlag = likeFlag
                if (likeFlag) {
                    records[i].likeCount = records[i].likeCount + 1
                } else {
                    records[i].likeCount = records[i].likeCount - 1
                }
                (binding.recyclerView.adapter as BrarotraPunchAdapter).notifyItemChanged(i)
                return
            }
        }
    }
}
