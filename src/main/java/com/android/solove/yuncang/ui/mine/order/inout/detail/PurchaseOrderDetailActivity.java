/*
 * Shows the detail of one stock-in or stock-out order and its follow-up actions. initView reads
 * the order number, pay flag and in/out type from the extras that launch and launchForResult
 * write. initData then asks the purchase presenter for the detail, and the presenter answers
 * through showOrderDetail, which fills the views and turns the numeric status into labels and
 * bottom buttons. onClick picks an action from the stored orderStatus and from the secondary
 * button's text. Reloads come from the cancel callback and from an EventBus "UPDATE_ORDER_DATA"
 * event. Dialogs are kept in fields so onDestroy can dismiss them.
 */
package com.android.solove.yuncang.ui.mine.order.inout.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity;
import com.android.solove.yuncang.entity.account.RefundDetail;
import com.android.solove.yuncang.entity.order.PayLocal;
import com.android.solove.yuncang.entity.order.StoreInOutOrderDetail;
import com.android.solove.yuncang.entity.store.StorePurchaseGoods;
import com.android.solove.yuncang.eventbus.BaseEvent;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.ui.buycar.pay.PayActivity;
import com.android.solove.yuncang.ui.cloudstore.CloudStoreActivity;
import com.android.solove.yuncang.ui.cloudstore.purchase.StorePurchaseActivity;
import com.android.solove.yuncang.ui.mine.service.qiyu.QiyuServiceActivity;
import com.android.solove.yuncang.utils.BigDecimalUtil;
import com.android.solove.yuncang.utils.StatusBarUtil;
import com.android.solove.yuncang.utils.TextUtil;
import com.android.solove.yuncang.utils.feature.CloudStoreUtils;
import com.android.solove.yuncang.utils.feature.ProductUtil;
import com.android.solove.yuncang.view.RecyclerViewNoBugLinearLayoutManager;
import com.android.solove.yuncang.view.dialog.OneButtonDialog;
import com.android.solove.yuncang.view.dialog.RefundDetailDialog;
import com.android.solove.yuncang.view.dialog.TwoButtonBlackDialog;
import com.blankj.utilcode.util.LogUtils;

import app.databinding.PurchaseOrderDetailBinding;

import purchase.PurchaseModelImpl;
import purchase.PurchasePresenter;
import purchase.PurchasePresenterApi;
import purchase.PurchaseView;
import purchase.StoreOrderAdapter;

import purchase.limit.StorePurchaseLimitDialog;

import order.action.OrderActionPresenter;
import order.action.OrderActionView;
import order.action.OrderActionModelImpl;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class PurchaseOrderDetailActivity extends BaseMVPActivity<PurchaseOrderDetailBinding, PurchasePresenterApi> implements PurchaseView, View.OnClickListener, OrderActionView {

    /**
     * Created in setupRecyclerView over goodsList; showOrderDetail pushes new rows through
     * updateList.
     */
    public StoreOrderAdapter goodsAdapter;
    /**
     * goToRestock casts the first element to StoreInOutOrderDetail.ListBean, so the list must only
     * hold that type.
     */
    public List goodsList = new ArrayList<>();
    /**
     * Null until the first showOrderDetail; the refund branch of onClick and
     * showCancelConfirmDialog read it without a null check.
     */
    public StoreInOutOrderDetail order;
    public String orderNo;
    public String inOutType;
    /**
     * Copy of the last loaded status that onClick uses to choose the primary button's action: 1
     * pending payment, 4 out of stock, -2 abnormal.
     */
    public int orderStatus;
    /**
     * Passed as is to withOrderHkFee for payment, and through penny2dollar for display.
     */
    public long orderAmount;
    public boolean needReload;
    /**
     * Comes from EXTRA_IS_PAY, which defaults to false; only showPaymentTipDialog reads it.
     */
    public boolean isPay = false;
    public OrderActionPresenter orderActionPresenter;
    /**
     * The refund, confirm and restock dialogs are built lazily once and reused; this one is
     * rebuilt on every call of showPaymentTipDialog.
     */
    public OneButtonDialog oneButtonDialog;
    public RefundDetailDialog refundDialog;
    public TwoButtonBlackDialog confirmDialog;
    public StorePurchaseLimitDialog restockDialog;

    private void loadOrderDetail() {
        // Needs orderNo and inOutType, which initView reads from the intent; the result arrives
        // through showOrderDetail.
        presenter.loadOrderDetail(orderNo, inOutType);
    }

    private void setupRetryListener() {
        binding.stateLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                // Clicks from any view other than the two refresh buttons are ignored, so they
                // start no request.
                if (id != R.id.header_exception_btn_refresh && id != R.id.header_error_btn_refresh) {
                    return;
                }
                // Loading is shown before the request, and showContent or dismissLoading replaces
                // it.
                binding.stateLayout.showLoading();
                loadOrderDetail();
            }
        });
    }

    private void exitPage() {
        finish();
    }

    /**
     * The extra keys must match the ones initView reads, or the screen loads with null values.
     */
    public static void launch(Context context, String inOutType, String orderNo, boolean isPay) {
        Intent intent = new Intent(context, PurchaseOrderDetailActivity.class);
        intent.putExtra("EXTRA_ORDER_NO", orderNo);
        intent.putExtra("EXTRA_IS_PAY", isPay);
        intent.putExtra("EXTRA_IN_OUT_TYPE", inOutType);
        context.startActivity(intent);
    }

    /**
     * Same extras as launch, with orderType stored under the in/out type key; starts with request
     * code 101.
     */
    public static void launchForResult(Activity activity, String orderType, String orderNo, boolean isPay) {
        Intent intent = new Intent(activity, PurchaseOrderDetailActivity.class);
        intent.putExtra("EXTRA_ORDER_NO", orderNo);
        intent.putExtra("EXTRA_IS_PAY", isPay);
        intent.putExtra("EXTRA_IN_OUT_TYPE", orderType);
        activity.startActivityForResult(intent, 101);
    }

    @Override
    public PurchasePresenter createPresenter() {
        return new PurchasePresenter(this, new PurchaseModelImpl());
    }

    public final void openQiyuService() {
        QiyuServiceActivity.start(this);
    }

    public final void onPendingPayClick() {
        // Does not pay directly: this class handles the limit check in showAllowed, which starts
        // payment, and in showPurchaseLimits, which offers a restock.
        presenter.checkPurchaseLimits();
    }

    public final void goToRestock() {
        // With goods present, looks up purchase goods by the first item's cware store id and opens
        // StorePurchaseActivity in mode 2. If no match is found it returns without a fallback;
        // only an empty list opens CloudStoreActivity.
        if (NetUtil.isListNotEmpty(goodsList)) {
            StorePurchaseGoods goodsBean = CloudStoreUtils.findStorePurchaseGoodsByStoreId(((StoreInOutOrderDetail.ListBean) goodsList.get(0)).getCwareStoreId());
            if (goodsBean != null) {
                StorePurchaseActivity.launch(this, 2, goodsBean);
            }
            return;
        }
        CloudStoreActivity.start(this);
    }

    @Override
    public PurchaseOrderDetailBinding getViewBinding(LayoutInflater inflater) {
        return PurchaseOrderDetailBinding.inflate(inflater);
    }

    public void setupRecyclerView() {
        binding.recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setNestedScrollingEnabled(false);
        // The adapter receives the same goodsList reference that goToRestock reads.
        this.goodsAdapter = new StoreOrderAdapter(this, this.goodsList);
        binding.recyclerView.setAdapter(this.goodsAdapter);
    }

    /**
     * 显示对话框:取消订单
     */
    public final void showCancelConfirmDialog() {
        String setRefundText = "";
        // Status 1 (unpaid) gets the plain prompt; every other status adds the note that the
        // refund arrives within 0-5 working days.
        if (order.getStatus() == 1) {//未支付，不是退款不用显示
            setRefundText = "确认取消订单?";
        } else {
            setRefundText = "确认取消订单?确认后退款将在0-5个工作日到账";
        }
        // Built once; content and listeners are set again on each show, so the text follows the
        // current status.
        if (confirmDialog == null) {
            confirmDialog = new TwoButtonBlackDialog(this).builder();
        }

        confirmDialog.setContent(setRefundText)
                .setCancelText("取消", null)
                .setConfirmText("确定", new TwoButtonBlackDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirm() {
                        if (order != null) {
                            confirmDialog.dismiss();
                            // Cancels with type "PURCHASE"; success comes back through
                            // onOrderCancelled, which reloads the detail.
                            orderActionPresenter.cancelOrder(order.getOrderId(), order.getOrderNo(), "PURCHASE");
                        }
                    }

                }).show();
    }

    public final void showPaymentTipDialog() {
        // 在页面加载时检查是否是支付完成后返回的情况
        if (isPay) {
            oneButtonDialog = new OneButtonDialog(this).build();
            oneButtonDialog.setTitle("温馨提示")
                    .setContent("如果您已经完成支付，请耐心等待系统处理，无需再次支付")
                    .setConfirmText("我知道了").show();
        }
    }

    @Override
    public void onOrderStatusChanged() {
        // A status change from the order-action presenter closes this screen instead of reloading
        // it.
        this.finish();
    }

    @Override
    public void initData() {
        // The order-action presenter handles cancel and refund queries; it must exist before those
        // buttons are used.
        orderActionPresenter = new OrderActionPresenter(this, new OrderActionModelImpl());
        binding.stateLayout.showLoading();
        loadOrderDetail();
        // 注册跟新更新订单列表事件
        EventBus.getDefault().register(this);
    }

    @Override
    public void initToolBarTitle() {
        this.binding.titleBar.ivBack.setOnClickListener(this);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarModeFromRes(this, true, com.umeng.union.R.color.white);
        setupRecyclerView();
        setupRetryListener();
        orderNo = getIntent().getStringExtra("EXTRA_ORDER_NO");
        isPay = getIntent().getBooleanExtra("EXTRA_IS_PAY", false);
        inOutType = getIntent().getStringExtra("EXTRA_IN_OUT_TYPE");
        // "1" titles the page as incoming and labels the counterpart as shipper; "2" is the
        // reverse. Other values keep the layout's default text.
        if ("1".equals(inOutType)) {
            binding.titleBar.tvTitle.setText("进货订单详情");
            binding.tvAgentLabel.setText("出货方");
        } else if ("2".equals(inOutType)) {
            binding.titleBar.tvTitle.setText("出货订单详情");
            binding.tvAgentLabel.setText("进货方");
        }

        // Shown once at view setup, before any detail has loaded.
        showPaymentTipDialog();

        binding.btnSecondary.setOnClickListener(this);
        binding.btnPrimary.setOnClickListener(this);
        binding.tvCopy.setOnClickListener(this);
    }

    @Override
    public void showRefundDetail(RefundDetail refundDetail) {
        // A null result, a false refund flag or an empty detail list all give the same toast as
        // having no payment number.
        if (refundDetail == null || !refundDetail.isRefundFlag() || NetUtil.isListEmpty(refundDetail.getRefundDetails())) {
            showToastMsg("暂无退款信息,请稍后查询");
            return;
        }
        if (refundDialog == null) {
            refundDialog = new RefundDetailDialog(this).builder();
        }
        refundDialog.setData(refundDetail).show();
    }

    @Override
    public void onBackPressed() {
        exitPage();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.titleBar.ivBack) {
            exitPage();
        } else if (v == binding.btnSecondary) {
            // btnSecondary has two roles told apart by its text: showOrderDetail sets "退款信息" for
            // refundable cancelled orders, and any other text means cancel.
            if (binding.btnSecondary.getText().toString().trim().equals("退款信息")) {
                // A refund query needs the payment number; without it nothing is sent.
                if (TextUtils.isEmpty(order.getPaymentNo())) {
                    showToastMsg("暂无退款信息,请稍后查询");
                    return;
                }
                orderActionPresenter.requestRefundDetail(order.getOrderNo(), order.getPaymentNo());

            } else {
                showCancelConfirmDialog();
            }
        } else if (v == binding.btnPrimary) {
            // Statuses other than -2, 1 and 4 make the primary button do nothing.
            if (orderStatus == -2) { // 异常
                openQiyuService();
            } else if (orderStatus == 1) { // 待支付
                onPendingPayClick();
            } else if (orderStatus == 4) {
                goToRestock();
            }
        } else if (v == binding.tvCopy) {
            // Copies the order number from the server, which showOrderDetail stored over the
            // intent value.
            if (!TextUtils.isEmpty(orderNo)) {
                TextUtil.copyText(this, orderNo);
            }
        }

    }

    @Override
    public void onReceiptConfirmed() {
        // No-op
    }

    @Override
    public void onDestroy() {
        // 反注册跟新更新订单列表事件
        EventBus.getDefault().unregister(this);
        // Releases the order-action presenter along with the activity.
        if (orderActionPresenter != null) {
            orderActionPresenter.destroy();
        }
        // Each dialog is dismissed so no dialog window outlives the activity; super.onDestroy runs
        // last.
        if (oneButtonDialog != null) {
            oneButtonDialog.dismiss();
        }
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
        if (refundDialog != null) {
            refundDialog.dismiss();
        }
        if (restockDialog != null) {
            restockDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * 接收订单状态更变事件
     * 收到通知后更新订单状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {
        // Every received event is logged, including ones that are then ignored.
        LogUtils.a(event.toString());
        // Only the tag "UPDATE_ORDER_DATA" with message "1" triggers a reload; other messages fall
        // through to default.
        if (event.getEventTag().equals("UPDATE_ORDER_DATA")) {
            switch (event.getMessage()) {
                case "1": // 刷新数据
                    needReload = true;
                    loadOrderDetail();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only replaces the stored intent; the extras are not read again, so orderNo and inOutType
        // keep their old values.
        setIntent(intent);
    }

    @Override
    public void showOrderDetail(StoreInOutOrderDetail orderDetail) {
        binding.stateLayout.showContent();
        order = orderDetail;
        // The server's order number replaces the intent value; copying and payment use it from
        // here on.
        orderNo = order.getOrderNo();
        binding.tvOrderNo.setText(orderNo);
        binding.tvCreateTime.setText(orderDetail.getCreateTime());
        orderAmount = order.getOrderAmount();
        String supplyCompanyShow = orderDetail.getAgentName();// 供应商代理商
        int status = orderDetail.getStatus();
        orderStatus = status;
        // Each case sets only the views it names. Visibility set by an earlier load, such as
        // btnPrimary hidden by case 4 or -1, is not restored when a later reload lands in case 1.
        switch (status) {
            case 1:
                binding.tvStatus.setText("待支付");
                binding.layoutBottom.setVisibility(View.VISIBLE);
                binding.btnPrimary.setText("立即支付");
                binding.tvStatusDesc.setText("请尽快完成支付哦");
                break;
            case 9:
                binding.tvStatus.setText("已完成");
                binding.layoutBottom.setVisibility(View.GONE);
                binding.tvStatusDesc.setText("订单已完成");
                binding.layoutPayInfo.setVisibility(View.VISIBLE);
                // Each payment row is shown only for an amount above zero, and hidden otherwise.
                if (order.getPaymentAmount() > 0) {
                    binding.layoutPaymentAmount.setVisibility(View.VISIBLE);
                    binding.tvPaymentAmount.setText(ProductUtil.getMoneyShow(order.getPaymentAmount()));
                } else {
                    binding.layoutPaymentAmount.setVisibility(View.GONE);
                }

                if (order.getWechatAmount() > 0) {
                    binding.layoutWechatAmount.setVisibility(View.VISIBLE);
                    binding.tvWechatAmount.setText(ProductUtil.getMoneyShow(order.getWechatAmount()));
                } else {
                    binding.layoutWechatAmount.setVisibility(View.GONE);
                }
                break;
            case -2:
                binding.layoutBottom.setVisibility(View.VISIBLE);
                binding.tvStatus.setText("订单异常");
                // The bottom bar is always shown for -2, but its buttons are only relabelled when
                // the goods list is non-empty.
                if (!NetUtil.isListEmpty(order.getList())) {
                    binding.btnSecondary.setVisibility(View.GONE);
                    binding.btnPrimary.setText("联系客服");
                    binding.tvStatusDesc.setText("订单支付异常,请联系客服");
                }
                break;
            case -1:
                binding.layoutBottom.setVisibility(View.GONE);
                binding.tvStatus.setText("已取消");
                binding.tvStatusDesc.setText("订单已取消");
                // && binds tighter than ||. The test is (payment number present and cancel point
                // 2) or cancel point 4, so cancel point 4 with no payment number still shows the
                // refund button.
                if (!TextUtils.isEmpty(order.getPaymentNo()) && order.getCancelPoint() == 2 || order.getCancelPoint() == 4) {
                    binding.layoutBottom.setVisibility(View.VISIBLE);
                    binding.btnPrimary.setVisibility(View.GONE);
                    binding.btnSecondary.setText("退款信息");
                } else {
                    binding.layoutBottom.setVisibility(View.GONE);
                }
                break;
            case 5:
                binding.tvStatus.setText("支付中");
                binding.layoutBottom.setVisibility(View.GONE);
                binding.tvStatusDesc.setText("订单支付中");
                break;
            case 4:
                // Out of stock depends on direction: incoming orders may be cancelled, and
                // outgoing ones hide the bottom bar.
                if (inOutType.equals("1")) {
                    binding.tvStatus.setText("经销商缺货");
                    binding.tvStatusDesc.setText("请联系经销商补货");
                    binding.layoutBottom.setVisibility(View.VISIBLE);
                    binding.btnSecondary.setVisibility(View.VISIBLE);
                    binding.btnSecondary.setText("取消订单");
                    binding.btnPrimary.setVisibility(View.GONE);
                } else {
                    binding.tvStatus.setText("缺货");
                    binding.tvStatusDesc.setText("快去补货吧~");
                    binding.layoutBottom.setVisibility(View.GONE);
                }
                break;
            default:
                break;

        }
        // An empty agent name leaves the view's previous text in place.
        if (!TextUtils.isEmpty(supplyCompanyShow)) {
            binding.tvAgentName.setText(supplyCompanyShow);
        }
        // A long joined with "" is never empty, so this always runs; for example 12345 reaches
        // penny2dollar as "12345".
        if (!TextUtils.isEmpty(orderAmount + "")) {
            binding.tvOrderAmount.setText("¥" + BigDecimalUtil.penny2dollar(orderAmount + ""));
        }

        // An empty list leaves the adapter rows and the product total from the previous load.
        if (NetUtil.isListNotEmpty(orderDetail.getList())) {
            goodsAdapter.updateList(orderDetail.getList());
            binding.tvProductTotal.setText("共" + ProductUtil.formatOnlyTwo(orderDetail.getProductTotal()) + "件");
        }
    }

    @Override
    public void showFailureDialog(String errorMsg) {
        // No-op
    }

    @Override
    public void dismissLoading() {
        // Hides loading without switching to content; showOrderDetail does the switch.
        binding.stateLayout.hideLoading();
    }

    @Override
    public void showAllowed() {
        // Returns early when TextUtil.isNotFastClick() is false, so repeated calls close together
        // do not open payment twice.
        if (!TextUtil.isNotFastClick())
            return;
        // Built from the server order number and amount, with fixed pay type 1, display type 3 and
        // scene "CLOUD_BUY_ORDER".
        PayLocal payLocal = new PayLocal.Builder()
                .withOrderNo(orderNo)
                .withPayType(1)
                .withPayTypeShow(3)
                .withPayScene("CLOUD_BUY_ORDER")
                .withOrderHkFee(orderAmount)
                .build();

        PayActivity.startPay(this, payLocal, -1L);
    }

    @Override
    public void onOrderCancelled() {
        // Reloads instead of closing, so the cancelled status and any refund button show on this
        // screen.
        needReload = true;
        loadOrderDetail();
    }

    @Override
    public void showPurchaseLimits(List fitInvList, boolean isOverFlag, final StorePurchaseGoods goodsBean) {
        // Reused across calls; isOverFlag decides whether a cancel button appears, and confirming
        // opens a restock in mode 2 with the goods passed in.
        if (restockDialog == null) {
            restockDialog = new StorePurchaseLimitDialog(this).build();
        }
        restockDialog
                .setTitle("提示")
                .setData(fitInvList)
                .setShowCancel(isOverFlag)
                .setConfirm("重新进货", new StorePurchaseLimitDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        StorePurchaseActivity.launch(PurchaseOrderDetailActivity.this, 2, goodsBean);
                    }
                })
                .show();
    }


}
