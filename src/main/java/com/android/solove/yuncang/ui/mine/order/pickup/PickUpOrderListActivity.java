/*
 * Shows the signed-in user's pickup orders as a paged list split into six status tabs, with a red
 * count badge on four of them, and reacts to taps on each order card. Two presenters work side by
 * side: the list presenter loads pages, status counts and buy-again requests, and orderPresenter
 * cancels orders, confirms receipt and fetches refund details. A card action first stores its
 * index in selectedPosition, and the later success callback and the "UPDATE_ORDER_DATA" event
 * change the order at that index. The statusFilter and pageIndex fields drive every load, and the
 * tab listener, refresh and retry paths all reset pageIndex to 0 first.
 */
package com.android.solove.yuncang.ui.mine.order.pickup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity;
import com.android.solove.yuncang.entity.TabEntity;
import com.android.solove.yuncang.entity.account.RefundDetail;
import com.android.solove.yuncang.entity.order.OrderStatusCount;
import com.android.solove.yuncang.entity.order.PickupOrderBase;
import com.android.solove.yuncang.eventbus.BaseEvent;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.ui.buycar.BuyCarActivity;
import com.android.solove.yuncang.ui.mine.order.pickup.detail.PickUpOrderDetailActivity;
import com.android.solove.yuncang.ui.mine.order.pickup.search.PickUpOrderListSearchActivity;
import com.android.solove.yuncang.ui.mine.service.qiyu.QiyuServiceActivity;
import com.android.solove.yuncang.utils.BaseUtil;
import com.android.solove.yuncang.utils.feature.PickupOrderUtil;
import com.android.solove.yuncang.utils.feature.RecyclerViewUtil;
import com.android.solove.yuncang.view.RecyclerViewNoBugLinearLayoutManager;
import com.android.solove.yuncang.view.dialog.OneButtonDialog;
import com.android.solove.yuncang.view.dialog.RefundDetailDialog;
import com.android.solove.yuncang.view.dialog.TwoButtonBlackDialog;
import com.blankj.utilcode.util.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import app.pickuporder.BuyAgainDialog;
import app.pickuporder.PickupOrderListView;
import app.pickuporder.PickupOrderModelImpl;
import app.pickuporder.PickupOrderPresenter;
import app.pickuporder.PickupOrderView;

import app.databinding.TabListBinding;

import order.action.OrderActionModelImpl;
import order.action.OrderActionPresenter;
import order.action.OrderActionView;

import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.flyco.tablayout.listener.OnTabSelectListener;
import q.rorbin.badgeview.Badge;

import q.rorbin.badgeview.QBadgeView;

/**
 * 用户中心-提货单列表
 */
public class PickUpOrderListActivity extends BaseMVPActivity<TabListBinding, PickupOrderView> implements
        PickupOrderListView, OrderActionView, View.OnClickListener {

    /**
     * Tab order must match the position-to-status switch in setupTabs and getTabPositionForStatus:
     * tab 0 shows all orders and tabs 1 to 5 filter on codes 22, 1, 2, 3 and 9.
     */
    public final String[] tabTitles = {"全部", "待支付", "待发货", "分拣中", "已发货", "已完成"};
    /**
     * Filled once in setupTabs with one entry per title before being handed to the tab layout.
     */
    public ArrayList tabEntities = new ArrayList<>();
    /**
     * An item offset, not a page number: 0 asks for the first batch, and load-more sets it to the
     * number of orders already held.
     */
    public int pageIndex = 0;
    /**
     * Index of the card last acted on; onReceiptConfirmed, onOrderCancelled and the "1" event all
     * change the order at this index.
     */
    public int selectedPosition = 0;
    public PickupOrderAdapter orderAdapter;
    /**
     * Handed to the adapter at construction; the bounds checks and lookups in this class all read
     * this field.
     */
    public List orders = new ArrayList<>();
    /**
     * 0 means no filter (the first tab); any other value is the order status code sent with each
     * list request.
     */
    public int statusFilter = 0;
    /**
     * Serves the cancel, confirm-receipt and refund-detail actions, and its results come back
     * through the OrderActionView callbacks below.
     */
    public OrderActionPresenter orderPresenter;
    /**
     * Each badge is built on its first count update and then only has its number changed.
     */
    public Badge storingBadge;
    public Badge payBadge;
    public Badge sendBadge;
    public Badge confirmBadge;
    /**
     * Dialogs are built on first use, reused afterwards, and dismissed in onDestroy.
     */
    public TwoButtonBlackDialog twoButtonDialog;
    public RefundDetailDialog refundDialog;
    public OneButtonDialog oneButtonDialog;
    public BuyAgainDialog addToCartDialog;
    public final PickupOrderAdapter.PickupOrderListener itemCallback = new PickupOrderAdapter.PickupOrderListener() {
        @Override
        public void onRefundInfoClick(final int position) {
            // Guards against a card index that no longer fits the held list, and asks the user to
            // refresh instead of reading out of range.
            if (position >= orders.size()) {
                showToastMsg("请刷新页面后重试");
                return;
            }
            selectedPosition = position;
            PickupOrderBase order = (PickupOrderBase) orders.get(position);
            // With no payment number there is nothing to query, so the same "no refund info yet"
            // toast as an empty refund reply is shown.
            if (TextUtils.isEmpty(order.getPaymentNo())) {
                showToastMsg("暂无退款信息,请稍后查询");
                return;
            }
            // The reply arrives in showRefundDetail.
            orderPresenter.requestRefundDetail(order.getOrderNo(), order.getPaymentNo());
        }

        @Override
        public void onPayClick(int position) {
            if (position >= orders.size()) {
                showToastMsg("请刷新页面后重试");
                return;
            }
            selectedPosition = position;
            // Paying happens on the detail screen, so this opens it for a result just as a tap on
            // the card does.
            PickUpOrderDetailActivity.launchForResult(PickUpOrderListActivity.this, ((PickupOrderBase) orders.get(position)).getOrderNo(), ((PickupOrderBase) orders.get(position)).getType());
        }

        @Override
        public void onContactServiceClick(int position) {
            // Stores the index but reads no order, so no bounds check is done before opening the
            // service screen.
            selectedPosition = position;
            QiyuServiceActivity.start(PickUpOrderListActivity.this);
        }

        @Override
        public void onDetailClick(int position) {
            if (position >= orders.size()) {
                showToastMsg("请刷新页面后重试");
                return;
            }
            // Passes the whole order to the list presenter's buy-again request; selectedPosition
            // is left untouched here.
            presenter.buyAgain((PickupOrderBase) orders.get(position));
        }

        @Override
        public void onItemClick(int position) {
            if (position >= orders.size()) {
                showToastMsg("请刷新页面后重试");
                return;
            }

            selectedPosition = position;
            PickUpOrderDetailActivity.launchForResult(PickUpOrderListActivity.this, ((PickupOrderBase) orders.get(position)).getOrderNo(),
                    ((PickupOrderBase) orders.get(position)).getType());
        }

        @Override
        public void onCancelClick(final int position) {
            if (position >= orders.size()) {
                showToastMsg("请刷新页面后重试");
                return;
            }

            selectedPosition = position;
            String title = "确认取消订单?";
            String content;
            // Status 22 is the code the unpaid tab filters on; those orders get a short prompt,
            // while every other status gets a longer message chosen by the order's sub type.
            if (((PickupOrderBase) orders.get(position)).getStatus() != 22) {
                if (PickupOrderUtil.isOrderSubTypeBelongTelmeLixBuyOrder(((PickupOrderBase) orders.get(position)).getOrderSubType())) {
                    // Message text comes from a string resource.
                    content = BaseUtil.getString(2131951843);
                } else {
                    content = PickupOrderUtil.isOrderSubTypeBelongTelmeLixPickUpOrder(((PickupOrderBase) orders.get
                            (position)).getOrderSubType()) ? BaseUtil.getString(2131951845) : "订单取消后云仓库存将退回云仓\n" +
                            "退款将于0-5个工作日内退回原支付渠道";
                }
            } else {
                title = "提示";
                content = "确认取消订单?";
            }

            if (twoButtonDialog == null) {
                twoButtonDialog = new TwoButtonBlackDialog(PickUpOrderListActivity.this).builder();
            }
            // The confirm listener is replaced on each show, so the reused dialog always acts on
            // the position of the latest tap.
            twoButtonDialog.setTitle(title)
                    .setContent(content)
                    .setCancelText("暂不取消", null)
                    .setConfirmText("确定取消", new TwoButtonBlackDialog.OnConfirmClickListener() {
                        @Override
                        public void onConfirm() {
                            // The order is read again when the user confirms; success is reported
                            // through onOrderCancelled.
                            orderPresenter.cancelOrder(((PickupOrderBase) orders.get(position)).getOrderId(), ((PickupOrderBase) orders.get(position))
                                    .getOrderNo(), "PICK_UP");
                        }
                    })
                    .show();
        }

        @Override
        public void onListEmpty() {
            // Called by the adapter when it runs out of items, so the empty state appears without
            // a new request.
            binding.statusView.showEmpty();
        }

        @Override
        public void onConfirmReceiptClick(final int position) {
            if (position >= orders.size()) {
                showToastMsg("请刷新页面后重试");
                return;
            }

            selectedPosition = position;
            if (twoButtonDialog == null) {
                twoButtonDialog = new TwoButtonBlackDialog(PickUpOrderListActivity.this).builder();
            }
            twoButtonDialog.setTitle("提示")
                    .setContent("是否确认收货?")
                    .setCancelText("取消", null)
                    .setConfirmText("确定", new TwoButtonBlackDialog.OnConfirmClickListener() {
                        @Override
                        public void onConfirm() {
                            // Success is reported through onReceiptConfirmed.
                            orderPresenter.confirmReceipt(((PickupOrderBase) orders.get(position)).getOrderNo(), "PICK_UP");
                        }
                    })
                    .show();
        }
    };

    private void loadOrders() {
        presenter.loadOrderList(statusFilter, pageIndex);
    }

    private void setRetryClickListener() {
        binding.statusView.setOnRetryClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Both the retry button and the network-error image restart from the first batch.
                switch (v.getId()) {
                    case R.id.btn_retry:
                    case R.id.layout_network_error_img:
                        pageIndex = 0;
                        // The loading state is shown before the request so the error view does not
                        // linger while it runs.
                        binding.statusView.showLoading();
                        loadOrders();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void setupTabs() {
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i], 0, 0));
        }
        binding.tabLayout.setTabData(tabEntities);
        // statusFilter must already hold the launch status here; initData reads the extra before
        // calling this.
        int tabPosition = getTabPositionForStatus(statusFilter);
        binding.tabLayout.setCurrentTab(tabPosition);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int pos) {
            }

            @Override
            public void onTabSelect(int pos) {
                // Shows the loading state at once, since the list is about to be replaced with the
                // new tab's orders.
                binding.statusView.showLoading();
                // Tab位置对应的订单状态
                switch (pos) {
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
                        statusFilter = 2;
                        break;
                    case 4:
                        statusFilter = 3;
                        break;
                    case 5:
                        statusFilter = 9;
                        break;
                    // An unexpected position leaves the previous filter in place.
                    default:
                        break;
                }
                binding.tabLayout.setCurrentTab(pos);
                // A tab switch always starts a fresh list, so the offset goes back to 0.
                pageIndex = 0;
                loadOrders();
                // Badge counts are refreshed along with the list on every tab switch.
                presenter.loadOrderStatusCount();
            }
        });
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, PickUpOrderListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Takes a status code, not a tab index: initData maps it with getTabPositionForStatus, so
     * passing 3 filters on status 3 and selects tab 4.
     */
    public static void startWithTab(Context context, int tabStatus) {
        Intent intent = new Intent(context, PickUpOrderListActivity.class);
        intent.putExtra("EXTRA_TAB_STATUS", tabStatus);
        context.startActivity(intent);
    }

    @Override
    public void onReceiptConfirmed() {
        // The index may be stale after a reload; if it no longer fits, nothing is changed.
        if (orders != null && orders.size() > selectedPosition) {
            PickupOrderBase order = (PickupOrderBase) orders.get(selectedPosition);
            // Code 9 is the completed tab's status. Under the all tab the card is redrawn in
            // place; under any filter the order no longer matches, so it is removed, e.g.
            // confirming on tab 4 (status 3) drops the card.
            order.setStatus(9);
            if (statusFilter == 0) {
                orderAdapter.updateItem(selectedPosition, order);
            } else {
                orderAdapter.removeItem(selectedPosition, order);
            }
            // Counts are reloaded because the order moved between status groups.
            presenter.loadOrderStatusCount();
        }
    }

    @Override
    public void showPartialBuyAgain(final List invalidGoods, final List validGoods) {
        if (addToCartDialog == null) {
            addToCartDialog = new BuyAgainDialog(this).build();
        }
        // The listener is reset on each call so the reused dialog adds this call's valid goods,
        // not an earlier set.
        addToCartDialog.setConfirmButton("加入购物车", new TwoButtonBlackDialog.OnConfirmClickListener() {
            @Override
            public void onConfirm() {
                presenter.addToCart(validGoods);
            }
        }).setGoods("以下商品已失效，现将其他有货商品加入购物车？", invalidGoods).show();
    }

    @Override
    public void hideLoading() {
        // Despite its name, it switches to the error state, whose retry listener reloads the first
        // batch.
        binding.statusView.showError();
    }

    @Override
    public void showEmptyOrders() {
        binding.statusView.showEmpty();
    }

    @Override
    public void onOrderStatusChanged() {
        // Any status change reported by the list presenter reloads from the first batch.
        pageIndex = 0;
        loadOrders();
    }

    @Override
    public PickupOrderPresenter createPresenter() {
        return new PickupOrderPresenter(this, new PickupOrderModelImpl());
    }

    @Override
    public TabListBinding getViewBinding(LayoutInflater layoutInflater) {
        return TabListBinding.inflate(layoutInflater);
    }

    @Override
    public void appendOrders(List orders) {
        // The parameter shadows the orders field; only the newly fetched batch is passed to the
        // adapter.
        binding.statusView.showContent();
        orderAdapter.addItems(orders);
        // Load-more stays enabled after a normal batch; showNoMoreOrders is the path that turns it
        // off.
        binding.refreshLayout.setNoMoreData(false);
        binding.refreshLayout.finishLoadMore();
    }

    public void setupRecyclerView() {
        binding.refreshLayout.getLayout().setBackgroundResource(android.R.color.transparent);
        // Sets the header's primary and accent colours: fully transparent and a mid grey.
        binding.refreshLayout.setPrimaryColors(0, 0xff666666);
        // Lets the next batch load by itself once the user scrolls near the end of the list.
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter reports card actions through itemCallback.
        orderAdapter = new PickupOrderAdapter(this, orders, itemCallback);
        binding.recyclerView.setAdapter(orderAdapter);
        RecyclerViewUtil.removeChangeAnimation(binding.recyclerView);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh starts again from offset 0 and reloads the badge counts as well.
                pageIndex = 0;
                loadOrders();
                presenter.loadOrderStatusCount();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Uses the number of held orders as the next offset, e.g. with 20 orders shown the
                // request asks from item 20.
                pageIndex = orders.size();
                loadOrders();
            }
        });
    }

    /**
     * Turns a status code back into a tab index. Codes 22, 1, 2, 3 and 9 map to tabs 1 to 5. Every
     * other code lands on tab 0.
     */
    public final int getTabPositionForStatus(int status) {
        // Logs the incoming code before mapping it.
        LogUtils.a("findPositionForStatus status = " + status);
        if (status == 22) {
            return 1;
        } else if (status == 1) {
            return 2;
        } else if (status == 2) {
            return 3;
        } else if (status == 3) {
            return 4;
        } else if (status == 9) {
            return 5;
        } else {
            return 0;
        }
    }

    @Override
    public void showNoMoreOrders() {
        // Marks the end of the data so the footer stops asking for more.
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
        binding.statusView.showContent();
    }

    @Override
    public void showOrders(List orders) {
        binding.statusView.showContent();
        // A first batch replaces all cards rather than adding to them.
        orderAdapter.replaceItems(orders);
        binding.refreshLayout.finishRefresh();
        // Clears any earlier no-more-data mark so a fresh list can page again.
        binding.refreshLayout.resetNoMoreData();
    }

    public final void updateConfirmBadge(int count) {
        if (confirmBadge == null) {
            // The badge is attached to the parent view of the message view of tab 4 (the "已发货"
            // tab), and shows the wait-confirm count.
            RelativeLayout tab = (RelativeLayout) binding.tabLayout.getMsgView(4).getParent();
            confirmBadge = new QBadgeView(this).bindTarget(tab);
            confirmBadge.setShowShadow(false);
            // Offsets and sizes here are given in dp, since the last argument of each call is
            // true.
            confirmBadge.setGravityOffset(-1, 5, true);
            confirmBadge.setBadgeGravity(Gravity.END | Gravity.TOP);
            confirmBadge.setBadgeBackgroundColor(Color.parseColor("#DD1A21"));
            confirmBadge.setBadgeTextColor(Color.WHITE);
            confirmBadge.setBadgeTextSize(9, true);
            confirmBadge.setBadgePadding(2, true);
        }
        confirmBadge.setBadgeNumber(count);
    }

    @Override
    public void initData() {
        // Registered here and unregistered in onDestroy; onMessageEvent receives the order update
        // events.
        EventBus.getDefault().register(this);
        binding.statusView.showLoading();
        // The extra holds a status code and defaults to 0, the unfiltered tab.
        statusFilter = getIntent().getIntExtra("EXTRA_TAB_STATUS", 0);
        setupTabs();
        pageIndex = 0;
        // Only the list is requested here; the badge counts are loaded in onResume.
        loadOrders();
    }

    @Override
    public void initToolBarTitle() {
        // The toolbar title comes from a string resource.
        binding.tabBar.titleText.setText(2131951949);
        // The title area and the back image both route to onClick, which tells them apart by view.
        binding.tabBar.containerLayout.setOnClickListener(this);
        binding.tabBar.imageView.setOnClickListener(this);
    }

    @Override
    public void initView() {
        // Built before the list exists so that card actions can use it as soon as the adapter is
        // attached.
        orderPresenter = new OrderActionPresenter(this, new OrderActionModelImpl());
        setupRecyclerView();
        setRetryClickListener();
    }

    public final void updatePayBadge(int count) {
        if (payBadge == null) {
            // Attached to tab 1, the unpaid tab, and shows the wait-pay count.
            RelativeLayout tab = (RelativeLayout) binding.tabLayout.getMsgView(1).getParent();
            payBadge = new QBadgeView(this).bindTarget(tab);
            payBadge.setShowShadow(false);
            payBadge.setGravityOffset(-1, 5, true);
            payBadge.setBadgeGravity(Gravity.END | Gravity.TOP);
            payBadge.setBadgeBackgroundColor(Color.parseColor("#DD1A21"));
            payBadge.setBadgeTextColor(Color.WHITE);
            payBadge.setBadgeTextSize(9, true);
            payBadge.setBadgePadding(2, true);
        }
        payBadge.setBadgeNumber(count);
    }

    public final void updateSendBadge(int count) {
        if (sendBadge == null) {
            // Attached to tab 3 and shows the wait-send count.
            RelativeLayout tab = (RelativeLayout) binding.tabLayout.getMsgView(3).getParent();
            sendBadge = new QBadgeView(this).bindTarget(tab);
            sendBadge.setShowShadow(false);
            sendBadge.setGravityOffset(-1, 5, true);
            sendBadge.setBadgeGravity(Gravity.END | Gravity.TOP);
            sendBadge.setBadgeBackgroundColor(Color.parseColor("#DD1A21"));
            sendBadge.setBadgeTextColor(Color.WHITE);
            sendBadge.setBadgeTextSize(9, true);
            sendBadge.setBadgePadding(2, true);
        }
        sendBadge.setBadgeNumber(count);
    }

    public final void updateStoringBadge(int sortingCount) {
        if (storingBadge == null) {
            // Attached to tab 2 and shows the wait-storing count.
            RelativeLayout tab = (RelativeLayout) binding.tabLayout.getMsgView(2).getParent();
            storingBadge = new QBadgeView(this).bindTarget(tab);
            storingBadge.setShowShadow(false);
            storingBadge.setGravityOffset(-1, 5, true);
            storingBadge.setBadgeGravity(Gravity.END | Gravity.TOP);
            storingBadge.setBadgeBackgroundColor(Color.parseColor("#DD1A21"));
            storingBadge.setBadgeTextColor(Color.WHITE);
            storingBadge.setBadgeTextSize(9, true);
            storingBadge.setBadgePadding(2, true);
        }
        storingBadge.setBadgeNumber(sortingCount);
    }

    @Override
    public void showStatusCount(OrderStatusCount orderStatusCount) {
        LogUtils.a("showPickupOrderStatusCount " + orderStatusCount.toString());
        // Each count goes to its own badge; see the update methods for which tab each badge sits
        // on.
        updatePayBadge(orderStatusCount.getWaitPayCount());
        updateStoringBadge(orderStatusCount.getWaitStoreingCount());
        updateSendBadge(orderStatusCount.getWaitSendCount());
        updateConfirmBadge(orderStatusCount.getWaitConfirmCount());
    }

    /**
     * Called for the "1" event with selectedPosition; status 1 is the code behind tab 2.
     */
    public void markOrderAsPaid(int positon) {
        // Skips the change when the list is empty or the index is past its end.
        if (NetUtil.isListNotEmpty(orders) && orders.size() > positon) {
            PickupOrderBase order = (PickupOrderBase) orders.get(positon);
            order.setStatus(1);
            // Same rule as confirmed receipt: redraw under the all tab, otherwise remove the card
            // because it has left this tab's status.
            if (statusFilter == 0) {
                orderAdapter.updateItem(positon, order);
            } else {
                orderAdapter.removeItem(positon, order);
            }
            presenter.loadOrderStatusCount();
        }
    }

    @Override
    public void showRefundDetail(RefundDetail refundDetail) {
        // The dialog opens only when the reply flags a refund and carries at least one refund
        // line; a null reply, a false flag or an empty list all lead to the toast.
        if (refundDetail != null && refundDetail.isRefundFlag() && !NetUtil.isListEmpty(refundDetail
                .getRefundDetails())) {
            if (refundDialog == null) {
                refundDialog = new RefundDetailDialog(this).builder();
            }
            refundDialog.setData(refundDetail).show();
        } else {
            showToastMsg("暂无退款信息,请稍后查询");
        }
    }

    public final void showTipDialog(String content) {
        if (oneButtonDialog == null) {
            oneButtonDialog = new OneButtonDialog(this).build();
        }
        // Not cancelable by back press or outside tap, so the user must press its button.
        oneButtonDialog.setTitle("温馨提示")
                .setContent(content)
                .setCancelable(false)
                .show();
    }

    @Override
    public void onClick(View v) {
        // Views are compared by reference, so only these two toolbar views are handled.
        if (v == binding.tabBar.imageView) {
            finish();
        } else if (v == binding.tabBar.containerLayout) {
            PickUpOrderListSearchActivity.start(this);
        }
    }

    @Override
    public void onDestroy() {
        // EventBus is unregistered first so no event reaches this screen while it is being torn
        // down.
        EventBus.getDefault().unregister(this);
        if (orderPresenter != null) {
            // orderPresenter is not made by createPresenter, so it is destroyed here by hand.
            orderPresenter.destroy();
        }
        if (refundDialog != null) {
            refundDialog.dismiss();
        }
        if (twoButtonDialog != null) {
            twoButtonDialog.dismiss();
        }
        if (addToCartDialog != null) {
            addToCartDialog.dismiss();
        }
        if (oneButtonDialog != null) {
            oneButtonDialog.dismiss();
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {
        LogUtils.a(event.toString());
        // Other event tags are ignored; for this tag the message text decides the action.
        if (event.getEventTag().equals("UPDATE_ORDER_DATA")) {
            String msg = event.getMessage();
            switch (msg) {
                case "1":
                    // "1" marks the order at selectedPosition as paid without reloading the list.
                    markOrderAsPaid(selectedPosition);
                    break;
                case "-1":
                    // "-1" reloads from the first batch, but only once the list presenter exists.
                    if (presenter != null) {
                        pageIndex = 0;
                        loadOrders();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Counts are reloaded each time the screen returns to the front, e.g. after paying on the
        // detail screen.
        presenter.loadOrderStatusCount();
    }

    @Override
    public void onGoodsAddedToCart() {
        showToastMsg("加购成功");
        // The dialog may be gone if the add was started elsewhere, hence the null check.
        if (addToCartDialog != null) {
            addToCartDialog.dismiss();
        }
        // After a successful add the user is sent to the cart screen.
        BuyCarActivity.start(this);
    }

    @Override
    public void showFailureDialog(String message) {
        // Failures are shown in the non-cancelable tip dialog rather than as a toast.
        showTipDialog(message);
    }

    @Override
    public void onOrderCancelled() {
        // Same stale-index guard as onReceiptConfirmed.
        if (orders != null && orders.size() > selectedPosition) {
            PickupOrderBase order = (PickupOrderBase) orders.get(selectedPosition);
            // Code -1 matches none of the tab filters, so outside the all tab the cancelled order
            // is always removed from the list.
            order.setStatus(-1);
            if (statusFilter == 0) {
                orderAdapter.updateItem(selectedPosition, order);
            } else {
                orderAdapter.removeItem(selectedPosition, order);
            }
            presenter.loadOrderStatusCount();
        }
    }
}
