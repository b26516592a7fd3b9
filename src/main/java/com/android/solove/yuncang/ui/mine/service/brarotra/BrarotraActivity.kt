/*
 * Runs an event home screen: a header that reflects the current and next signup tasks, and a
 * paged, sortable two-column list of punch records. The home presenter from createPresenter
 * delivers data to showHome, which picks the header state. When there is a current task, showHome
 * stores its id in activityId and calls resetSort, which loads the first page through
 * punchListPresenter. That presenter answers through showPunchList, appendPunchList,
 * onPunchListEmpty, onNoMorePunchList and onLiked. sortType, sortOrder, page, activityId and
 * punchRecords together define what the next list request asks for and what the adapter shows.
 */
package com.android.solove.yuncang.ui.mine.service.brarotra

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.brarotra.BrarotraHistoryEventStats
import com.android.solove.yuncang.entity.brarotra.BrarotraHome
import com.android.solove.yuncang.entity.brarotra.BrarotraMelroVan
import com.android.solove.yuncang.entity.brarotra.BrarotraPunchRecord
import com.android.solove.yuncang.entity.brarotra.BrarotraTask
import com.android.solove.yuncang.eventbus.BaseEvent
import com.android.solove.yuncang.ui.home.MainActivity
import com.android.solove.yuncang.ui.mine.service.brarotra.apply.BrarotraApplyActivity
import com.android.solove.yuncang.ui.mine.service.brarotra.eventhistory.BrarotraHistoryEventActivity
import com.android.solove.yuncang.ui.mine.service.brarotra.mine.BrarotraMineActivity
import com.android.solove.yuncang.ui.mine.service.brarotra.punch.BrarotraPunchActivity
import com.android.solove.yuncang.ui.mine.service.brarotra.punchdetail.BrarotraPunchDetailActivity
import com.android.solove.yuncang.ui.mine.service.brarotra.search.BrarotraSearchActivity
import com.android.solove.yuncang.utils.DateUtil
import com.android.solove.yuncang.utils.BrarotraUtil
import com.android.solove.yuncang.utils.image.MillClubImage
import com.android.solove.yuncang.utils.image.MillClubImageUtil
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.databinding.StoreHomeBinding
import app.brarotra.BrarotraDialog
import app.brarotra.BrarotraHomeModel
import app.brarotra.BrarotraHomePresenter
import app.brarotra.BrarotraPresenter
import app.brarotra.BrarotraView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.prize.BrarotraTaskDialog
import brarotra.BrarotraModelImpl
import brarotra.BrarotraPunchListener
import brarotra.BrarotraPresenter as BrarotraPunchPresenter

/**
 * Acts as the view for two presenters: the home presenter built in createPresenter, and
 * punchListPresenter, which initData builds with this activity as its listener.
 */
class BrarotraActivity : BaseMVPActivity<StoreHomeBinding, BrarotraPresenter>(),
    BrarotraView, BrarotraPunchListener {

    /**
     * The three dialogs are each built on first use, then rebound and reused on later calls;
     * onDestroy dismisses any that exist.
     */
    private var signupDialog : BrarotraTaskDialog? = null
    private var taskDialog : BrarotraDialog? = null
    private var alertDialog : PunchResultDialog? = null
    /**
     * Stays null until initData builds it, so any loadPunchRecords call made before then does
     * nothing because of the null-safe call.
     */
    var punchListPresenter : BrarotraPunchPresenter? = null
    /**
     * Only the values NORMAL, LIKE and TIME are set in this class; the sort handlers switch
     * between them and loadPunchList receives them as they are.
     */
    private var sortType : String = "NORMAL"
    /**
     * Holds either DESC or ASC; every switch to a new sort type starts again at DESC.
     */
    private var sortOrder : String = "DESC"
    /**
     * This is a record offset, not a page number: it is 0 for a fresh load, and load more sets it
     * to punchRecords.size, so holding 20 records makes the next request pass 20.
     */
    var page = 0
    /**
     * Holds -1 until showHome finds a current task; each list request sends this value as the
     * activity filter.
     */
    private var activityId = -1L
    /**
     * This is the list handed to the adapter in initPunchList; onLoadMore reads its size and
     * updateLikeState edits it by index, so both depend on it matching the rows on screen.
     */
    val punchRecords: MutableList<BrarotraPunchRecord> = mutableListOf()

    /**
     * Registered as a field initializer because Activity Result launchers must be registered
     * before the activity is started.
     */
    val punchDetailLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onPunchDetailResult(this, result)
        }

    companion object {
        private fun onNoSignupClick(activity: BrarotraActivity, v: View) {
            activity.showToastMsg("暂无可报名的活动")
        }

        private fun onAlreadySignedClick(activity: BrarotraActivity, task: BrarotraTask, v: View) {
            activity.showJoinSuccess(task)
        }

        private fun onApplyClick(activity: BrarotraActivity, task: BrarotraTask, v: View) {
            activity.showPunchSuccess(task)
        }

        /**
         * Only a RESULT_OK result with data is used, and ids of 0 or below are ignored; that
         * includes a missing id, which defaults to -1. A missing like flag defaults to true, so it
         * is counted as a like.
         */
        private fun onPunchDetailResult(activity: BrarotraActivity, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let {
                    val punchId = it.getLongExtra("EXTRA_PUNCH_ID", -1L)
                    if (punchId > 0L) {
                        activity.updateLikeState(punchId, it.getBooleanExtra("LIKE_FLAG", true))
                    }
                }
            }
        }

        private fun onRetryClick(activity: BrarotraActivity, v: View) {
            // only the status view's two retry buttons reload the list
            val id = v.id
            if (id != 2131362279 && id != 2131362289) {
                return
            }
            // Reloads using the current sort and the page value as it stands; page is not reset
            // here.
            activity.loadPunchRecords()
        }

        private fun onBackClick(activity: BrarotraActivity, v: View) {
            activity.backToMain()
        }

        private fun onSearchClick(activity: BrarotraActivity, v: View) {
            BrarotraSearchActivity.start(activity)
        }

        /**
         * Each of these click handlers only forwards to a home-presenter method; the presenter
         * decides what each call does.
         */
        private fun onMineClick(activity: BrarotraActivity, v: View) {
            activity.presenter?.joinTask()
        }

        private fun onHistoryClick(activity: BrarotraActivity, v: View) {
            activity.presenter?.refreshHome()
        }

        private fun onCreateClick(activity: BrarotraActivity, v: View) {
            activity.presenter?.cancelTask()
        }

        private fun onSignupClick(activity: BrarotraActivity, v: View) {
            activity.presenter?.loadHome()
        }

        private fun onNormalSortClick(activity: BrarotraActivity, v: View) {
            activity.resetSort()
        }

        private fun onLikeSortClick(activity: BrarotraActivity, v: View) {
            activity.toggleLikeSort()
        }

        private fun onTimeSortClick(activity: BrarotraActivity, v: View) {
            activity.toggleTimeSort()
        }

        @JvmStatic
        fun start(context: Context) {
            // Passes no extras, so the screen loads everything itself through initData.
            val starter = Intent(context, BrarotraActivity::class.java)
            context.startActivity(starter)
        }
    }

    /**
     * On RESULT_OK it calls the same home reload as pull-to-refresh; the result code is logged
     * either way.
     */
    private val applyLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            presenter?.punchCard()
        }
        LogUtils.a("result.resultCode = ${result.resultCode}")
    }

    /**
     * Returns from the punch screen started by showTask; only RESULT_OK triggers loadTaskList.
     */
    private val punchLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                presenter?.loadTaskList()
            }
        }

    override fun getViewBinding(layoutInflater: LayoutInflater): StoreHomeBinding = StoreHomeBinding.inflate(layoutInflater)

    override fun initToolBarTitle() {
        // Sends the toolbar back button through backToMain, the same as the system back key.
        binding.titleBar.backButton.setOnClickListener { onBackClick(this, it) }
        binding.titleBar.titleText.text = "活动主页"
        binding.titleBar.actionIcon.setImageResource(R.drawable.v1_icon_search_black)
        binding.titleBar.actionIcon.transitionName = "ivSearchScene"
        binding.titleBar.actionIcon.setOnClickListener { onSearchClick(this, it) }
    }

    override fun initView() {
        // addressText, priceLayout and actionLayout are the three sort controls; the sort methods
        // toggle their selected state.
        binding.sellerText.setOnClickListener { onMineClick(this, it) }
        binding.countText.setOnClickListener { onHistoryClick(this, it) }
        binding.favoriteImage.setOnClickListener { onCreateClick(this, it) }
        binding.descText.setOnClickListener { onSignupClick(this, it) }
        binding.addressText.setOnClickListener { onNormalSortClick(this, it) }
        binding.priceLayout.setOnClickListener { onLikeSortClick(this, it) }
        binding.actionLayout.setOnClickListener { onTimeSortClick(this, it) }
        initPunchList()
        initRefreshLayout()
        bindRetryListener()
    }

    override fun initData() {
        EventBus.getDefault().register(this)
        punchListPresenter = BrarotraPunchPresenter(this, BrarotraModelImpl())
        // Same call as pull-to-refresh and the BRAROTRA_REFRESH_TASK event.
        presenter?.punchCard()
    }

    override fun createPresenter(): BrarotraPresenter = BrarotraHomePresenter(this, BrarotraHomeModel())

    /**
     * If neither task exists, or only the next signup task does, the list is hidden and the
     * default image is shown. If a current task exists, the list is shown and the header label is
     * chosen. Example: the current task is agent-signed and the next task is not signed but inside
     * its signup window, so the apply label is shown for the next task.
     */
    override fun showHome(bean: BrarotraHome) {
        // The alert is shown whatever the task state; confirming it calls loadHome.
        if (null != bean.alertInfo) {
            showAlert(bean)
        }

        val currentTask = bean.currentTask
        if (currentTask == null && bean.nextSignupTask == null) {
            showNoActivity()
            showEmptyWithImage(bean.defalutMainImg)
            return
        } else if (currentTask == null) {
            // nextSignupTask cannot be null here, because the first branch already took the case
            // where both tasks are null.
            showTaskState(bean.nextSignupTask!!, bean.currentTask)
            showEmptyWithImage(bean.defalutMainImg)
            return
        } else {
            binding.refreshLayout.visibility = View.VISIBLE
            MillClubImage.load(binding.moreImage, currentTask.imgCover)
            binding.priceText.text = currentTask.title
            // activityId must be set before resetSort, because resetSort starts a list request
            // that sends activityId.
            activityId = currentTask.id
            resetSort()
            binding.infoScroll.visibility = View.GONE
        }

        // When the current task is already signed, the label moves on to the next task if that
        // task is signed or open for signup. Otherwise the label falls back to the signed state of
        // the current task.
        if (currentTask.isAgentSignupFlag) {
            bean.nextSignupTask?.let {
                if (it.isAgentSignupFlag) {
                    showSignedUp(it, bean.currentTask)
                } else if (BrarotraUtil.isEventInApplyTime(it.signupBeginTime, it.signupEndTime)) {
                    showApplyButton(it)
                } else {
                    showSignedUp(currentTask, bean.currentTask)
                }
            } ?: showSignedUp(currentTask, bean.currentTask)
        } else if (BrarotraUtil.isEventInApplyTime(currentTask.signupBeginTime, currentTask.signupEndTime)) {
            showApplyButton(currentTask)
        } else {
            // The current task is neither signed nor open, so the next task decides the label;
            // with no next task, "no activity" is shown.
            bean.nextSignupTask?.let {
                showTaskState(it, bean.currentTask)
            }?: showNoActivity()
        }
    }

    override fun showEmptyStats() {

    }

    override fun showJoinSuccess(task: BrarotraTask) {
        if (taskDialog == null) {
            // build() runs only once; each later call rebinds the same dialog to the new task
            // before showing it.
            taskDialog = BrarotraDialog(this).build()
        }
        taskDialog?.bindTask(task)?.show()
    }

    override fun showHistoryStats(stats: BrarotraHistoryEventStats) {

    }

    override fun showMessage(activityCycle: String) {
        BrarotraHistoryEventActivity.launch(this, activityCycle)
    }

    private fun showAlert(task: BrarotraHome) {
        if (alertDialog == null) {
            alertDialog = PunchResultDialog(this).build()
        }
        // The listener is set again on each show. Confirm reloads the home data and cancel does
        // nothing.
        alertDialog?.bindAlertInfo(task.alertInfo)?.setActionListener(object : PunchResultDialog.DialogActionListener{
            override fun onCancel() {

            }

            override fun onConfirm() {
                presenter?.loadHome()
            }

        })?.show()
    }

    override fun swapTasks(mainTask: BrarotraTask?, subTask: BrarotraTask?) {
        BrarotraMineActivity.start(this, mainTask, subTask)
    }

    override fun showTask(task: BrarotraTask?) {
        // A null task opens nothing; the punch screen reports back through punchLauncher.
        task?.let {
            BrarotraPunchActivity.startWithTask(this, punchLauncher, it)
        }
    }

    override fun showTaskDetail(data: BrarotraTask) {
        if (signupDialog == null) {
            signupDialog = BrarotraTaskDialog(this).build()
        }
        signupDialog?.bindTask(data)?.show()
    }

    override fun showPunchSuccess(task: BrarotraTask?) {
        // The apply screen reports back through applyLauncher, and on success that launcher
        // reloads the home data.
        task?.let {
            BrarotraApplyActivity.launch(this, applyLauncher, it)
        }
    }

    override fun onNoMorePunchList() {
        // Ends both a running refresh and a running load-more, and stops further load-more until
        // showPunchList or appendPunchList turns it back on.
        binding.statusView.showContent()
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun showEmptyTasks() {
        showToastMsg("当前没有活动")
    }

    override fun onPunchListEmpty() {
        binding.statusView.showEmpty()
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun onPrizeReceived(id: Long, prize: BrarotraMelroVan.ActivityPrizeListDTO) {

    }

    private fun showNoActivity() {
        // The click listener is replaced, so tapping the label now shows only a toast.
        binding.titleText.text = "暂无活动"
        binding.titleText.setOnClickListener { onNoSignupClick(this, it) }
    }

    private fun showEmptyWithImage(imageUrl: String?) {
        // Swaps the list area for the scroll view, and sizes the image from its URL to fill the
        // full width.
        binding.refreshLayout.visibility = View.GONE
        binding.infoScroll.visibility = View.VISIBLE

        val size = MillClubImageUtil.getFullWidthHeight(imageUrl)
        MillClubImage.load(binding.shareImage, imageUrl, size.width, size.height)
    }

    private fun showApplyButton(task: BrarotraTask) {
        // The label's month comes from DateUtil applied to the task's activityCycle; tapping the
        // label opens the apply screen for this task.
        binding.titleText.text = DateUtil.getMonthFromDateString(task.activityCycle) + "月活动报名"
        binding.titleText.setOnClickListener { onApplyClick(this, task, it) }
    }

    private fun showSignedUp(task: BrarotraTask, currentTask: BrarotraTask?) {
        binding.titleText.text = DateUtil.getMonthFromDateString(task.activityCycle) + "月已报名"
        binding.titleText.setOnClickListener {
            onAlreadySignedClick(this, task, it)
        }
    }

    /**
     * Checks in a fixed order: signed first, then an open signup window, then the "no activity"
     * label.
     */
    private fun showTaskState(task: BrarotraTask, currentTask: BrarotraTask?) {
        if (task.isAgentSignupFlag) {
            showSignedUp(task, currentTask)
        } else if (BrarotraUtil.isEventInApplyTime(task.signupBeginTime, task.signupEndTime)) {
            showApplyButton(task)
        } else {
            showNoActivity()
        }
    }

    private fun bindRetryListener() {
        binding.statusView.setOnRetryClickListener {
            onRetryClick(this, it)
        }
    }

    private fun initPunchList() {
        // A like click sends only the record id to punchListPresenter. An item click opens the
        // detail screen through punchDetailLauncher, and its result updates the like state.
        binding.recyclerView.adapter = BrarotraPunchAdapter(punchRecords, object : BrarotraPunchAdapter.ItemActionListener {
            override fun onLikeClick(position: Int, item: BrarotraPunchRecord) {
                punchListPresenter?.likeEvent(item.id)
            }

            override fun onItemClick(position: Int, item: BrarotraPunchRecord) {
                BrarotraPunchDetailActivity.startForResult(this@BrarotraActivity, punchDetailLauncher, item.id)
            }
        })
        // Lays out items in two columns that scroll vertically.
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        // With the item animator removed, notifyItemChanged from a like update redraws the row
        // without the default change animation.
        binding.recyclerView.itemAnimator = null
    }

    private fun initRefreshLayout() {
        binding.refreshLayout.layout.setBackgroundResource(android.R.color.transparent)
        binding.refreshLayout.setPrimaryColors(0, -0x999a9a)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh resets the offset and calls the home reload; it does not request
                // the list directly the way load more does.
                page = 0
                presenter?.punchCard()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The offset is the number of records already held, so with 10 records the request
                // starts at 10.
                page = punchRecords.size
                loadPunchRecords()
            }
        })
    }

    fun loadPunchRecords() {
        // Sends the current sort, activityId and offset; the other arguments are fixed literals
        // passed as they are.
        punchListPresenter?.loadPunchList(sortType, sortOrder, "ALL", "", activityId, -1, 1, page)
    }

    override fun appendPunchList(data: List<*>) {
        // The cast is unchecked, so a wrong element type is only caught when an element is read as
        // BrarotraPunchRecord.
        @Suppress("UNCHECKED_CAST")
        val dataBeanList = data as List<BrarotraPunchRecord>
        binding.statusView.showContent()
        // Turns load-more back on before ending the current load, in case an earlier no-more-data
        // state turned it off.
        binding.refreshLayout.setNoMoreData(false)
        binding.refreshLayout.finishLoadMore()
        val adapter = binding.recyclerView.adapter as BrarotraPunchAdapter
        adapter.addItems(dataBeanList)
    }

    override fun showPunchList(data: List<*>) {
        @Suppress("UNCHECKED_CAST")
        val list = data as List<BrarotraPunchRecord>
        binding.statusView.showContent()
        // closeHeaderOrFooter ends whichever of refresh or load-more is running, and
        // resetNoMoreData turns load-more back on for the replaced list.
        binding.refreshLayout.closeHeaderOrFooter()
        binding.refreshLayout.resetNoMoreData()
        val adapter = binding.recyclerView.adapter as BrarotraPunchAdapter
        adapter.replaceItems(list)
    }

    private fun backToMain() {
        // MainActivity is started only when it is not already in the stack, so leaving this screen
        // never leaves an empty task.
        if (!ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
            MainActivity.start(this)
        }
        finish()
    }

    /**
     * Routes the system back key through backToMain instead of the default finish.
     */
    override fun onBackPressed() { backToMain() }

    /**
     * The first tap from another sort picks LIKE with DESC, and later taps alternate. Example:
     * NORMAL, tap, LIKE DESC; tap, LIKE ASC; tap, LIKE DESC. Each tap reloads from offset 0.
     */
    private fun toggleLikeSort() {
        binding.addressText.isSelected = false
        binding.priceLayout.isSelected = true
        binding.actionLayout.isSelected = false
        // callImage shows the time-sort direction, so it is reset here; cartImage shows the like
        // direction.
        binding.callImage.setImageResource(R.drawable.v1_shape_normal)
        if ("LIKE" == sortType) {
            if ("DESC" == sortOrder) {
                binding.cartImage.setImageResource(R.drawable.v1_shape_asc)
                sortOrder = "ASC"
            } else {
                binding.cartImage.setImageResource(R.drawable.v1_shape_desc)
                sortOrder = "DESC"
            }
        } else {
            sortType = "LIKE"
            sortOrder = "DESC"
            binding.cartImage.setImageResource(R.drawable.v1_shape_desc)
        }
        page = 0
        loadPunchRecords()
    }

    /**
     * Works the same way as toggleLikeSort, with TIME in place of LIKE and the two direction
     * images swapped.
     */
    private fun toggleTimeSort() {
        binding.addressText.isSelected = false
        binding.priceLayout.isSelected = false
        binding.cartImage.setImageResource(R.drawable.v1_shape_normal)
        binding.actionLayout.isSelected = true
        if ("TIME" == sortType) {
            if ("DESC" == sortOrder) {
                binding.callImage.setImageResource(R.drawable.v1_shape_asc)
                sortOrder = "ASC"
            } else {
                binding.callImage.setImageResource(R.drawable.v1_shape_desc)
                sortOrder = "DESC"
            }
        } else {
            sortType = "TIME"
            sortOrder = "DESC"
            binding.callImage.setImageResource(R.drawable.v1_shape_desc)
        }
        page = 0
        loadPunchRecords()
    }

    /**
     * Selects the normal sort, clears both direction images and reloads from offset 0; showHome
     * also calls it whenever a current task arrives.
     */
    private fun resetSort() {
        binding.addressText.isSelected = true
        binding.priceLayout.isSelected = false
        binding.cartImage.setImageResource(R.drawable.v1_shape_normal)
        binding.actionLayout.isSelected = false
        binding.callImage.setImageResource(R.drawable.v1_shape_normal)
        sortType = "NORMAL"
        sortOrder = "DESC"
        page = 0
        loadPunchRecords()
    }

    /**
     * Runs on the main thread, so it can touch views. Only BRAROTRA_REFRESH_TASK triggers a
     * reload; every other tag is just logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMsgEvent(event: BaseEvent) {
        val eventTag = event.eventTag
        LogUtils.a(eventTag)
        if ("BRAROTRA_REFRESH_TASK" == eventTag) {
            presenter?.punchCard()
        }
    }

    /**
     * Stops at the first record with a matching id, sets its flag and moves likeCount by one.
     * Example: a count of 5 becomes 6 for a like and 4 for an unlike. If no record matches,
     * nothing changes and no row is refreshed.
     */
    private fun updateLikeState(punchId: Long, likeFlag: Boolean) {
        var position = -1
        for (i in punchRecords.indices) {
            if (punchRecords[i].id == punchId) {
                position = i
                punchRecords[i].setLikeFlag(likeFlag)
                if (likeFlag) {
                    punchRecords[i].likeCount += 1L
                } else {
                    punchRecords[i].likeCount += -1L
                }
                break
            }
        }
        if (position != -1) {
            val adapter = binding.recyclerView.adapter as BrarotraPunchAdapter
            adapter.notifyItemChanged(position)
        }
    }

    /**
     * This callback always counts as a like.
     */
    override fun onLiked(punchId: Long) { updateLikeState(punchId, true) }

    /**
     * Unregisters from EventBus and tears down the dialogs and the list presenter before the base
     * class finishes its own destruction.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        signupDialog?.dismiss()
        taskDialog?.dismiss()
        alertDialog?.dismiss()
        punchListPresenter?.destroy()
        super.onDestroy()
    }
}
