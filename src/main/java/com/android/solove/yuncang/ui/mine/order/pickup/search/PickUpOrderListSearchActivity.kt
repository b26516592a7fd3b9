/*
 * Searches pickup orders by keyword, showing saved search history while the search box has focus
 * and a refreshable, paged result list otherwise. The search presenter loads history and results
 * and reports back through the PickupOrderSearchView callbacks; a second OrderActionPresenter
 * sends cancel, confirm-receipt and refund-detail requests and reports back through the
 * OrderActionView callbacks. The fields keyword and page feed every list request, while position
 * records which row the last action targeted so later callbacks and EventBus events change that
 * row. EventBus registration in initData is paired with unregistration in onDestroy.
 */
package com.android.solove.yuncang.ui.mine.order.pickup.search

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import app.pickuporder.BuyAgainDialog
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.account.RefundDetail
import com.android.solove.yuncang.entity.order.BuyAgainGoods
import com.android.solove.yuncang.entity.order.PickupOrderBase
import com.android.solove.yuncang.eventbus.BaseEvent
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.ui.buycar.BuyCarActivity
import com.android.solove.yuncang.ui.mine.order.pickup.PickupOrderAdapter
import com.android.solove.yuncang.ui.mine.order.pickup.detail.PickUpOrderDetailActivity
import com.android.solove.yuncang.ui.mine.service.qiyu.QiyuServiceActivity
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.feature.PickupOrderUtil
import com.android.solove.yuncang.view.EditTextSearchWithDelete
import com.android.solove.yuncang.view.RecyclerViewNoBugLinearLayoutManager
import com.android.solove.yuncang.view.dialog.OneButtonDialog
import com.android.solove.yuncang.view.dialog.RefundDetailDialog
import com.android.solove.yuncang.view.dialog.TwoButtonBlackDialog
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.flexbox.FlexboxLayoutManager
import databinding.ActivityPickUpOrderListSearchBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import order.action.OrderActionModelImpl
import order.action.OrderActionPresenter
import order.action.OrderActionView
import order.search.PickupOrderSearchModelImpl
import order.search.PickupOrderSearchPresenter
import order.search.PickupOrderSearchPresenterImpl
import order.search.PickupOrderSearchView
import org.greenrobot.eventbus.ThreadMode
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 自提订单列表查询界面
 */
class PickUpOrderListSearchActivity : BaseMVPActivity<ActivityPickUpOrderListSearchBinding, PickupOrderSearchPresenter>(), PickupOrderSearchView, OrderActionView {

    /**
     * 搜索关键字
     */
    private var keyword: String = ""

    /**
     * 列表加载起始位置
     */
    private var page: Int = 0

    /**
     * 视图模式，0 时更新订单行，否则移除订单行
     */
    private var viewMode: Int = 0

    /**
     * 列表
     */
    private val orders = mutableListOf<PickupOrderBase>()

    /**
     * 列表适配器
     */
    private var adapter: PickupOrderAdapter? = null

    /**
     * 当前需要改变的订单列表下标
     */
    private var position: Int = 0

    /**
     * 操作P层
     */
    private var actionPresenter: OrderActionPresenter? = null

    /**
     * 双按钮确认弹框
     */
    private var twoButtonDialog: TwoButtonBlackDialog? = null

    /**
     * 退款信息弹框
     */
    private var refundDialog: RefundDetailDialog? = null

    /**
     * 再买一单弹框
     */
    private var cartDialog: BuyAgainDialog? = null

    /**
     * 提示
     */
    private var oneButtonDialog: OneButtonDialog? = null

    override fun getViewBinding(inflater: LayoutInflater): ActivityPickUpOrderListSearchBinding = ActivityPickUpOrderListSearchBinding.inflate(inflater)
    /**
     * The presenter gets this activity as its view, so search results, history and buy-again data
     * return through the callbacks below.
     */
    override fun createPresenter(): PickupOrderSearchPresenterImpl = PickupOrderSearchPresenterImpl(this, PickupOrderSearchModelImpl())

    override fun initData() {
        // Registers before any request is sent so UPDATE_ORDER_DATA events are received for the
        // whole life of the screen.
        EventBus.getDefault().register(this)
        // actionPresenter stays null until this runs, which is why every use of it is null-safe.
        actionPresenter = OrderActionPresenter(this, OrderActionModelImpl())
        // The history list arrives later in onSearchHistoryLoaded.
        presenter?.showSearchHistory()
    }

    override fun initToolBarTitle() {
        binding.backButton.setOnClickListener { view -> finish() }
        setupSearchBar()
    }

    override fun initView() {
        binding.clearHistoryButton.setOnClickListener { view -> presenter?.clearHistory() }
        setupOrderList()
        setupRefresh()
        setupRetryListener()
    }


    private fun setupRetryListener() {
        binding.statusView.setOnRetryClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                when (view.id) {
                    // 重试按钮：从头重新加载
                    R.id.empty_view_type_other_text_btn -> {
                        binding.statusView.showLoading()
                        page = 0
                        loadOrders()
                    }
                    R.id.empty_view_type_other_text_btn_2 -> {
                        binding.statusView.showLoading()
                        page = 0
                        loadOrders()
                    }
                }
            }
        })
    }

    private fun setupOrderList() {
        binding.orderList.setLayoutManager(RecyclerViewNoBugLinearLayoutManager(this))
        binding.orderList.setItemAnimator(DefaultItemAnimator())
        // The adapter receives the same orders list that paging and every row lookup in this
        // activity read, along with itemListener for the row buttons.
        adapter = PickupOrderAdapter(this, orders, itemListener)
        binding.orderList.setAdapter(adapter)
    }

    private fun setupRefresh() {
        binding.refreshLayout.layout.setBackgroundResource(android.R.color.transparent)
        binding.refreshLayout.setPrimaryColors(0, -10066330)
        // Load-more fires on its own when the list nears its end, until
        // finishLoadMoreWithNoMoreData switches it off.
        binding.refreshLayout.setEnableAutoLoadMore(true)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A pull-to-refresh restarts from offset 0.
                page = 0
                loadOrders()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // page is an item offset, not a page number: with 20 rows loaded, the next request
                // starts at 20.
                page = orders.size
                loadOrders()
            }
        })
    }

    private fun setupSearchBar() {
        binding.searchBar.searchEdit.setEditHintText(BaseUtil.getString(R.string.search_hint_sold_order_problem))
        binding.searchBar.searchEdit.setOnEditor(object : EditTextSearchWithDelete.OnSearchListener {
            override fun setContent(content: String) {
                // keyword follows every edit, so a refresh or load-more uses the current text even
                // if no search was submitted.
                keyword = content
            }

            override fun doClear() {
                binding.searchBar.searchEdit.doRequestFocus()
                KeyboardUtils.showSoftInput()
            }

            override fun doSearch(content: String) {
                // The passed content is ignored; submitSearch reads and trims the box text itself.
                submitSearch()
            }
        })
        binding.searchBar.searchEdit.setOnFocusListener(object : EditTextSearchWithDelete.OnFocusListener {
            // Focus switches to history mode: results are hidden, history is shown and reloaded.
            override fun onHasFocus() {
                LogUtils.a("onHasFocus")
                binding.statusView.setVisibility(View.GONE)
                binding.historyLayout.setVisibility(View.VISIBLE)
                presenter?.showSearchHistory()
            }

            // Losing focus, for example after a search is submitted, switches back to the result
            // view.
            override fun onClearFocus() {
                LogUtils.a("onClearFocus")
                binding.statusView.setVisibility(View.VISIBLE)
                binding.historyLayout.setVisibility(View.GONE)
            }
        })
        binding.searchBar.searchEdit.doRequestFocus()
        // Focus is requested first and the keyboard is shown after 500 ms; the no-argument Handler
        // posts to the looper of the thread that creates it, here the UI thread.
        Handler().postDelayed({ KeyboardUtils.showSoftInput() }, 500)
    }
    /**
     * 加载数据
     */
    private fun loadOrders() {
        // Every list load goes through here, pairing the current keyword with the current offset.
        presenter?.searchGoods(keyword, page)
    }

    override fun onOrdersRefreshed(dataBeanList: MutableList<PickupOrderBase>) {
        binding.statusView.showContent()
        binding.refreshLayout.finishRefresh()
        // Clearing the no-more-data flag after a fresh result lets load-more work again for the
        // new search.
        binding.refreshLayout.resetNoMoreData()
        adapter?.replaceItems(dataBeanList)
        // The list scrolls to the top only when the new result has rows.
        if (NetUtil.isListNotEmpty(dataBeanList)) {
            binding.orderList.smoothScrollToPosition(0)
        }
    }

    override fun onMoreOrdersLoaded(dataBeanList: MutableList<PickupOrderBase>) {
        binding.statusView.showContent()
        // More rows arrived, so load-more stays enabled.
        binding.refreshLayout.setNoMoreData(false)
        binding.refreshLayout.finishLoadMore()
        adapter?.addItems(dataBeanList)
    }

    override fun showEmptyView() {
        binding.statusView.showEmpty()
    }

    override fun onLoadMoreEnd() {
        binding.statusView.showContent()
        // Turns load-more off until the next refresh calls resetNoMoreData.
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun showErrorView() {
        binding.statusView.showError()
    }

    override fun showBuyAgainDialog(cannotBuyList: MutableList<BuyAgainGoods>, canBuyList: MutableList<BuyAgainGoods>) {
        // The dialog is built once and reused; the confirm action is set again on every call so it
        // adds the latest canBuyList, not an earlier one.
        if (cartDialog == null) {
            this.cartDialog = BuyAgainDialog(this).build()
        }
        cartDialog?.setConfirmButton("加入购物车") {
            presenter?.addToBuyCart(canBuyList)
        }?.setGoods("以下商品已失效，现将其他有货商品加入购物车？", cannotBuyList)?.show()
    }

    override fun onAddToCartSuccess() {
        showToastMsg("加购成功")
        // After a successful add, the dialog closes and the cart screen opens.
        cartDialog?.dismiss()
        BuyCarActivity.start(this)
    }

    override fun showFailureDialog(s: String) {
        showNoticeDialog(s)
    }

    override fun onSearchHistoryLoaded(list: MutableList<String>) {
        // An empty history hides the whole history section.
        if (NetUtil.isListEmpty(list)) {
            binding.historyLayout.setVisibility(View.GONE)
            return
        }
        binding.historyLayout.setVisibility(View.VISIBLE)
        // A new adapter is built on each load. Tapping an entry fills the box, clears focus (which
        // switches back to results), hides the keyboard and submits that entry directly, without
        // the blank check of submitSearch.
        val searchAdapter = PickupSearchAdapter(list, object : PickupSearchAdapter.OnPickupSearchClickListener {
            override fun onItemClick(index: Int, item: String) {
                keyword = item
                binding.searchBar.searchEdit.setEditText(keyword)
                binding.searchBar.searchEdit.doClearFocus()
                KeyboardUtils.hideSoftInput(binding.searchBar.searchEdit)
                presenter?.submitSearch(keyword)
            }
        })
        binding.historyList.setLayoutManager(FlexboxLayoutManager(this))
        binding.historyList.setAdapter(searchAdapter)
    }

    override fun showRefundDetail(detail: RefundDetail?) {
        // A missing detail, a false refund flag or an empty refund list each show a toast instead
        // of the dialog.
        if (detail == null || !detail.isRefundFlag || NetUtil.isListEmpty(detail.refundDetails)) {
            showToastMsg("暂无退款信息,请稍后查询")
            return
        }
        if (refundDialog == null) {
            refundDialog = RefundDetailDialog(this).builder()
        }
        refundDialog?.setData(detail)?.show()
    }

    override fun onOrderStatusChanged() {
        // A status change reloads the list from offset 0 rather than patching one row.
        page = 0
        loadOrders()
    }

    override fun onReceiptConfirmed() {
        // position was saved when the action started; the size check keeps a list that shrank in
        // the meantime from being indexed out of range.
        if (orders.size > position) {
            var item = orders.get(position)
            // The status is written into the stored order object; with viewMode 0 the row is
            // redrawn, with any other value it is removed.
            item.status = 9
            if (viewMode == 0) {
                adapter?.updateItem(position, item)
            } else {
                adapter?.removeItem(position, item)
            }
        }
    }

    override fun onOrderCancelled() {
        if (orders.size > position) {
            var item = orders.get(position)
            // Same pattern as receipt confirmation, writing status -1 into the row saved in
            // position.
            item.status = -1
            if (viewMode == 0) {
                adapter?.updateItem(position, item)
            } else {
                adapter?.removeItem(position, item)
            }
        }
    }

    /**
     * 刷新界面
     */
    private fun refreshItem(position: Int) {
        // The parameter hides the position field; onMessageEvent passes that field in, and an
        // index past the end does nothing.
        if (orders.size <= position) {
            return
        }
        var it = orders.get(position)
        it.status = 1
        if (viewMode == 0) {
            adapter?.updateItem(position, it)
        } else {
            adapter?.removeItem(position, it)
        }
    }

    /**
     * 提交关键字搜索
     */
    private fun submitSearch() {
        // Characters up to and including space are trimmed from both ends, e.g. "  A1 " becomes
        // "A1".
        keyword = binding.searchBar.searchEdit.editText.trim { it <= ' ' }.toString()
        // A blank entry resets keyword to empty and stops with a toast, so no request is sent.
        if (keyword.isBlank()) {
            keyword = ""
            showToastMsg("请输入商品名称、订单号等")
            return
        }
        KeyboardUtils.hideSoftInput(binding.searchBar.searchEdit)
        // Clearing focus triggers onClearFocus, which hides history and shows the result area
        // before the search runs.
        binding.searchBar.searchEdit.doClearFocus()
        presenter?.submitSearch(keyword)
    }

    /**
     * 显示提示弹框
     */
    private fun showNoticeDialog(content: String) {
        // Built on first use and reused; the !! holds because the field is assigned just above
        // when it was null.
        if (null == oneButtonDialog) {
            oneButtonDialog = OneButtonDialog(this).build()
        }
        oneButtonDialog!!
                .setTitle("温馨提示")
                .setContent(content)
                .setCancelable(false)
                .show()
    }

    /**
     * 订单操作
     */
    val itemListener: PickupOrderAdapter.PickupOrderListener = object : PickupOrderAdapter.PickupOrderListener {
        // Tapping a row and tapping pay both open the detail screen for a result, after a bounds
        // check on the index.
        override fun onItemClick(position: Int) {
            if (orders.size <= position) {
                return
            }
            this@PickUpOrderListSearchActivity.position = position
            PickUpOrderDetailActivity.launchForResult(this@PickUpOrderListSearchActivity, orders.get(position).orderNo, orders.get(position).type)
        }

        override fun onPayClick(position: Int) {
            if (orders.size <= position) {
                return
            }
            this@PickUpOrderListSearchActivity.position = position
            PickUpOrderDetailActivity.launchForResult(this@PickUpOrderListSearchActivity, orders.get(position).orderNo, orders.get(position).type)
        }

        override fun onContactServiceClick(position: Int) {
            // position is recorded here even though opening service uses no order data.
            this@PickUpOrderListSearchActivity.position = position
            QiyuServiceActivity.start(this@PickUpOrderListSearchActivity)
        }

        override fun onCancelClick(position: Int) {
            this@PickUpOrderListSearchActivity.position = position
            var title: String
            var message: String
            // Status 22 gets a short prompt; other orders pick a message by checking orderSubType
            // as a buy order first, then as a pick-up order, and otherwise use the generic text.
            if (22 == orders.get(position).status) {
                title = "提示"
                message = "确认取消订单?"
            } else {
                // 默认取消弹框兜底
                title = "确认取消订单"
                if ((PickupOrderUtil.isOrderSubTypeBelongTelmeLixBuyOrder(orders.get(position).orderSubType))) {
                    message = BaseUtil.getString(R.string.pick_up_cancel_dialog_content_tank_buy_order)
                } else if ((PickupOrderUtil.isOrderSubTypeBelongTelmeLixPickUpOrder(orders.get(position).orderSubType))) {
                    message = BaseUtil.getString(R.string.pick_up_cancel_dialog_content_tank_pick_up_order)
                } else {
                    message = "订单取消后云仓库存将退回云仓\n退款将于0-5个工作日内退回原支付渠道"
                }
            }
            // One two-button dialog is shared by cancel and confirm receipt; each call overwrites
            // its title, text and confirm action.
            if (null == twoButtonDialog) {
                this@PickUpOrderListSearchActivity.twoButtonDialog = TwoButtonBlackDialog(this@PickUpOrderListSearchActivity).builder()
            }
            twoButtonDialog?.setTitle(title)?.setContent(message)?.setCancelText("暂不取消", null)?.setConfirmText("确定取消") {
                // The lambda captures the method parameter position and reads the order when the
                // user confirms.
                actionPresenter?.cancelOrder(orders.get(position).orderId, orders.get(position).orderNo, "PICK_UP")
            }?.show()
        }

        override fun onDetailClick(position: Int) {
            // position is not recorded here; the goods come back in showBuyAgainDialog.
            presenter?.loadBuyAgainGoods(orders.get(position))
        }

        override fun onConfirmReceiptClick(position: Int) {
            this@PickUpOrderListSearchActivity.position = position
            if (null == twoButtonDialog) {
                this@PickUpOrderListSearchActivity.twoButtonDialog = TwoButtonBlackDialog(this@PickUpOrderListSearchActivity).builder()
            }
            twoButtonDialog?.setTitle("提示")?.setContent("是否确认收货?")?.setCancelText("取消", null)?.setConfirmText("确定") {
                actionPresenter?.confirmReceipt(orders.get(position).orderNo, "PICK_UP")
            }?.show()
        }

        override fun onRefundInfoClick(position: Int) {
            this@PickUpOrderListSearchActivity.position = position
            val item = orders.get(position)
            // Without a payment number no request is sent and a toast is shown.
            if (TextUtils.isEmpty(item.paymentNo)) {
                showToastMsg("暂无退款信息,请稍后查询")
                return
            }
            actionPresenter?.requestRefundDetail(item.orderNo, item.paymentNo)
        }

        override fun onListEmpty() {
            // The adapter reports that it has no rows left, so the empty state is shown.
            binding.statusView.showEmpty()
        }
    }

    override fun onDestroy() {
        // Unregisters before teardown so no event reaches a destroyed activity; the action
        // presenter is released and open dialogs are dismissed before super.onDestroy.
        EventBus.getDefault().unregister(this)
        actionPresenter?.destroy()
        refundDialog?.dismiss()
        twoButtonDialog?.dismiss()
        cartDialog?.dismiss()
        oneButtonDialog?.dismiss()
        super.onDestroy()
    }

    /**
     * Delivered on the main thread, so the handler may touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEvent) {
        LogUtils.a(event.toString())
        if ((event.eventTag == "UPDATE_ORDER_DATA")) {
            // Message "1" sets the row saved in position to status 1 and updates or removes it by
            // viewMode; "-1" reloads from offset 0; any other message or tag is ignored.
            if ((event.message == "1")) {
                refreshItem(position)
            } else if ((event.message == "-1")) {
                page = 0
                loadOrders()
            }
        }
    }

    companion object {

        @JvmStatic
        fun start(context: Context) {
            // No extras are passed, so the screen opens with an empty keyword and waits for input.
            context.startActivity(Intent(context, PickUpOrderListSearchActivity::class.java))
        }
    }
}
