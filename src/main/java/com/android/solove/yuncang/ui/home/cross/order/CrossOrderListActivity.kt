/*
 * Shows cross-border orders and after-sale records on one screen with five tabs, loading pages
 * through the list presenter and sending cancel and confirm-receive actions through a second order
 * presenter. The field currentStatus picks both the visible list and the presenter call: 999 asks
 * for after-sale records, and every other value asks for orders filtered by that status. Calling
 * requestOrders with offset 0 reloads the list. Passing the current item count loads the next
 * page. The presenters call back with showLoadedMore or showFilterResult to replace a list and
 * switch which RecyclerView is visible, or with showRefreshedList or showListData to append rows.
 * Status changes arrive from presenter callbacks or EventBus events and either redraw the matching
 * row or remove it, depending on the tab.
 */
package com.android.solove.yuncang.ui.home.cross.order

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.TabEntity
import com.android.solove.yuncang.entity.cross.CrossAfterSaleDetail
import com.android.solove.yuncang.entity.cross.CrossOrderBase
import com.android.solove.yuncang.entity.cross.CrossPayLocalParam
import com.android.solove.yuncang.eventbus.CrossOrderChangeEvent
import com.android.solove.yuncang.ui.home.cross.order.aftersaledetail.CrossAfterSaleDetailActivity
import com.android.solove.yuncang.ui.home.cross.order.detail.CrossOrderDetailActivity
import com.android.solove.yuncang.ui.home.cross.pay.CrossPayActivity
import com.android.solove.yuncang.utils.RegisterEventBus
import com.android.solove.yuncang.utils.TimeUtil
import com.android.solove.yuncang.utils.ktx.gone
import com.android.solove.yuncang.utils.ktx.onClick
import com.android.solove.yuncang.utils.ktx.visible
import com.android.solove.yuncang.view.RecyclerViewNoBugLinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.faltenreich.skeletonlayout.createSkeleton
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.state.SuccessState
import databinding.TabListBinding
import app.cross.ui.CrossDialogBuilder
import org.greenrobot.eventbus.Subscribe
import com.zy.multistatepage.bindMultiState
import org.greenrobot.eventbus.ThreadMode
import app.order5.OrderPresenter
import app.order5.StockView
import app.mvp.order.FilterListView
import app.mvp.order.OrderModel
import app.mvp.order.PickUpOrderListPresenter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.flyco.tablayout.listener.OnTabSelectListener
import com.flyco.tablayout.listener.CustomTabEntity
import unnamed.BaseEmptyState
import unnamed.BaseErrorState
import com.zy.multistatepage.OnNotifyListener

/**
 * Implements FilterListView and StockView so the two presenters created with this as their view
 * can call back into the screen.
 */
@RegisterEventBus
class CrossOrderListActivity : BaseMVPActivity<TabListBinding, PickUpOrderListPresenter>(), FilterListView,
                                                                                           StockView {
    /**
     * Created in initData rather than createPresenter, so it stays null until then, and the ?.
     * calls on it do nothing before that. It is destroyed in onDestroy.
     */
    private var orderPresenter: OrderPresenter? = null
    /**
     * Built lazily on the first cancel or confirm-receive tap and then shared by both actions.
     * Each tap overwrites its texts and positive action before showing it.
     */
    private var confirmDialog: CrossDialogBuilder? = null

    // 当前选中的Tab状态：-1=全部, 2=待发货, 3=已发货, 4=已完成, 999=售后单
    private var currentStatus = -1

    companion object {
        /**
         * Starts the screen with no extras; the list always opens on the "all" tab.
         */
        fun open(context: Context) {
            context.startActivity(Intent(context, CrossOrderListActivity::class.java))
        }
    }

    override fun createPresenter(): PickUpOrderListPresenter {
        return PickUpOrderListPresenter(this, OrderModel())
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): TabListBinding {
        return TabListBinding.inflate(layoutInflater)
    }

    /**
     * Because currentStatus is still -1 here, requestOrders(0) asks for the first page of all
     * orders.
     */
    override fun initData() {
        // 初始化订单Presenter
        orderPresenter = OrderPresenter(this, app.order5.OrderModel())

        // 加载订单列表
        requestOrders(0)
    }

    override fun initToolBarTitle() {
        binding.includedToolbar.ivBack.onClick { finish() }
        binding.includedToolbar.tvTitle.text = "跨境订单列表"
    }

    /**
     * Both the multi-state container and the skeleton wrap the refresh layout, so the state views
     * replace the whole list area, including both RecyclerViews.
     */
    override fun initView() {
        multiStateContainer = binding.refreshLayout.bindMultiState()
        skeleton = binding.refreshLayout.createSkeleton()
        initRefreshLayout()
        initOrderList() // 订单列表使用 rvOrder
        initAfterSaleList() // 售后单列表使用 rvRefundOrder
        initTabs()
    }

    private fun initRefreshLayout() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh always restarts the current tab from offset 0.
                requestOrders(0)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // 根据当前列表类型加载更多
                if (currentStatus == 999) {
                    // 加载售后单列表
                    val adapter = binding.rvRefundOrder.adapter as CrossAfterSaleDetailAdapter
                    // The offset is the number of rows already held. For example, with 20
                    // after-sale rows loaded, the next request starts at 20.
                    requestOrders(adapter.getItemCount())
                } else {
                    // 加载订单列表
                    val adapter = binding.rvOrder.adapter as CrossOrderAdapter
                    // Uses the order adapter's count, because in every tab except 999 the order
                    // list is the one shown and paged.
                    requestOrders(adapter.getItemCount())
                }
            }
        })
    }

    private fun initOrderList() {
        val adapter = CrossOrderAdapter()
        adapter.setListener(object : CrossOrderAdapter.OnOrderActionListener {
            override fun onItemClick(position: Int) {
                // The !! on the next line throws if the position has no item.
                val orderBase = adapter.getItemOrNull(position) as CrossOrderBase?
                CrossOrderDetailActivity.start(this@CrossOrderListActivity, orderBase!!.getId(), orderBase.getOrderNo())
            }

            override fun onPay(position: Int) {
                // 待支付订单点击支付，跳转到支付页面
                val orderBase = adapter.getItemOrNull(position) as CrossOrderBase?
                if (orderBase != null) {
                    // The order's creation time string is converted to a timestamp, and the pay
                    // type is passed as a fixed constant for every order.
                    CrossPayActivity.start(
                        this@CrossOrderListActivity, CrossPayLocalParam.CrossPayLocalParamBuilder.aCrossPayLocalParam()
                            .withOrderId(orderBase.getId()).withOrderNo(orderBase.getOrderNo()).withPayType("W06SYT")
                            .withCreateTimeStamp(TimeUtil.getTimeStampFromDateStr(orderBase.getCreateTime()))
                            .withTotalPrice(orderBase.getPayAmount()).build())
                }
            }

            override fun onCancel(position: Int) {
                if (confirmDialog == null) {
                    confirmDialog = CrossDialogBuilder(this@CrossOrderListActivity).build()
                }
                // The order is read at tap time, before the dialog is shown. If the position is
                // empty, the !! inside the positive action throws only when the user confirms.
                val orderBase = adapter.getItemOrNull(position) as CrossOrderBase?
                confirmDialog
                    ?.setSubtitle("提示")
                    ?.setTitle("确认取消订单?")
                    ?.setMessage("暂不")
                    ?.setPositiveButton("确定取消") {
                        // The order is the one looked up when the dialog opened, so a row that
                        // moved meanwhile does not change it.
                        orderPresenter?.let {
                            it.cancelOrder(orderBase!!.getId())
                        }
                    }
                    ?.show()
            }

            override fun onConfirmReceive(position: Int) {
                if (confirmDialog == null) {
                    confirmDialog = CrossDialogBuilder(this@CrossOrderListActivity).build()
                }
                // As in onCancel, the order is captured when the dialog opens. The positive action
                // replaces any action left from a previous cancel dialog.
                val orderBase = adapter.getItemOrNull(position) as CrossOrderBase?
                confirmDialog
                    ?.setSubtitle("提示")
                    ?.setTitle("确认已收到货?")
                    ?.setMessage("取消")
                    ?.setPositiveButton("确认") {
                        orderPresenter?.let {
                            it.receiveOrder(orderBase!!.getId())
                        }
                    }
                    ?.show()
            }
        })
        // Each list gets its own adapter and layout manager once. Later loads only change the
        // adapter's data.
        binding.rvOrder.layoutManager = RecyclerViewNoBugLinearLayoutManager(this)
        binding.rvOrder.adapter = adapter
    }

    private fun initAfterSaleList() {
        val adapter = CrossAfterSaleDetailAdapter()
        adapter.setListener(object : CrossAfterSaleDetailAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                val updateData = adapter.getItemOrNull(position) as CrossAfterSaleDetail?

                // 打开售后详情页
                CrossAfterSaleDetailActivity.start(this@CrossOrderListActivity, updateData!!)
            }
        })
        binding.rvRefundOrder.layoutManager = RecyclerViewNoBugLinearLayoutManager(this)
        binding.rvRefundOrder.adapter = adapter
    }

    private fun initTabs() {
        // The index order here must match the position-to-status mapping in onTabSelect.
        // Reordering titles without changing that mapping would load the wrong status.
        val mTitles = arrayOf("全部", "待发货", "已发货", "已完成", "售后单")
        val tabEntities = ArrayList<CustomTabEntity>()
        for (i in mTitles.indices) {
            tabEntities.add(TabEntity(mTitles[i], 0, 0))
        }
        binding.tabLayout.setTabData(tabEntities)
        // 默认选中第一个
        binding.tabLayout.setCurrentTab(0)
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabReselect(position: Int) {}
            override fun onTabSelect(position: Int) {
                // Tab positions map to status codes: 0→-1 (all), 1→2, 2→3, 3→4, 4→999
                // (after-sale). Any other position keeps the previous status.
                currentStatus = when (position) {
                    0 -> -1 // 全部
                    1 -> 2 // 待发货
                    2 -> 3 // 已发货
                    3 -> 4 // 已完成
                    4 -> 999 // 售后单
                    else -> currentStatus
                }
                // 重新加载数据
                binding.tabLayout.setCurrentTab(position)
                // Reloads from offset 0 for the new status. The list only becomes visible when
                // showLoadedMore or showFilterResult calls back.
                requestOrders(0)
            }
        })
    }

    /**
     * 加载订单列表或售后单列表
     */
    private fun requestOrders(pageOffset: Int) {
        // 判断当前显示的列表类型
        if (currentStatus == 999) {
            // 加载售后单列表
            presenter?.selectTab(pageOffset)
        } else {
            // 加载订单列表
            presenter?.setRange(currentStatus, pageOffset)
        }
    }

    /**
     * Appends a page of after-sale rows and ends the load-more animation. It does not touch
     * visibility, so the list shown stays the same.
     */
    override fun showListData(dataBeanList: List<*>) {
        // 显示售后单列表
        val afterSaleAdapter = binding.rvRefundOrder.adapter as CrossAfterSaleDetailAdapter
        afterSaleAdapter.addData(dataBeanList)
        // 关闭刷新加载动画
        binding.refreshLayout.finishLoadMore()
    }

    /**
     * Sets the matching order to status 4. The event handler also reaches this for change status
     * 4.
     */
    override fun showStockDetail(orderId: Long) {
        updateOrderStatus(orderId, 4)
    }

    override fun hideStockDetail(orderId: Long) {
        updateOrderStatus(orderId, 6)
    }

    /**
     * Does nothing when the id is not among the loaded rows, for example when the order is on a
     * page that has not been fetched yet.
     */
    private fun updateOrderStatus(orderId: Long, status: Int) {
        val position = findOrderIndex(orderId)
        if (position >= 0) {
            val adapter = binding.rvOrder.adapter as CrossOrderAdapter
            val orderBase = adapter.getItemOrNull(position) as CrossOrderBase?
            orderBase?.setOrderStatus(status)
            refreshItem(adapter, position)
        }
    }

    /**
     * Linear scan that returns the first row whose id matches, or -1. The cast on each row throws
     * if the adapter holds anything other than CrossOrderBase.
     */
    private fun findOrderIndex(orderId: Long): Int {
        val adapter = binding.rvOrder.adapter as CrossOrderAdapter
        val orderList = adapter.data
        if (orderList.isEmpty()) {
            return -1
        }
        for (i in orderList.indices) {
            val item = orderList[i] as CrossOrderBase
            if (item.getId() == orderId) {
                return i
            }
        }
        return -1
    }

    /**
     * 标记为待发货
     */
    private fun markPendingShipped(orderId: Long) {
        // Like updateOrderStatus, but it fixes the status at 2. It is reached only from the event
        // handler.
        val foundIndex = findOrderIndex(orderId)
        if (foundIndex >= 0) {
            val adapter = binding.rvOrder.adapter as CrossOrderAdapter
            val orderBase = adapter.getItemOrNull(foundIndex) as CrossOrderBase?
            orderBase?.setOrderStatus(2) // 2=待发货
            refreshItem(adapter, foundIndex)
        }
    }

    /**
     * 刷新列表项
     */
    private fun refreshItem(adapter: CrossOrderAdapter, position: Int) {
        // On the "all" tab the row stays and is redrawn. On any filtered tab the row is removed
        // whatever its new status. For example, on the 已发货 tab (status 3), an order set to 4
        // disappears.
        if (currentStatus == -1) {
            // 全部订单，使用notify刷新单个item
            adapter.notifyItemChanged(position)
        } else {
            // 分类列表，删除item
            adapter.removeAt(position)

            // 如果列表为空，显示空状态
            if (adapter.data.isEmpty()) {
                // Removing the last row switches to the empty state. Without this, a blank list
                // would be left showing.
                hideLoading()
            }
        }
    }

    /**
     * Hides the skeleton and shows the error state. Its retry action reloads the current tab from
     * offset 0.
     */
    override fun showLoading() {
        skeleton?.showOriginal()
        multiStateContainer
            ?.show(BaseErrorState::class.java, true, OnNotifyListener { state ->
                val errorState = state as BaseErrorState
                errorState.actionClick { requestOrders(0) }
            })
    }

    override fun hideLoading() {
        // 关闭骨架屏并显示空状态
        skeleton?.showOriginal()
        // Shows the empty state with a fixed icon and message, whichever tab is active.
        multiStateContainer?.show(BaseEmptyState::class.java, true, OnNotifyListener { state ->
            val baseState = state as BaseEmptyState
            baseState.setEmptyIcon(R.drawable.ic_empty_data)
            baseState.setEmptyMsg("暂无订单")
        })
    }

    /**
     * Appends a page to the order list, keeps the existing rows, and only ends the load-more
     * animation.
     */
    override fun showRefreshedList(dataBeanList: List<*>) {
        // 显示订单列表
        val adapter = binding.rvOrder.adapter as CrossOrderAdapter
        adapter.addData(dataBeanList)
        // 关闭刷新加载动画
        binding.refreshLayout.finishLoadMore()
    }

    /**
     * Ends load-more and marks the list as having no more data, which blocks further load-more
     * until resetNoMoreData is called.
     */
    override fun showRefreshEmpty() {
        // 关闭刷新加载动画
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * Replaces the whole order list and switches to the success state. It is the counterpart of
     * showFilterResult for the order tabs.
     */
    override fun showLoadedMore(dataBeanList: List<*>) {
        // 关闭骨架屏并切换到成功状态
        skeleton?.showOriginal()
        multiStateContainer?.show(SuccessState::class.java, true, OnNotifyListener { })

        // 显示订单列表，隐藏售后单列表
        binding.rvOrder.visible()
        binding.rvRefundOrder.gone()

        // 关闭刷新加载动画
        binding.refreshLayout.finishRefresh()
        // Clears any earlier no-more-data flag from showRefreshEmpty, so paging works again after
        // a reload or a tab switch.
        binding.refreshLayout.resetNoMoreData()

        // 设置订单数据
        val adapter = binding.rvOrder.adapter as CrossOrderAdapter
        adapter.setList(dataBeanList)

        // 重置位置
        binding.rvOrder.scrollToPosition(0)
    }

    /**
     * Mirrors showLoadedMore for tab 999: it replaces the after-sale list and shows that
     * RecyclerView in place of the order list.
     */
    override fun showFilterResult(dataBeanList: List<*>) {
        // 关闭骨架屏并切换到成功状态
        skeleton?.showOriginal()
        multiStateContainer?.show(SuccessState::class.java, true, OnNotifyListener { })

        // 隐藏订单列表，显示售后单列表
        binding.rvOrder.gone()
        binding.rvRefundOrder.visible()

        // 关闭刷新加载动画
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.resetNoMoreData()

        // 设置售后单数据
        val adapter = binding.rvRefundOrder.adapter as CrossAfterSaleDetailAdapter
        // The data is replaced, not appended, so switching back to this tab never mixes in rows
        // from an earlier load.
        adapter.setList(dataBeanList)

        // 重置位置
        binding.rvRefundOrder.scrollToPosition(0)
    }

    override fun onDestroy() {
        // The order presenter and the shared dialog are released before super.onDestroy, while the
        // activity is still valid.
        orderPresenter?.destroy()
        confirmDialog?.dismiss()
        super.onDestroy()
    }

    /**
     * Runs on the main thread because it changes adapter data and views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CrossOrderChangeEvent) {
        LogUtils.a("onMessageEvent-> $event")
        // Change statuses 2, 4 and 6 update the matching loaded order. Any other value is ignored.
        when (event.getChangeStatus()) {
            2 -> {
                markPendingShipped(event.getOrderId())
            }
            4 -> {
                showStockDetail(event.getOrderId())
            }
            6 -> {
                hideStockDetail(event.getOrderId())
            }
        }
    }
}
