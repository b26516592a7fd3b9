/*
 * Lists a user's old orders in two kinds, pickup and direct, each filterable by status tab, with
 * paging driven by an offset into the loaded rows. The list presenter loads pages for the current
 * orderType, statusFilter and offset and answers through showOrders, appendOrders, showNoMoreData,
 * showEmpty or showError, which drive the adapter, the refresh layout and the status view. The
 * orders list is the same object the adapter holds, so both see the same entries. Row actions
 * store selectedPosition before opening a dialog, sending a request or starting the detail screen,
 * and the later replies (onOrderCancelled, onReceiptConfirmed, onActivityResult) patch the row at
 * that stored index.
 */
package com.android.solove.yuncang.ui.mine.order.oldorder;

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
import com.android.solove.yuncang.entity.order.old.OldPickupOrderInfo;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.ui.mine.order.oldorder.oldorderdetail.OldPickupOrderDetailActivity;
import com.android.solove.yuncang.ui.mine.service.qiyu.QiyuServiceActivity;
import com.android.solove.yuncang.view.RecyclerViewNoBugLinearLayoutManager;
import com.android.solove.yuncang.view.dialog.RefundDetailDialog;
import com.android.solove.yuncang.view.dialog.TwoButtonBlackDialog;
import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import databinding.ActivityOldOrderListBinding;

import com.flyco.tablayout.listener.OnTabSelectListener;

import oldorder.OldOrderModelImpl;
import oldorder.OldOrderPresenter;
import oldorder.OldOrderPresenterImpl;
import oldorder.OldOrderView;

import order.action.OrderActionModelImpl;
import order.action.OrderActionPresenter;
import order.action.OrderActionView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 老订单页面
 * 分有自提订单和直拍订单
 */
public class OldOrderListActivity extends BaseMVPActivity<ActivityOldOrderListBinding, OldOrderPresenter>
        implements OldOrderAdapter.OrderItemListener, OrderActionView, OldOrderView {

    /**
     * Index of the first order to fetch: 0 for a fresh first page, the count of loaded rows for
     * the next page.
     */
    private int offset = 0;
    private OldOrderAdapter adapter;
    /**
     * Row the last action started on; replies and the detail-screen result update whichever row
     * was stored last.
     */
    private int selectedPosition = 0;
    private String orderType;//订单类型。OLD_DIRECTLY:直拍订单，OLD_PICKUP:自提订单
    /**
     * Same list object the adapter holds, so adapter changes are visible here and the size checks
     * below read its live size.
     */
    private List<OldPickupOrderInfo> orders = new ArrayList<>();
    /**
     * 订单状态筛选 0:全部 22:待支付 1:待发货 3:已发货 9:已完成
     */
    private int statusFilter = 0;
    /**
     * Tab order must line up with the index-to-status mapping in onTabSelect.
     */
    String[] tabTitles = new String[]{"全部", "待支付", "待发货", "已发货", "已完成"};
    ArrayList tabEntities = new ArrayList<>();
    private OrderActionPresenter actionPresenter;
    private TwoButtonBlackDialog confirmDialog;
    private RefundDetailDialog refundDialog;

    public static void start(Context context) {
        Intent starter = new Intent(context, OldOrderListActivity.class);
        context.startActivity(starter);
    }

    @Override
    public ActivityOldOrderListBinding getViewBinding(LayoutInflater inflater) {
        return ActivityOldOrderListBinding.inflate(inflater);
    }

    @Override
    public OldOrderPresenterImpl createPresenter() {
        return new OldOrderPresenterImpl(this, new OldOrderModelImpl());
    }

    @Override
    public void initToolBarTitle() {
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initView() {
        // Set before any load so loadOrders always has a type; selectPickupTab sets it again.
        orderType = "OLD_PICKUP";
        //自提订单/直拍订单切换
        setupButtons();
        //订单状态栏
        setupTabs();
        //订单列表
        setupRecyclerView();
        //出错或无数据时，重试事件
        setupRetry();
    }

    @Override
    public void initData() {
        // Separate presenter for row actions (cancel, receipt confirmation, refund details), next
        // to the list presenter made by createPresenter.
        actionPresenter = new OrderActionPresenter(this, new OrderActionModelImpl());
        binding.statusView.showLoading();
        loadOrders();
    }

    /**
     * An orderType other than these two values sends no request.
     */
    private void loadOrders() {
        if (orderType.equals("OLD_PICKUP")) {
            presenter.loadPickupOrders(statusFilter, offset);
        } else if (orderType.equals("OLD_DIRECTLY")) {
            presenter.loadDirectlyOrders(statusFilter, offset);
        }
    }

    private void setupButtons() {
        selectPickupTab();
        binding.pickupTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectPickupTab();
            }
        });
        binding.directlyTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectDirectlyTab();
            }
        });
    }

    /**
     * Switching kind restarts paging at 0 and shows the loading view but keeps the current status
     * filter.
     */
    private void selectPickupTab() {
        binding.pickupTab.setSelected(true);
        binding.directlyTab.setSelected(false);
        offset = 0;
        orderType = "OLD_PICKUP";
        binding.statusView.showLoading();
        loadOrders();
    }

    private void selectDirectlyTab() {
        binding.pickupTab.setSelected(false);
        binding.directlyTab.setSelected(true);
        offset = 0;
        orderType = "OLD_DIRECTLY";
        binding.statusView.showLoading();
        loadOrders();
    }

    private void setupTabs() {
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i], 0, 0));
        }
        binding.tabLayout.setTabData(tabEntities);
        binding.tabLayout.setCurrentTab(0);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {
            }

            @Override
            public void onTabSelect(int position) {
                // Tab indexes map to status codes: 0 to 0 meaning no filter, 1 to 22, 2 to 1, 3 to
                // 3, 4 to 9; for example the third tab (index 2) loads status 1 from offset 0.
                offset = 0;
                binding.statusView.showLoading();
                switch (position) {
                    case 0:
                        statusFilter = 0;
                        break;
                    case 1:
                        statusFilter = 22;
                        break;
                    case 2:
                        statusFilter = 1;
                        break;
                    case 3:
                        statusFilter = 3;
                        break;
                    case 4:
                        statusFilter = 9;
                        break;
                }
                binding.tabLayout.setCurrentTab(position);
                loadOrders();
            }
        });
    }

    private void setupRecyclerView() {
        binding.refreshLayout.getLayout().setBackgroundResource(android.R.color.transparent);
        binding.refreshLayout.setPrimaryColors(0, 0xff666666);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new OldOrderAdapter(this, orders, this);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads the first page without the loading view; showOrders ends
                // the refresh animation.
                offset = 0;
                loadOrders();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page starts after the rows already shown; with 20 rows loaded the
                // request uses offset 20.
                offset = orders.size();
                loadOrders();
            }
        });
    }

    private void setupRetry() {
        binding.statusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry from either the empty view or the error view restarts from the first page.
                switch (v.getId()) {
                    case R.id.emptyRetryViewId:
                    case R.id.errorRetryViewId:
                        offset = 0;
                        binding.statusView.showLoading();
                        loadOrders();
                        break;
                }
            }
        });
    }

    @Override
    public void onItemClick(int position) {
        // The size check avoids indexing an empty list; the detail screen gets the order number
        // and current kind, and its reply is handled in onActivityResult.
        if (orders.size() > 0) {
            selectedPosition = position;
            Intent intent = new Intent(this, OldPickupOrderDetailActivity.class);
            intent.putExtra("EXTRA_ORDER_NO", orders.get(position).getOrderNo());
            intent.putExtra("EXTRA_ORDER_TYPE", orderType);
            startActivityForResult(intent, 103);
        }
    }

    /**
     * Same as a row tap; the adapter routes the 立即支付 button here, so payment goes through the
     * detail screen.
     */
    @Override
    public void onDetailClick(int position) {
        if (orders.size() > 0) {
            selectedPosition = position;
            Intent intent = new Intent(this, OldPickupOrderDetailActivity.class);
            intent.putExtra("EXTRA_ORDER_NO", orders.get(position).getOrderNo());
            intent.putExtra("EXTRA_ORDER_TYPE", orderType);
            startActivityForResult(intent, 103);
        }
    }

    @Override
    public void onServiceClick(int position) {
        selectedPosition = position;
        QiyuServiceActivity.start(this);
    }

    /**
     * 弹窗确认取消订单
     */
    @Override
    public void onCancelClick(int position) {
        selectedPosition = position;

        String content = "";
        //若订单为待支付，则只提示确认取消订单。
        if (orders.get(position).getStatus() != 22) {
            content = "确认取消订单?确认后退款将在0-5个工作日到账";
        } else {
            content = "确认取消订单?";
        }
        // One dialog is built lazily and shared with onConfirmReceiptClick; each call resets its
        // content and confirm action.
        if (confirmDialog == null) {
            confirmDialog = new TwoButtonBlackDialog(this).builder();
        }
        confirmDialog.setContent(content).setCancelText("取消", null)
                .setConfirmText("确定", new TwoButtonBlackDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirm() {
                        // The order is read from the list when 确定 is pressed; success comes back
                        // as onOrderCancelled.
                        actionPresenter.cancelOldOrder(orders.get(position).getOrderNo(), "2");
                    }
                }).show();
    }

    @Override
    public void onRefundClick(int position) {
        selectedPosition = position;
        OldPickupOrderInfo orderInfo = orders.get(position);
        // Without a payment number there is nothing to query, so the user is told to check later
        // and no request is sent.
        if (TextUtils.isEmpty(orderInfo.getPaymentNo())) {
            showToastMsg("暂无退款信息,请稍后查询");
            return;
        }
        //查询退款详情
        actionPresenter.requestRefundDetail(orderInfo.getOrderNo(), orderInfo.getPaymentNo());
    }

    /**
     * 弹窗确认收货
     */
    @Override
    public void onConfirmReceiptClick(int position) {
        selectedPosition = position;
        if (confirmDialog == null) {
            confirmDialog = new TwoButtonBlackDialog(this).builder();
        }
        confirmDialog.setContent("是否确认收货?").setCancelText("取消", null)
                .setConfirmText("确定", new TwoButtonBlackDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirm() {
                        // Success is reported through onReceiptConfirmed, which updates the row at
                        // selectedPosition.
                        actionPresenter.confirmOldReceipt(orders.get(position).getOrderNo(), 2);
                    }
                }).show();
    }

    @Override
    public void showRefundDetail(RefundDetail refundDetail) {
        // The dialog opens only when the reply exists, has its refund flag set and lists at least
        // one refund entry; otherwise the same toast as for a missing payment number is shown.
        if (refundDetail != null && refundDetail.isRefundFlag() && !NetUtil.isListEmpty(refundDetail.getRefundDetails())) {
            if (refundDialog == null) {
                refundDialog = new RefundDetailDialog(this).builder();
            }
            refundDialog.setData(refundDetail).show();
        } else {
            showToastMsg("暂无退款信息,请稍后查询");
        }
    }

    @Override
    public void onOrderCancelled() {
        removeOrder(selectedPosition);
    }

    @Override
    public void onReceiptConfirmed() {
        // The size check skips the update if the list has shrunk below the stored index, for
        // example after a refresh.
        if (orders != null && orders.size() > selectedPosition) {
            // The row becomes status 9; in the 全部 tab it stays and is rebound, under any status
            // filter it is dropped, and an emptied list then shows the empty view.
            OldPickupOrderInfo orderInfo = orders.get(selectedPosition);
            //收货状态
            orderInfo.setStatus(9);
            //全部订单中及时更新该订单状态
            if (statusFilter == 0) {
                adapter.updateOrder(selectedPosition, orderInfo);
            } else {
                adapter.removeOrder(selectedPosition, orderInfo);
            }
        }
    }

    /**
     * 根据不同的状态不同处理
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The detail screen's reply is recognised by result code 103; its isRefresh extra picks
        // the action, and a missing extra reads as -1 and falls to the default reload.
        if (resultCode == 103 && data != null) {
            int type = data.getIntExtra("isRefresh", -1);
            LogUtils.a("isRefresh = " + type);
            switch (type) {
                case 0://该订单已取消
                    removeOrder(selectedPosition);
                    break;
                case 1://状态发生变化，更新该订单状态
                    // -100 marks a missing status extra; then the list is requested again with the
                    // current offset and filter.
                    int status = data.getIntExtra("status", -100);
                    if (status != -100) {
                        updateOrderStatus(selectedPosition, status);
                    } else {
                        // loadOrders calls the list presenter, so the reload is skipped if it is
                        // absent.
                        if (presenter != null) {
                            loadOrders();
                        }
                    }
                    break;
                case 2: //确认收货，更新该订单状态
                    onReceiptConfirmed();
                    break;
                default:
                    if (presenter != null) {
                        loadOrders();
                    }
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The action presenter is released and any open dialogs dismissed before the base class
        // tears down.
        actionPresenter.destroy();
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
        if (refundDialog != null) {
            refundDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Status -1 is shown as cancelled. The row is kept or dropped by the same filter rule as in
     * onReceiptConfirmed.
     */
    public void removeOrder(int position) {
        // Out-of-range positions are ignored; otherwise the entry is marked in place, so even in
        // the 全部 tab the list keeps it.
        if (orders != null && orders.size() > position) {
            OldPickupOrderInfo orderInfo = orders.get(position);
            //标记为已取消
            orderInfo.setStatus(-1);
            //全部订单中及时更新该订单状态
            if (statusFilter == 0) {
                adapter.updateOrder(position, orderInfo);
            } else {
                adapter.removeOrder(position, orderInfo);
            }
        }
    }

    /**
     * 列表清空后显示空界面
     */
    @Override
    public void onListEmptied() {
        binding.statusView.showEmpty();
    }

    /**
     * Applies a status returned by the detail screen: the 全部 tab rebinds the row with it, while a
     * filtered tab removes the row whatever the new status is.
     */
    public void updateOrderStatus(int position, int state) {
        if (orders != null && orders.size() > position) {
            OldPickupOrderInfo orderInfo = orders.get(position);
            orderInfo.setStatus(state);
            //全部订单中及时更新该订单状态
            if (statusFilter == 0) {
                adapter.updateOrder(position, orderInfo);
            } else {
                adapter.removeOrder(position, orderInfo);
            }
        }
    }

    @Override
    public void showFailureDialog(String message) {
    }

    @Override
    public void showError() {
        binding.statusView.showError();
    }

    @Override
    public void showEmpty() {
        binding.statusView.showEmpty();
    }

    @Override
    public void appendOrders(List orderList) {
        // A page arrived, so the no-more-data mark is cleared, the load-more animation ends and
        // content replaces any loading or empty view.
        adapter.appendOrders(orderList);
        binding.refreshLayout.setNoMoreData(false);
        binding.refreshLayout.finishLoadMore();
        binding.statusView.showContent();
    }

    @Override
    public void showOrders(List orderList) {
        // A first page replaces all rows, ends the refresh, re-enables load-more and scrolls back
        // to the top.
        adapter.replaceOrders(orderList);
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.resetNoMoreData();
        binding.statusView.showContent();
        binding.recyclerView.scrollToPosition(0);
    }

    @Override
    public void showNoMoreData() {
        // Load-more ends in its no-more-data state until the next showOrders or appendOrders
        // clears it.
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
        binding.statusView.showContent();
    }

    @Override
    public void onOrderStatusChanged() {
        // A status change reported by the action presenter reloads from the first page under the
        // current kind and filter.
        offset = 0;
        loadOrders();
    }
}
