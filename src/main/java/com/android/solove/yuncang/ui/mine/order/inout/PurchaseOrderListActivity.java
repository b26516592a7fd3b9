/*
 * Lists purchase ("1") or shipment ("2") orders with status tabs, pull-to-refresh and load-more
 * paging. Tab selection sets statusFilter and the refresh layout sets offset; loadOrders hands
 * both, with inOutType, to the presenter. Results come back through showOrderList,
 * appendOrderList, showNoMore, showEmpty or showError. Card actions from PurchaseOrderAdapter
 * record selectedPosition and then open details, customer service, a refund dialog or a cancel
 * confirmation, with cancel and refund requests going through a separate OrderActionPresenter. An
 * EventBus subscription lets other screens mark the selected row completed or reload the list.
 */
package com.android.solove.yuncang.ui.mine.order.inout;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity;
import com.android.solove.yuncang.entity.TabEntity;
import com.android.solove.yuncang.entity.account.RefundDetail;
import com.android.solove.yuncang.entity.order.StoreInOutOrderInfo;
import com.android.solove.yuncang.eventbus.BaseEvent;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.ui.mine.order.inout.detail.PurchaseOrderDetailActivity;
import com.android.solove.yuncang.ui.mine.service.qiyu.QiyuServiceActivity;
import com.android.solove.yuncang.view.RecyclerViewNoBugLinearLayoutManager;
import com.android.solove.yuncang.view.dialog.RefundDetailDialog;
import com.android.solove.yuncang.view.dialog.TwoButtonBlackDialog;
import com.blankj.utilcode.util.LogUtils;

import app.databinding.PurchaseOrderListBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import order.action.OrderActionModelImpl;
import order.action.OrderActionPresenter;
import order.action.OrderActionView;

import app.mvp.orderlist.OrderListPresenter;
import app.mvp.orderlist.OrderListView;
import app.mvp.orderlist.OrderTabPresenter;
import app.mvp.orderlist.OrderTabView;

import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class PurchaseOrderListActivity extends BaseMVPActivity<PurchaseOrderListBinding, OrderTabView> implements OrderListView, PurchaseOrderAdapter.OrderActionListener, View.OnClickListener, OrderActionView {

    public PurchaseOrderAdapter adapter;
    /**
     * Read from the launching intent; "1" and "2" pick the title and tab set, and the same value
     * goes to the adapter and to every request.
     */
    public String inOutType;
    /**
     * Paging start sent with each request: 0 for a fresh load, or the count of orders already held
     * for load-more.
     */
    public int offset = 0;
    public String[] tabTitles;
    public ArrayList tabEntities = new ArrayList<>();
    /**
     * Index of the order the last action targeted; results that arrive later, such as a cancel
     * result or an EventBus update, act on this row.
     */
    public int selectedPosition = 0;
    public OrderActionPresenter orderActionPresenter;
    /**
     * Status value sent to the presenter. 0 is the all-orders tab; any other value makes a status
     * change remove the row instead of redrawing it.
     */
    public int statusFilter = 0;
    /**
     * Same list instance the adapter is built with and mutates, so orders.get(position) here reads
     * exactly what the card at that position shows.
     */
    public List<StoreInOutOrderInfo> orders = new ArrayList<>();

    public TwoButtonBlackDialog confirmDialog;

    @Override
    public PurchaseOrderListBinding getViewBinding(LayoutInflater inflater) {
        return PurchaseOrderListBinding.inflate(inflater);
    }

    @Override
    public OrderTabPresenter createPresenter() {
        return new OrderTabPresenter(this, new OrderListPresenter());
    }

    public static void launch(Context context, String inOutType) {
        Intent intent = new Intent(context, PurchaseOrderListActivity.class);
        intent.putExtra("EXTRA_IN_OUT_TYPE", inOutType);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        inOutType = getIntent().getStringExtra("EXTRA_IN_OUT_TYPE");
        // Loading state is shown first; the list callbacks below switch the status view to
        // content, empty or error.
        binding.statusView.showLoading();
        if (inOutType.equals("1")) {
            binding.titleBar.titleText.setText("进货订单");
            setupThreeTabs();
        } else if (inOutType.equals("2")) {
            binding.titleBar.titleText.setText("出货订单");
            setupTwoTabs();
        }

        // Must run after inOutType is read, because the adapter is created here with that value.
        setupRecyclerAndRefresh();

        setupRetry();

        orderActionPresenter = new OrderActionPresenter(this, new OrderActionModelImpl());
        loadOrders();
    }

    @Override
    public Context getContext() {
        return this;
    }

    private void setupRetry() {
        binding.statusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.button_retry || id == R.id.button_network_retry) {
                    // Retry restarts from the first page; only the two retry buttons trigger it.
                    offset = 0;
                    binding.statusView.showLoading();
                    loadOrders();
                }
            }
        });
    }

    public void setupRecyclerAndRefresh() {
        binding.refreshLayout.getLayout().setBackgroundResource(android.R.color.transparent);
        binding.refreshLayout.setPrimaryColors(0, 0xff666666);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new PurchaseOrderAdapter(this, inOutType, orders, this);
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                offset = 0;
                loadOrders();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more starts after the orders already shown; with 20 orders held, for
                // example, the next request uses offset 20.
                offset = orders.size();
                loadOrders();
            }
        });
    }

    public void loadOrders() {
        presenter.loadOrderList(inOutType, statusFilter, offset);
    }

    /**
     * Four tabs mapped to filters 0, 1, 4 and 9, matching the adapter's all, awaiting-payment,
     * out-of-stock and completed statuses; selecting a tab reloads from offset 0.
     */
    public final void setupThreeTabs() {
        tabTitles = new String[]{"全部", "待支付", "上级缺货", "已完成"};
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i], 0, 0));
        }
        binding.tabLayout.setTabData(tabEntities);
        binding.tabLayout.setCurrentTab(0);

        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.statusView.showLoading();
                switch (position) {
                    case 0:
                        statusFilter = 0;
                        break;
                    case 1:
                        statusFilter = 1;
                        break;
                    case 2:
                        statusFilter = 4;
                        break;
                    case 3:
                        statusFilter = 9;
                        break;
                }
                binding.tabLayout.setCurrentTab(position);
                offset = 0;
                loadOrders();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Two tabs: all orders (filter 0) and completed (filter 9).
     */
    public final void setupTwoTabs() {
        tabTitles = new String[]{"全部", "已完成"};
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i], 0, 0));
        }
        binding.tabLayout.setTabData(tabEntities);
        binding.tabLayout.setCurrentTab(0);

        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.statusView.showLoading();
                switch (position) {
                    case 0:
                        statusFilter = 0;
                        break;
                    case 1:
                        statusFilter = 9;
                        break;
                }
                binding.tabLayout.setCurrentTab(position);
                offset = 0;
                loadOrders();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so onMessageEvent receives order updates
        // for the life of the screen.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initToolBarTitle() {
        binding.titleBar.backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.titleBar.backButton) {
            finish();
        }
    }

    @Override
    public void showOrderList(List orders) {
        // A first-page result replaces the list and clears the no-more-data flag, so load-more
        // works again after an earlier end of list.
        adapter.replaceOrders(orders);
        binding.statusView.showContent();
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.resetNoMoreData();
    }

    @Override
    public void appendOrderList(List orders) {
        adapter.appendOrders(orders);
        // Appending a page re-enables load-more and stops the load-more spinner.
        binding.refreshLayout.setNoMoreData(false);
        binding.refreshLayout.finishLoadMore();
        binding.statusView.showContent();
    }

    @Override
    public void showNoMore() {
        // Stops load-more and marks the end of data; the orders already shown stay visible.
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
        binding.statusView.showContent();
    }

    @Override
    public void showEmpty() {
        binding.statusView.showEmpty();
    }

    @Override
    public void showError() {
        binding.statusView.showError();
    }

    @Override
    public void onListEmpty() {
        // Called by the adapter when removing the last order empties the list.
        binding.statusView.showEmpty();
    }

    @Override
    public void onItemClick(int position) {
        // Ignores taps while the list holds no orders.
        if (orders.size() > 0) {
            selectedPosition = position;
            PurchaseOrderDetailActivity.launchForResult(this, inOutType, orders.get(position).getOrderNo(), false);
        }
    }

    @Override
    public void onRefundClick(int position) {
        selectedPosition = position;
        StoreInOutOrderInfo order = orders.get(position);
        // Without a payment number there is nothing to query, so a toast is shown and no request
        // is made.
        if (TextUtils.isEmpty(order.getPaymentNo())) {
            showToastMsg("暂无退款信息,请稍后查询");
            return;
        }
        orderActionPresenter.requestRefundDetail(order.getOrderNo(), order.getPaymentNo());
    }

    @Override
    public void onCancelClick(int position) {
        selectedPosition = position;
        // Status 1 (awaiting payment) gets a plain confirmation; any other status adds a note that
        // the refund arrives within 0-5 working days.
        String msg = orders.get(position).getStatus() != 1 ? "确认取消订单? 确认后退款将在0-5个工作日到账" : "确认取消订单?";
        // The dialog is built once and reused; each call resets its text and confirm handler.
        if (confirmDialog == null) {
            confirmDialog = new TwoButtonBlackDialog(this).builder();
        }
        confirmDialog.setContent(msg)
                .setCancelText("暂不取消", null)
                .setConfirmText("确定取消", new TwoButtonBlackDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirm() {
                        // Uses the position captured when the button was tapped; onOrderCancelled
                        // then updates the row at selectedPosition.
                        orderActionPresenter.cancelOrder(orders.get(position).getOrderId(), orders.get(position).getOrderNo(), "PURCHASE");
                    }
                })
                .show();
    }

    @Override
    public void onActionClick(int position, int status) {
        // Orders in the error state (-2) offer a customer service contact
        if (status == -2) {
            QiyuServiceActivity.start(this);
            return;
        }
        // Other statuses open the order detail screen for a result, as a card tap does.
        selectedPosition = position;
        PurchaseOrderDetailActivity.launchForResult(this, inOutType, orders.get(position).getOrderNo(), false);
    }

    @Override
    public void onOrderCancelled() {
        // Marks the selected order cancelled (-1). Under the all-orders filter the card is
        // redrawn; under a status tab it is removed, since -1 is none of the tab filters 1, 4 or
        // 9.
        if (NetUtil.isListNotEmpty(orders)) {
            StoreInOutOrderInfo order = orders.get(selectedPosition);
            order.setStatus(-1);
            if (statusFilter == 0) {
                adapter.notifyOrderChanged(selectedPosition, order);
            } else {
                adapter.removeOrder(selectedPosition, order);
            }
        }
    }

    public RefundDetailDialog refundDialog;

    @Override
    public void showRefundDetail(RefundDetail refund) {
        // A dialog is shown only when a refund exists, its flag is set and it lists at least one
        // detail; otherwise the same toast as for a missing payment number appears.
        if (refund != null && refund.isRefundFlag() && !NetUtil.isListEmpty(refund.getRefundDetails())) {
            if (refundDialog == null) {
                refundDialog = new RefundDetailDialog(this).builder();
            }
            refundDialog.setData(refund).show();
        } else {
            showToastMsg("暂无退款信息,请稍后查询");
        }
    }

    /**
     * Marks the order at position completed (9); the all-orders filter redraws it, and any other
     * filter removes it from the list.
     */
    public void refreshItem(int position) {
        if (NetUtil.isListNotEmpty(orders)) {
            StoreInOutOrderInfo order = orders.get(position);
            order.setStatus(9);
            if (statusFilter == 0) {
                adapter.notifyOrderChanged(position, order);
            } else {
                adapter.removeOrder(position, order);
            }
        }
    }

    @Override
    public void onReceiptConfirmed() {

    }

    @Override
    public void onOrderStatusChanged() {
        // A status change reloads from the first page instead of patching one row.
        offset = 0;
        loadOrders();
    }

    @Override
    public void showFailureDialog(String msg) {

    }

    @Override
    public void onDestroy() {
        // Releases the action presenter and dismisses open dialogs before the EventBus unregisters
        // and the base class finishes teardown.
        orderActionPresenter.destroy();
        if (refundDialog != null)
            refundDialog.dismiss();
        if (confirmDialog != null)
            confirmDialog.dismiss();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {
        LogUtils.a(event.toString());
        // Only UPDATE_ORDER_DATA events are handled: message "1" marks the last selected order
        // completed, "-1" reloads the first page, and other messages are ignored.
        if (event.getEventTag().equals("UPDATE_ORDER_DATA")) {
            String message = event.getMessage();
            switch (message) {
                case "1":
                    refreshItem(selectedPosition);
                    break;
                case "-1":
                    // The reload is skipped when no presenter is attached.
                    if (presenter != null) {
                        offset = 0;
                        loadOrders();
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
