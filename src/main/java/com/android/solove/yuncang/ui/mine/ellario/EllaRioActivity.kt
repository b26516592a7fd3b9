/*
 * Shows the reward tiers in a vertical list and the locked tasks in a two-column grid, and hands
 * loading and claim actions to the presenter. Both initData and onSubmitSuccess end in
 * presenter.showTaskCount(page), and the result comes back through showTasks. Pull-to-refresh,
 * finished countdowns and matching EventBus events all run that same path again. On each result,
 * showTasks may take one automatic claim step through handleAutoRedeem. The four dialog fields are
 * each built the first time they are needed and reused after that, and onDestroy unregisters from
 * EventBus, dismisses them and clears the adapter countdowns.
 */
package com.android.solove.yuncang.ui.mine.ellario

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import app.share.SharePosterDialog

import app.config2.ActivityUrls

import app.databinding.ActivityEllaRioBinding

import app.ellario.EllaRioActionView
import app.ellario.EllaRioView
import app.ellario.RedeemModelImpl
import app.ellario.RedeemPresenterImpl
import app.ellario.RewardDialog
import app.ellario.EllaRioTaskAdapter

import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.database.BuyCar
import com.android.solove.yuncang.entity.ellario.EllaRioTask
import com.android.solove.yuncang.entity.product.BuyCarStoreGoods
import com.android.solove.yuncang.entity.product.RedeemSkuDetail
import com.android.solove.yuncang.entity.product.WechatTitle
import com.android.solove.yuncang.eventbus.BaseEvent
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.ui.buycar.confirmorder.ConfirmOrderActivity
import com.android.solove.yuncang.ui.home.productdetail.ProductDetailActivity
import com.android.solove.yuncang.ui.mine.ellario.invite.EllaRioInviteListActivity
import com.android.solove.yuncang.ui.webview.ProtocolWebViewActivity
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.DateUtil
import com.android.solove.yuncang.utils.StatusBarUtil
import com.android.solove.yuncang.utils.TimeUtil
import com.android.solove.yuncang.utils.feature.EllaRioShareUtils
import com.android.solove.yuncang.utils.feature.RecyclerViewUtil
import com.android.solove.yuncang.utils.feature.decoration.GridLayoutItemDecoration
import com.android.solove.yuncang.utils.image.MillClubImage
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils

import com.scwang.smart.refresh.layout.api.RefreshLayout

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import org.greenrobot.eventbus.ThreadMode

class EllaRioActivity() : BaseMVPActivity<ActivityEllaRioBinding, EllaRioActionView>(), EllaRioView {
    /**
     * Assigned in setupTaskList, which initView calls; showTasks, onStop and onDestroy use it, so
     * they depend on initView having run first.
     */
    private lateinit var taskAdapter: EllaRioAdapter
    /**
     * Passed to showTaskCount and reset to 0 on pull-to-refresh; the shown code never sets it to
     * anything else.
     */
    private var page = 0
    private var couponDialog: EllaRioCouponDialog? = null
    private var couponListDialog: EllaRioRedeemSelectDialog? = null
    private var receiveDialog: RewardDialog? = null
    private var wechatDialog: SharePosterDialog? = null

    /**
     * Backing list handed to EllaRioAdapter; later data arrives through taskAdapter.updateList
     * rather than by editing this list here.
     */
    private val taskList: MutableList<EllaRioTask> = ArrayList()
    /**
     * Starting list for the locked-task grid; showRecords later replaces the grid's contents
     * through the adapter's replaceAll.
     */
    private val lockedTaskList: MutableList<EllaRioTask> = ArrayList()
    /**
     * Limits the auto-scroll in showTasks to the first result. It is cleared before the search, so
     * a first result with no status-2 tier also uses it up.
     */
    private var firstLoad = true

    companion object Launcher {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, EllaRioActivity::class.java))
        }
    }

    override fun createPresenter(): EllaRioActionView {
        // Each call wires the presenter to this view and to a new model instance.
        return RedeemPresenterImpl(this, RedeemModelImpl())
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityEllaRioBinding {
        return ActivityEllaRioBinding.inflate(inflater)
    }

    override fun initData() {
        // Pull-to-refresh also calls initData, so the cover image is loaded again on every refresh
        // before the task request.
        MillClubImage.load(binding.ivCover, "https://static.example/cs/icon/naxin/mainCover.jpg")
        onSubmitSuccess()
    }

    override fun showTasks(dataBeanList: List<EllaRioTask>) {
        taskAdapter.updateList(dataBeanList)
        // Stops the pull spinner and clears any no-more-data state so the layout can load again.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.resetNoMoreData()

        // handleAutoRedeem clears this flag only when it acts on a task, so a result with nothing
        // eligible leaves it set and the next showTasks tries again.
        if (EllaRioShareUtils.isNeedShowRedeemReceiveDialog()) {
            handleAutoRedeem(dataBeanList)
        }

        // 首次加载时，自动滚动到第一个 status==2 的档位
        if (firstLoad) {
            firstLoad = false
            // Finds the first tier with status 2; for statuses [3, 2, 2], targetIndex becomes 1.
            var targetIndex = -1
            for (i in dataBeanList.indices) {
                if (dataBeanList[i].status == 2) {
                    targetIndex = i
                    break
                }
            }
            if (targetIndex < 0) return
            // The 200 ms delay gives the list time to lay out the new rows. findViewByPosition
            // returns null for a row that is not laid out, and then nothing scrolls; otherwise the
            // outer scroll view scrolls to that row's bottom edge over 500 ms.
            Handler().postDelayed({
                val task = binding.rvTask.layoutManager?.findViewByPosition(targetIndex)
                if (task != null) {
                    binding.scrollView.smoothScrollTo(0, task.bottom, 500)
                }
            }, 200)
        }
    }

    // ==================== 自动领取弹窗 ====================
    fun handleAutoRedeem(list: List<EllaRioTask>) {
        // 优先弹出待领取的优惠券
        for (task in list) {
            // Checked first, before gifts and exchanges. One coupon opens the confirm dialog in
            // claim mode; any other count, including zero, opens the selection dialog.
            if (isCouponClaimable(task)) {
                if (task.couponList.size == 1) {
                    showCouponDialog(task, false)
                } else {
                    showCouponListDialog(task)
                }
                // Saved as false before returning, so later loads do not open another dialog while
                // the stored flag stays false.
                EllaRioShareUtils.saveNeedShowRedeemReceiveDialog(false)
                return
            }
        }

        // 其次领取 prizeType 为 2 的奖品
        for (task in list) {
            if (isGiftClaimable(task)) {
                // Gifts are claimed straight away through showTask with an empty coupon code, with
                // no confirmation dialog.
                presenter?.showTask(task, "")
                EllaRioShareUtils.saveNeedShowRedeemReceiveDialog(false)
                return
            }
        }

        // 最后弹出可兑换的优惠券
        for (task in list) {
            if (isExchangeable(task)) {
                // A task with couponStatus 3 is skipped, and the loop goes on to the next
                // candidate instead of returning.
                if (task.couponStatus == 3) continue
                if (task.couponList.size == 1) {
                    // exchange = true makes the confirm dialog call onTaskUpdated; the
                    // multi-coupon branch goes through showCouponListDialog, which calls showTask
                    // instead.
                    showCouponDialog(task, true)
                } else {
                    showCouponListDialog(task)
                }
                EllaRioShareUtils.saveNeedShowRedeemReceiveDialog(false)
                return
            }
        }
    }

    override fun onSubmitSuccess() {
        // The single place in this screen that requests task data; the result arrives in
        // showTasks.
        presenter?.showTaskCount(page)
    }

    override fun showTaskDetail(item: EllaRioTask) {
        // Built once; each call binds the new item to the same dialog before showing it.
        if (receiveDialog == null) {
            receiveDialog = RewardDialog(this).build()
        }
        receiveDialog?.bindTask(item)?.show()
    }

    /**
     * Null entries are dropped. The cast relies on rvLocked holding the EllaRioTaskAdapter set in
     * setupTaskList.
     */
    override fun showRecords(dataBeanList: List<EllaRioTask?>) {
        (binding.rvLocked.adapter as EllaRioTaskAdapter).replaceAll(dataBeanList.filterNotNull())
    }

    override fun showTitle(wechatTitle: WechatTitle) {
        if (wechatDialog == null) {
            wechatDialog = SharePosterDialog(this).setupDialog()
        }
        // Not null here, because the block above builds the dialog whenever it is missing.
        wechatDialog!!.setTitleData(wechatTitle)
        wechatDialog!!.showShareDialog()
    }

    override fun showSkuDetail(skuDetail: RedeemSkuDetail, redeemTaskId: Long) {
        // Builds a one-unit cart entry from the SKU details, timestamped in seconds, and wraps it
        // as the only goods in a single store group.
        val buyCar = BuyCar.Builder()
                .withSkuId(skuDetail.skuId)
                .withCwareName(skuDetail.cwareName)
                .withCwareStoreId(skuDetail.cwareStoreId)
                .withProductId(skuDetail.productId)
                .withProductName(skuDetail.productName)
                .withProductType(skuDetail.productType)
                .withProductTag(skuDetail.productTag)
                .withSpec(skuDetail.propertiesName)
                .withSaleNum(1)
                .withStockNum(skuDetail.stockNum)
                .withImageUrl(skuDetail.imgCover)
                .withLevelPrice(skuDetail.skuPrice)
                .withTimeStamp(TimeUtil.getTimeStampInSecond())
                .build()
        val cars = ArrayList<BuyCar>().apply { add(buyCar) }
        val orderGoods = BuyCarStoreGoods.Builder()
                .withCwareStoreId(skuDetail.cwareStoreId)
                .withCwareName(skuDetail.cwareName)
                .withBuyCars(cars)
                .build()
        val list = ArrayList<BuyCarStoreGoods>().apply { add(orderGoods) }
        // A positive redeemTaskId opens the order screen in redeem mode with that id; zero or a
        // negative id falls through to the ordinary order launch.
        if (redeemTaskId > 0) {
            ConfirmOrderActivity.launchWithRedeem(this, 4, redeemTaskId, list)
            return
        }
        ConfirmOrderActivity.launchOrder(this, 1, list)
    }

    // ==================== UI ====================
    override fun initToolBarTitle() {
        // The status bar and the title layout use the same color resource, so the two match.
        StatusBarUtil.setStatusBarModeFromRes(this, true, 2131100503)
        binding.titleBar.titleLayout.setBackgroundColor(BaseUtil.getColor(2131100503))
        // title_bar_community shows btn_back, which this screen never uses; its back is iv_back.
        binding.titleBar.btnBack.visibility = View.GONE
        binding.titleBar.ivBack.visibility = View.VISIBLE
        // Each listener forwards to a private handler; the view argument is not used.
        binding.titleBar.ivBack.setOnClickListener(fun(view: View) {
            onBackClicked(view)
        })
        binding.titleBar.tvRight.text = "我的邀请"
        binding.titleBar.tvRight.setOnClickListener(fun(view: View) {
            onInviteClicked(view)
        })
    }

    override fun initView() {
        // Matched by the unregister at the start of onDestroy.
        EventBus.getDefault().register(this)
        binding.tvRule.setOnClickListener(fun(view: View) {
            onRuleClicked(view)
        })
        binding.btnRefresh.setOnClickListener(fun(view: View) {
            onRefreshClicked(view)
        })
        setupTaskList()
        setupRefreshLayout()
    }

    /**
     * Delivered on the main thread, so the reload can touch views. UPDATE_ORDER_DATA reloads only
     * when its message is "1", refreshGift reloads whatever its message, and any other tag is only
     * logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEvent) {
        LogUtils.a(event.toString())
        if (event.getEventTag() == "UPDATE_ORDER_DATA") {
            if (event.getMessage() == "1") {
                onSubmitSuccess()
            }
        } else if (event.getEventTag() == "refreshGift") {
            onSubmitSuccess()
        }
    }

    private fun setupTaskList() {
        taskAdapter = EllaRioAdapter(this.taskList, object : EllaRioAdapter.OnTaskActionListener {
            override fun onExchangeGift(item: EllaRioTask) {
                // Drops repeated taps that come too quickly.
                if (BaseUtil.isFastClick()) return
                // 多券待领取 → 弹出选券弹窗，不走 presenter
                if (NetUtil.isListNotEmpty(item.couponList) && item.couponList.size > 1) {
                    showCouponListDialog(item)
                    return
                }
                // 单券或无券 → 交给 presenter 处理
                presenter?.onTaskUpdated(item.agentCouponId.toLong(), item.couponSkuId.toLong())
            }

            override fun onClaimGift(item: EllaRioTask) {
                if (BaseUtil.isFastClick()) return
                // prizeType 1 takes the coupon dialogs; any other prize type is claimed directly
                // through showTask with an empty code.
                when (item.prizeType) {
                    1 -> {
                        if (item.couponList.size == 1) {
                            showCouponDialog(item, false)
                        } else {
                            showCouponListDialog(item)
                        }
                    }
                    else -> presenter?.showTask(item, "")
                }
            }

            override fun onUnlockGift(item: EllaRioTask) {
                // Uses the opposite check to the other actions: it navigates only when the tap is
                // not a fast repeat.
                if (BaseUtil.isNotFastClick()) {
                    ProductDetailActivity.startFromEllaRioTask(this@EllaRioActivity, item.relateProductId.toLong())
                }
            }

            // Reloads the tiers when a countdown ends, so their status changes can show.
            override fun onCountdownFinished() {
                onSubmitSuccess()
            }
        })
        binding.rvTask.adapter = taskAdapter
        binding.rvTask.layoutManager = LinearLayoutManager(this)

        // Prevent flash on item updates
        RecyclerViewUtil.removeChangeAnimation(binding.rvTask)

        // 锁定任务网格
        val lockedAdapter = EllaRioTaskAdapter(lockedTaskList)
        binding.rvLocked.adapter = lockedAdapter
        binding.rvLocked.setLayoutManager(GridLayoutManager(this, 2))
        // Two-column grid whose spacing is 15dp converted to pixels.
        binding.rvLocked.addItemDecoration(GridLayoutItemDecoration(2, BaseUtil.dp2px(this, 15f), false))
    }

    private fun setupRefreshLayout() {
        binding.refreshLayout.layout.setBackgroundResource(android.R.color.transparent)
        binding.refreshLayout.setPrimaryColors(0, -0x99999a)
        binding.refreshLayout.setEnableAutoLoadMore(true)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Page goes back to 0 before initData reloads the cover and the tiers.
                page = 0
                initData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {}
        })
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onInviteClicked(view: View) {
        EllaRioInviteListActivity.start(this)
    }

    private fun onRuleClicked(view: View) {
        ProtocolWebViewActivity.start(this, ActivityUrls.getFreshRuleUrl, "活动规则")
    }

    private fun onRefreshClicked(view: View) {
        presenter?.hideLoading()
    }

    /**
     * True only for a coupon tier (prizeType 1) with status 3 that has not been exchanged yet and
     * whose endExchangeTime is still in the future.
     */
    fun isExchangeable(item: EllaRioTask): Boolean {
        return item.prizeType == 1
                && item.status == 3
                && !item.exchangeCouponFlag
                && DateUtil.isTimeAfterNow(item.endExchangeTime)
    }

    /**
     * Requires status 2, purchases at or above the target, and a coupon start time already past.
     * For example, hadBuyNum 3 against targetProductNum 3 passes, while 2 fails.
     */
    fun isCouponClaimable(item: EllaRioTask): Boolean {
        return item.prizeType == 1
                && item.status == 2
                && item.hadBuyNum >= item.targetProductNum
                && DateUtil.isTimeBeforeNow(item.beginCouponTime)
    }

    /**
     * Same checks as isCouponClaimable, but for prizeType 2 gifts.
     */
    fun isGiftClaimable(item: EllaRioTask): Boolean {
        return item.prizeType == 2
                && item.status == 2
                && item.hadBuyNum >= item.targetProductNum
                && DateUtil.isTimeBeforeNow(item.beginCouponTime)
    }

    // ================== 弹窗 ==================
    fun showCouponListDialog(item: EllaRioTask) {
        if (couponListDialog == null) {
            couponListDialog = EllaRioRedeemSelectDialog(this).build()
        }
        // The listener is set again on every call, so the reused dialog's callback acts on the
        // current item rather than an earlier one.
        couponListDialog?.bind(item)?.setOnSelectListener(object : EllaRioRedeemSelectDialog.OnCouponSelectListener {
            override fun onCouponSelected(bean: EllaRioTask.CouponListBean) {
                // Claims the tier with the code of the coupon the user picked.
                if (bean != null) presenter?.showTask(item, bean.couponCode)
            }
        })?.show()
    }

    fun showCouponDialog(item: EllaRioTask, exchange: Boolean) {
        if (couponDialog == null) {
            couponDialog = EllaRioCouponDialog(this).build()
        }
        couponDialog?.bind(item)?.setOnConfirmListener(object : EllaRioCouponDialog.OnCouponConfirmListener {
            override fun onCouponConfirmed(coupon: EllaRioTask.CouponListBean) {
                if (coupon != null) {
                    // Exchange mode sends the tier's agentCouponId and couponSkuId and ignores the
                    // chosen coupon; claim mode passes the chosen coupon's code to showTask.
                    if (exchange) {
                        presenter?.onTaskUpdated(item.agentCouponId.toLong(), item.couponSkuId.toLong())
                    } else {
                        presenter?.showTask(item, coupon.couponCode)
                    }
                }
            }
        })?.show()
    }

    override fun onDestroy() {
        // Unregistering first stops events from starting a reload during teardown; then the
        // dialogs are dismissed and the countdowns cleared before super.onDestroy.
        EventBus.getDefault().unregister(this)
        couponListDialog?.dismiss()
        couponDialog?.dismiss()
        receiveDialog?.dismiss()
        wechatDialog?.dismissAll()
        taskAdapter.clearCountDowns()
        super.onDestroy()
    }

    override fun onStop() {
        // Countdowns are cleared here only when ActivityUtils reports the activity as no longer
        // alive (finishing or destroyed); a screen that merely goes to the background keeps them
        // running.
        if (!ActivityUtils.isActivityAlive(this)) {
            taskAdapter.clearCountDowns()
        }
        super.onStop()
    }
}
