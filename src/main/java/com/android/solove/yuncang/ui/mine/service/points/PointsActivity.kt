/*
 * Runs the points screen, which shows the points balance, an expiry warning, a week check-in
 * strip, an expandable month calendar, a task dialog and a paged two-column grid of points goods.
 * Clicks and lifecycle callbacks call the presenter, and the presenter answers through the
 * ValviZoView methods (showValviZo, showGoodsList, appendGoodsList, prependGoods and the others)
 * to update the views. currentYearMonth holds the month shown in the calendar and is the key for
 * every check-in load. goodsList is handed to the goods adapter, and prependedCount keeps
 * load-more offsets from counting prepended entries. The show methods cast the RecyclerView
 * adapters installed in initView, so those setups must run before results arrive.
 */
package com.android.solove.yuncang.ui.mine.service.points

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import agent.points.ValviZoContract
import agent.points.ValviZoPresenter
import agent.points.ValviZoView
import com.android.solove.yuncang.entity.points.LocalCheckedDay
import agent.points.CheckedDayAdapter
import agent.points.PointsRepository
import app.config2.ActivityUrls
import databinding.ActivityPointsBinding
import dialog.PointsTaskDialog
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.ellario.EllaRioApplyInfo
import com.android.solove.yuncang.entity.points.ValviZo
import com.android.solove.yuncang.entity.points.PointsGoodsBase
import com.android.solove.yuncang.entity.points.PointsTask
import com.android.solove.yuncang.eventbus.BaseEvent
import com.android.solove.yuncang.ui.mine.ellario.EllaRioActivity
import com.android.solove.yuncang.ui.mine.service.brarotra.BrarotraActivity
import com.android.solove.yuncang.ui.mine.service.points.goods.PointsGoodsDetailActivity
import com.android.solove.yuncang.ui.mine.service.points.record.PointsRecordActivity
import com.android.solove.yuncang.ui.mine.service.promote.PromoteActivity
import com.android.solove.yuncang.ui.webview.ProtocolWebViewActivity
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.DateUtil
import com.android.solove.yuncang.utils.NotifySettingUtil
import com.android.solove.yuncang.utils.PointsUtils
import com.android.solove.yuncang.utils.StatusBarUtil
import com.android.solove.yuncang.utils.feature.MainUtil
import com.android.solove.yuncang.utils.feature.decoration.GridLayoutItemDecoration
import com.android.solove.yuncang.utils.ktx.invisible
import com.android.solove.yuncang.utils.ktx.visible
import com.blankj.utilcode.util.LogUtils
import org.greenrobot.eventbus.EventBus
import androidx.core.text.HtmlCompat
import com.scwang.smart.refresh.layout.api.RefreshLayout
import points.PointsGoodsAdapter

class PointsActivity : BaseMVPActivity<ActivityPointsBinding, ValviZoContract>(), ValviZoView {

    /**
     * Offset passed to loadMoreRecords. It is 0 for the first page and on retry; on load-more it
     * is the number of listed goods minus prepended entries.
     */
    private var pageIndex = 0
    private var taskDialog: PointsTaskDialog? = null
    /**
     * Set when the user is sent to the system notification settings, so onResume can report the
     * open-notice task once notifications are on.
     */
    private var waitingNotifySetting = false

    /**
     * Number of non-goods entries inserted at the front of goodsList by prependGoods since the
     * last full replace.
     */
    private var prependedCount = 0

    val goodsList: MutableList<PointsGoodsBase> = mutableListOf()

    /**
     * Empty until resetToCurrentMonth runs in initData. It is compared as a string with
     * DateUtil.getThisYearAndMonth() to tell whether the current month is shown.
     */
    private var currentYearMonth: String = ""

    /**
     * The PointsUtils check bounds navigation to eleven months back. Past the bound it only shows
     * a toast and leaves the month and the calendar unchanged.
     */
    fun onPrevMonthClick(view: View) {
        if (PointsUtils.isLastElevenMonth(currentYearMonth)) {
            showToastMsg("往前最多查看11个月")
            return
        }
        currentYearMonth = PointsUtils.getLastMonth(currentYearMonth)
        this.binding.layoutMonthCalendar.tvYearMonth.setText(currentYearMonth)
        loadMonthCheckin()
    }

    /**
     * Mirrors onPrevMonthClick, but the bound is one month ahead of the current one.
     */
    fun onNextMonthClick(view: View) {
        if (PointsUtils.isNextMonth(currentYearMonth)) {
            showToastMsg("往后最多查看1个月")
            return
        }
        currentYearMonth = PointsUtils.getNextMonth(currentYearMonth)
        this.binding.layoutMonthCalendar.tvYearMonth.setText(currentYearMonth)
        loadMonthCheckin()
    }

    private fun initRetryListener() {
        this.binding.statusLayout.setOnRetryClickListener { onRetryClick(it) }
    }

    /**
     * Only the status layout's two retry views restart paging from offset 0; clicks with any other
     * id are ignored.
     */
    fun onRetryClick(view: View) {
        when (view.id) {
            R.id.exception_retry, R.id.loading_retry -> {
                pageIndex = 0
                loadGoodsPage()
            }
        }
    }

    private fun setupRefresh() {
        this.binding.refreshLayout.setOnLoadMoreListener { onLoadMore(it) }
    }

    fun onLoadMore(it: RefreshLayout) {
        LogUtils.a("binding.refreshLayout.setOnLoadMoreListener")
        // With 21 entries of which 1 was prepended, the next request asks from offset 20, matching
        // the goods the server has actually returned.
        pageIndex = goodsList.size - prependedCount
        loadGoodsPage()
    }

    /**
     * Seven-column grid for the week strip. Its adapter starts empty until showSevenDayList
     * replaces the days.
     */
    fun setupCheckCalendar() {
        val adapter = CheckedDayAdapter(ArrayList())
        val manager = GridLayoutManager(this, 7)
        binding.layoutWeekSign.rvWeekDays.adapter = adapter
        binding.layoutWeekSign.rvWeekDays.layoutManager = manager
    }

    fun resetToCurrentMonth() {
        currentYearMonth = DateUtil.getThisYearAndMonth()
        this.binding.layoutMonthCalendar.tvYearMonth.text = currentYearMonth
    }

    fun onBackClick(view: View) {
        finish()
    }

    fun onRecordClick(view: View) {
        // Request code 1. When the user comes back, onRestart reloads the balance.
        startActivityForResult(Intent(this, PointsRecordActivity::class.java), 1)
    }

    fun onTaskListClick(view: View) {
        presenter?.loadTasks()
    }

    /**
     * Swaps the week strip and its expand button for the full month calendar; onShowTodayClick
     * reverses this.
     */
    fun onShowCalendarClick(view: View) {
        binding.tvExpandCalendar.visibility = View.GONE
        binding.layoutWeekSign.llWeek.visibility = View.GONE
        binding.layoutMonthCalendar.llCalendar.visibility = View.VISIBLE
    }

    fun onShowTodayClick(view: View) {
        binding.tvExpandCalendar.visibility = View.VISIBLE
        binding.layoutWeekSign.llWeek.visibility = View.VISIBLE
        binding.layoutMonthCalendar.llCalendar.visibility = View.GONE
        // If the user browsed to another month, collapsing resets the calendar to the current
        // month and reloads it. The next expand therefore opens on today's month.
        if (currentYearMonth != DateUtil.getThisYearAndMonth()) {
            resetToCurrentMonth()
            presenter?.loadMonthCheckIns(currentYearMonth)
        }
    }

    fun onRuleClick(view: View) {
        ProtocolWebViewActivity.start(this, ActivityUrls.ProtocolLinkHolder.getJfRuleUrl, "积分规则")
    }

    fun onSignClick(view: View) {
        presenter?.signIn()
    }

    /**
     * Maps a tapped task's integral type to an action. DAY_SIGN signs in with the dialog left
     * open, and OPEN_NOTICE also leaves the dialog open. Unknown types only show a toast asking
     * the user to update the app.
     */
    private fun handleTask(task: PointsTask) {
        when (task.getIntegralType()) {
            "DAY_SIGN" -> presenter?.signIn()
            "REGISTER_AGENT" -> goPromote()
            "BRAROTRA_ACTIVITY_CHECK_SUCC" -> goBrarotra()
            "DAY_SHARE", "PICKUP_ORDER" -> goHome()
            "OPEN_NOTICE" -> openNotify()
            "FOLLOW_WX_MP" -> goServiceAccount()
            "UPGRADE_AGENT" -> goStore()
            "NAXIN_IDENTITY_VERIFY_SUCC" -> goIdentityVerify()
            else -> {
                showToastMsg("跳转类型不支持, 请更新 APP")
            }
        }
    }

    /**
     * Posts SHOW_HOME_FRAGMENT on the default EventBus for its subscribers, then closes this
     * screen. goStore follows the same pattern with SHOW_STORE_FRAGMENT.
     */
    fun goHome() {
        taskDialog?.dismiss()
        EventBus.getDefault().post(BaseEvent("SHOW_HOME_FRAGMENT", ""))
        finish()
    }

    fun goPromote() {
        taskDialog?.dismiss()

        PromoteActivity.launch(this)
    }

    fun goIdentityVerify() {
        taskDialog?.dismiss()
        // The result comes back through showApplyInfo, which picks the destination.
        presenter?.loadApplyInfo()
    }

    /**
     * The flag is set first and cleared only when notifications are already enabled. Otherwise the
     * settings screen opens, and onResume finishes the task after the user returns with
     * notifications on.
     */
    fun openNotify() {
        waitingNotifySetting = true
        if (NotifySettingUtil.isNotifyOpen(this)) {
            waitingNotifySetting = false
            presenter?.finishOpenNotice()
        } else {
            NotifySettingUtil.gotoNotifySetting(this)
        }
    }

    fun goServiceAccount() {
        taskDialog?.dismiss()
        MainUtil.doWithServiceAccountActivityLink(this)
    }

    fun goStore() {
        taskDialog?.dismiss()
        EventBus.getDefault().post(BaseEvent("SHOW_STORE_FRAGMENT", ""))
        finish()
    }

    fun goBrarotra() {
        taskDialog?.dismiss()
        BrarotraActivity.start(this)
    }

    /**
     * The month must be set before loadValviZo(true), because its result reaches showValviZo,
     * which loads check-ins for currentYearMonth. pageIndex is still 0 here, so loadGoodsPage
     * fetches the first page.
     */
    override fun initData() {
        resetToCurrentMonth()
        if (intent.getBooleanExtra(EXTRA_SHOW_TASK_LIST_DIALOG, false)) {
            presenter?.loadTasks()
        }

        presenter?.loadValviZo(true)

        loadGoodsPage()
    }

    override fun initToolBarTitle() {
        binding.ivBack.setOnClickListener { onBackClick(it) }
        binding.tvRecord.setOnClickListener { onRecordClick(it) }
    }

    override fun initStatusBar() {
        StatusBarUtil.setTranslucentStatusAndLightMode(this)
    }

    /**
     * Installs every adapter and listener that the presenter callbacks later rely on.
     */
    override fun initView() {
        binding.tvTaskList.setOnClickListener { onTaskListClick(it) }
        binding.tvExpandCalendar.setOnClickListener { onShowCalendarClick(it) }
        binding.layoutMonthCalendar.tvCollapseCalendar.setOnClickListener { onShowTodayClick(it) }
        setupAppBar()
        binding.tvPointsRule.setOnClickListener { onRuleClick(it) }

        setupCheckCalendar()
        setupCalendar()

        setupGoodsList()
        setupRefresh()
        initRetryListener()
    }

    fun setupCalendar() {
        binding.layoutMonthCalendar.ivPrevMonth.setOnClickListener { onPrevMonthClick(it) }
        binding.layoutMonthCalendar.ivNextMonth.setOnClickListener { onNextMonthClick(it) }
        val adapter = CheckedDayAdapter(ArrayList())
        val manager = GridLayoutManager(this, 7)
        binding.layoutMonthCalendar.rvMonthDays.setAdapter(adapter)
        binding.layoutMonthCalendar.rvMonthDays.setLayoutManager(manager)
    }

    private fun setupGoodsList() {
        val callback: PointsGoodsAdapter.GoodsClickListener =
            object : PointsGoodsAdapter.GoodsClickListener {
                override fun onItemClick(item: PointsGoodsBase) {
                    presenter?.updatePointsView(item.getSkuId()!!.toLong())
                }

                override fun onExchangeClick(item: PointsGoodsBase) {
                    MainUtil.checkHasTurnplateAndGo(this@PointsActivity)
                }
            }
        // Two-column grid with 8dp spacing. The adapter's click callbacks send item taps to the
        // presenter and exchange taps to MainUtil.
        val listAdapter = PointsGoodsAdapter(goodsList, callback)
        val manager = GridLayoutManager(this, 2)
        binding.rvGoods.adapter = listAdapter
        binding.rvGoods.layoutManager = manager
        binding.rvGoods.addItemDecoration(GridLayoutItemDecoration(2, BaseUtil.dp2px(this, 8f), false))
    }

    override fun showPointsCount(points: Int) {
        binding.tvPoints.text = "${points}"
    }

    override fun refreshTaskDialog() {
        taskDialog?.refresh()
    }

    override fun showGoodsDetail(id: Long, navigationCode: Int) {
        PointsGoodsDetailActivity.launch(this, id, navigationCode)
    }

    /**
     * A null result is ignored. refreshCalendar is true from initData and false from onRestart, so
     * a return to the screen updates the balance and expiry warning without reloading the
     * calendar. When it is true, the sign button shows tomorrow's points if today is already
     * signed; otherwise it invites signing.
     */
    override fun showValviZo(valviZo: ValviZo?, refreshCalendar: Boolean) {
        if (valviZo != null) {
            showPointsCount(valviZo.getQuantity()!!)
            updatePointsExpired(valviZo)
            if (refreshCalendar) {
                if (valviZo.getCurrentDaySignFlag()) {
                    showTomorrowSign(PointsUtils.getFutureDayCheckPoint(valviZo, 1))
                } else {
                    showSignButton()
                }
                loadMonthCheckin()
            }
        }
    }

    /**
     * Builds HTML with the number in gold. For 35 the text is "该月共获得35积分", with 35 coloured.
     */
    override fun showMonthPoints(monthPoints: Int) {
        val html =
            "该月共获得" + "<font color=\"#C39531\">" + monthPoints + "</font>积分"
        this@PointsActivity.binding.layoutMonthCalendar.tvMonthPoints.text = HtmlCompat.fromHtml(html, 0, null, null)
    }

    override fun showSevenDayList(sevenDayList: List<LocalCheckedDay>) {
        (this@PointsActivity.binding.layoutWeekSign.rvWeekDays.adapter as CheckedDayAdapter).replaceDays(
            sevenDayList
        )
    }

    /**
     * The dialog is built once, with handleTask as its click listener, and reused. Later calls
     * show it again with the new task list.
     */
    override fun showTaskDialog(list: List<PointsTask>) {
        if (taskDialog == null) {
            taskDialog = PointsTaskDialog(this).builder()
                .setOnTaskClickListener { task ->
                    handleTask(task)
                }
        }
        taskDialog?.show()
        taskDialog?.setTasks(list)
    }

    override fun createPresenter(): ValviZoContract {
        return ValviZoPresenter(this, PointsRepository())
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityPointsBinding {
        return ActivityPointsBinding.inflate(inflater)
    }

    fun loadMonthCheckin() {
        presenter?.loadMonthCheckIns(currentYearMonth)
    }

    fun loadGoodsPage() {
        presenter?.loadMoreRecords(pageIndex)
    }

    /**
     * The prefix says 本月 for the current month and 该月 for any other month; the day count is
     * coloured the same way in both.
     */
    override fun showMonthSignCount(signDays: Int, yearAndMonth: String) {
        if (yearAndMonth == DateUtil.getThisYearAndMonth()) {
            binding.tvSignDays.text =
                HtmlCompat.fromHtml("本月已签 <font " + "color=\"#C39531\">$signDays</font> 天", 0, null, null)
        } else {
            binding.tvSignDays.text =
                HtmlCompat.fromHtml("该月已签 <font " + "color=\"#C39531\">$signDays</font> 天", 0, null, null)
        }
    }

    /**
     * Stops further load-more requests and replaces the list with the empty state.
     */
    override fun showEmptyGoods() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
        binding.statusLayout.showEmpty()
    }

    /**
     * Re-enables load-more after a page arrives, so the next scroll to the bottom calls onLoadMore
     * again.
     */
    override fun appendGoodsList(dataBeanList: List<PointsGoodsBase>) {
        (binding.rvGoods.adapter as PointsGoodsAdapter).appendGoods(dataBeanList)
        binding.refreshLayout.setNoMoreData(false)
        binding.refreshLayout.finishLoadMore()
        binding.statusLayout.showContent()
    }

    override fun showGoodsList(dataBeanList: List<PointsGoodsBase>) {
        (binding.rvGoods.adapter as PointsGoodsAdapter).replaceGoods(dataBeanList)
        // The count is reset before loadLotteryEntry is requested, so any prependGoods that
        // follows counts from zero.
        prependedCount = 0
        binding.statusLayout.showContent()
        presenter?.loadLotteryEntry()
    }

    override fun showCheckCalendar(monthList: List<LocalCheckedDay>) {
        val adapter = binding.layoutMonthCalendar.rvMonthDays.adapter as CheckedDayAdapter
        adapter.replaceDays(monthList)
    }

    /**
     * Last page reached: load-more is closed with its no-more-data state while the list stays
     * visible.
     */
    override fun showGoodsLoaded() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
        binding.statusLayout.showContent()
    }

    /**
     * Inserts at index 0 and counts the entry, so onLoadMore leaves it out of the next offset. A
     * full notifyDataSetChanged redraws every cell because positions shift.
     */
    override fun prependGoods(info: PointsGoodsBase) {
        val adapter = binding.rvGoods.adapter as PointsGoodsAdapter
        goodsList.add(0, info)
        prependedCount++
        adapter.notifyDataSetChanged()
    }

    /**
     * A null result sends the user to the web flow with the blacklist flag false.
     */
    override fun showApplyInfo(applyInfo: EllaRioApplyInfo?) {
        if (applyInfo == null) {
            MainUtil.appendEllaRioUrlAndJump(this, false)
            return
        }
        // A missing status, a status other than 1, or the blacklist flag all go to the web flow;
        // only status 1 without the blacklist flag opens EllaRioActivity.
        if (applyInfo.getStatus() == null || (applyInfo.getStatus() != 1 || applyInfo.blacklistFlag)) {
            MainUtil.appendEllaRioUrlAndJump(this, applyInfo.blacklistFlag!!)
        } else {
            EllaRioActivity.start(this)
        }
    }

    /**
     * The title bar fades over the first 185dp of collapse. At about 92dp of scroll the alpha is
     * near half.
     */
    fun setupAppBar() {
        val maxOffset: Int = BaseUtil.dp2px(185f)
        binding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(maxOffset, this))
    }

    /**
     * Returning from another screen refreshes the balance with refreshCalendar false, leaving the
     * calendar and sign button as they were.
     */
    override fun onRestart() {
        super.onRestart()

        presenter?.loadValviZo(false)
    }

    /**
     * Completes the open-notice task after the user comes back from the notification settings. The
     * flag is cleared first, so the task is reported only once.
     */
    override fun onResume() {
        super.onResume()
        if (waitingNotifySetting && NotifySettingUtil.isNotifyOpen(this)) {
            waitingNotifySetting = false
            presenter?.finishOpenNotice()
        }
    }

    /**
     * The dialog is dismissed before the activity is destroyed, so its window does not outlive the
     * activity.
     */
    override fun onDestroy() {
        taskDialog?.dismiss()
        super.onDestroy()
    }

    /**
     * Restores the click listener that showTomorrowSign removes, so signing is only possible while
     * today is unsigned.
     */
    fun showSignButton() {
        binding.layoutWeekSign.llSign.setOnClickListener { onSignClick(it) }
        binding.layoutWeekSign.tvSign.setText("签到领积分")
        binding.layoutWeekSign.tvSign.setTextColor(BaseUtil.getColor(com.umeng.union.R.color.white))
        binding.layoutWeekSign.llSign.setBackgroundColor(BaseUtil.getColor(com.umeng.union.R.color.black))
    }

    /**
     * The warning shows only when some points are due to be cleared within 30 days. For example,
     * 120 points with 10 days left shows it, while 120 points with 45 days left hides it.
     */
    fun updatePointsExpired(valviZo: ValviZo) {
        if (valviZo.getBeforeCycleCleanQuantity() > 0 && valviZo.getCleanCountdownDays() <= 30) {
            binding.llPointsExpired.visible()
            binding.tvExpireQuantity.text = "${valviZo.getBeforeCycleCleanQuantity()}积分"
            binding.tvExpireDays.text = "${valviZo.getCleanCountdownDays()}天"
        } else {
            binding.llPointsExpired.invisible()
        }
    }

    /**
     * With the click listener removed, tapping after today's sign-in does nothing. The text shows
     * the points the next day's check-in gives, for example 5 gives "明日签到领5积分".
     */
    fun showTomorrowSign(days: Int) {
        binding.layoutWeekSign.llSign.setOnClickListener(null)
        binding.layoutWeekSign.tvSign.setText("明日签到领$days" + "积分")
        binding.layoutWeekSign.tvSign.setTextColor(BaseUtil.getColor("#C39831"))
        binding.layoutWeekSign.llSign.setBackgroundColor(BaseUtil.getColor("#F6EED9"))
    }

    companion object {
        private const val EXTRA_SHOW_TASK_LIST_DIALOG = "EXTRA_SHOW_TASK_LIST_DIALOG"

        /**
         * showTaskListDialog true makes initData load the tasks and open the task dialog as soon
         * as the screen starts.
         */
        fun start(context: Context, showTaskListDialog: Boolean) {
            val intent = Intent(context, PointsActivity::class.java)
            intent.putExtra(EXTRA_SHOW_TASK_LIST_DIALOG, showTaskListDialog)
            context.startActivity(intent)
        }

        // Gives the app bar listener access to the protected binding.
        internal fun getActivityBinding(activity: PointsActivity): ActivityPointsBinding = activity.binding
    }
}
