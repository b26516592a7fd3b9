/*
 * Shows the detail screen for a historical pickup or direct-purchase order, and lets the user
 * cancel, confirm receipt, view refund details or open the logistics list. initData reads the
 * order number and type from the intent and asks the PickupOrderPresenter to load the order. Its
 * showPickupOrderDetail callback fills the binding, then dispatches on the status code to one of
 * the show*Status methods. Those methods set the shared statusText and statusMessage fields and
 * the visibility of the pay bar, logistics row and time rows. Button taps go through onClick,
 * where the visible labels of tvCancel and tvConfirm choose the action; order actions run through
 * a second presenter, OrderActionPresenter, whose callbacks reload the order or finish the screen
 * with a result code telling the caller whether to refresh.
 */
package com.android.solove.yuncang.ui.mine.order.oldorder.oldorderdetail;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity;
import com.android.solove.yuncang.entity.account.RefundDetail;
import com.android.solove.yuncang.entity.order.old.OldPickupOrderDetail;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.ui.mine.order.oldlogistics.OldLogisticsListActivity;
import com.android.solove.yuncang.ui.mine.service.qiyu.QiyuServiceActivity;
import com.android.solove.yuncang.utils.BigDecimalUtil;
import com.android.solove.yuncang.utils.DateUtil;
import com.android.solove.yuncang.utils.TextUtil;
import com.android.solove.yuncang.utils.TimeUtil;
import com.android.solove.yuncang.view.RecyclerViewNoBugLinearLayoutManager;
import com.android.solove.yuncang.view.dialog.RefundDetailDialog;
import com.android.solove.yuncang.view.dialog.TwoButtonBlackDialog;
import com.blankj.utilcode.util.LogUtils;

import databinding.ActivityOldPickupOrderDetailBinding;
import order.action.OrderActionModelImpl;
import order.action.OrderActionPresenter;
import order.action.OrderActionView;
import app.pickup.PickupOrderAdapter;
import app.pickup.PickupOrderModelImpl;
import app.pickup.PickupOrderPresenter;
import app.pickup.PickupOrderPresenterImpl;
import app.pickup.PickupOrderView;

import java.util.ArrayList;
import java.util.List;

public class OldPickupOrderDetailActivity extends BaseMVPActivity<ActivityOldPickupOrderDetailBinding, PickupOrderPresenter>
        implements PickupOrderView, OrderActionView, View.OnClickListener {


    /**
     * Backing list handed to PickupOrderAdapter when it is built; later loads push rows with
     * adapter.replaceItems instead of touching this list.
     */
    public List items = new ArrayList<>();
    public PickupOrderAdapter adapter;
    public int pageType = 1;
    /**
     * Last order delivered by the presenter. It is null until the first load arrives, and is read
     * by the cancel dialog, the refund lookup and showCancelledStatus.
     */
    public OldPickupOrderDetail orderDetail;

    /**
     * Texts for tvStatus and tvStatusMessage, written by the show*Status methods and read at the
     * end of showPickupOrderDetail. A status with no matching case keeps the values from the
     * previous load.
     */
    public String statusText;
    public String statusMessage;
    public int deliveryType;
    public String orderNo;
    public long orderId;
    public int status;
    /**
     * Amounts kept as raw longs from the detail and turned into display strings with
     * BigDecimalUtil.penny2dollar; a zero pick-up, payment or bank-card amount hides its row.
     */
    public long orderAmount, pickUpAmount, paymentAmount, bankCardAmount;
    /**
     * Value sent back as the isRefresh extra by finishWithResult: -1 by default, 1 or -1 after a
     * child screen returns code 10086, and 2 after receipt is confirmed.
     */
    public int refreshResult = -1;

    // 存储当前订单类型
    public String orderType;
    /**
     * One dialog is shared by the cancel and confirm-receipt prompts; it is built on first use and
     * given new content and a new listener before each show.
     */
    public TwoButtonBlackDialog confirmDialog;
    public RefundDetailDialog refundDialog;

    /**
     * Handles the cancel, confirm-receipt and refund-detail requests; it is created in initView
     * and destroyed in onDestroy.
     */
    public OrderActionPresenter orderActionPresenter;

    // 重试按钮监听
    private void setupRetryListener() {
        // Only the btnRetry and ivRetry ids trigger a retry, which puts the status view back into
        // loading and reloads the same orderNo.
        binding.statusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.btnRetry || v.getId() == R.id.ivRetry) {
                    binding.statusView.showLoading();
                    presenter.loadPickupOrder(orderNo);
                }
            }
        });
    }

    // 结果返回逻辑
    private void finishWithResult() {
        // Result code 103 carries refreshResult and the latest status so the caller can decide
        // whether to reload. Both back paths, the toolbar arrow and the hardware back key, come
        // through here.
        Intent intent = new Intent();
        intent.putExtra("isRefresh", refreshResult);
        intent.putExtra("status", status);
        setResult(103, intent);
        finish();
    }

    // ========== 各种订单状态显示逻辑 ==========

    public final void showCancelledStatus(String payTime, String sendTime, String updateTime, int cancelPoint) {

        // The pay bar with the refund-information button appears only when a payment number
        // exists, the order amount exceeds the pick-up amount, and cancelPoint is 2 or 4. For
        // example, orderAmount 5000, pickUpAmount 0 and cancelPoint 2 show it, while cancelPoint 1
        // or 3 hides it.
        if(!TextUtils.isEmpty(orderDetail.getPaymentNo()) && orderDetail.getOrderAmount()>orderDetail.getPickUpAmount()){
            if (cancelPoint == 2 || cancelPoint == 4) {
                LogUtils.a("binding.llPay.setVisibility(View.VISIBLE);");
                binding.llPay.setVisibility(View.VISIBLE);
                binding.tvConfirm.setVisibility(View.GONE);
                //已支付订单点击退款信息
                binding.tvCancel.setText("退款信息");
                binding.tvCancel.setVisibility(View.VISIBLE);
            } else {
                binding.llPay.setVisibility(View.GONE);
            }

        }else{
            binding.llPay.setVisibility(View.GONE);
        }

        statusText = "已取消";
        binding.llLogistics.setVisibility(View.GONE);
        statusMessage = "已取消";

        // cancelPoint decides which time rows appear: 1 shows only the update time, 2 adds the pay
        // time, and 3 adds the pay and send times. Any other value, including 4, matches no case
        // and leaves the rows as they were.
        switch (cancelPoint) {
            case 1:
                binding.llPayTime.setVisibility(View.GONE);
                binding.llSendTime.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(updateTime)) {
                    binding.llUpdateTime.setVisibility(View.VISIBLE);
                    // When this is reached from showPickupOrderDetail, status is -1, so the label
                    // is the cancel-time text rather than the completion-time text.
                    if (status == -1 || status == -2) {
                        binding.tvUpdateTimeLabel.setText("取消时间：");
                    } else {
                        binding.tvUpdateTimeLabel.setText("完成时间：");
                    }
                    binding.tvUpdateTime.setText(updateTime);
                } else {
                    binding.llUpdateTime.setVisibility(View.GONE);
                }
                break;

            case 2:
                if (!TextUtils.isEmpty(payTime)) {
                    binding.llPayTime.setVisibility(View.VISIBLE);
                    binding.tvPayTime.setText(payTime);
                } else {
                    binding.llPayTime.setVisibility(View.GONE);
                }

                binding.llSendTime.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(updateTime)) {
                    binding.llUpdateTime.setVisibility(View.VISIBLE);
                    if (status == -1 || status == -2) {
                        binding.tvUpdateTimeLabel.setText("取消时间：");
                    } else {
                        binding.tvUpdateTimeLabel.setText("完成时间：");
                    }
                    binding.tvUpdateTime.setText(updateTime);
                } else {
                    binding.llUpdateTime.setVisibility(View.GONE);
                }
                break;

            case 3:
                if (!TextUtils.isEmpty(payTime)) {
                    binding.llPayTime.setVisibility(View.VISIBLE);
                    binding.tvPayTime.setText(payTime);
                } else {
                    binding.llPayTime.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(sendTime)) {
                    // The send time is shown only when TimeUtil.timeCompare of the pay and send
                    // times returns 3; any other result hides the row even though a send time
                    // exists.
                    int result = TimeUtil.timeCompare(payTime, sendTime);
                    if (result == 3) {
                        binding.llSendTime.setVisibility(View.VISIBLE);
                        binding.tvSendTime.setText(sendTime);
                    } else {
                        binding.llSendTime.setVisibility(View.GONE);
                    }
                } else {
                    binding.llSendTime.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(updateTime)) {
                    binding.llUpdateTime.setVisibility(View.VISIBLE);
                    if (status == -1 || status == -2) {
                        binding.tvUpdateTimeLabel.setText("取消时间：");
                    } else {
                        binding.tvUpdateTimeLabel.setText("完成时间：");
                    }
                    binding.tvUpdateTime.setText(updateTime);
                } else {
                    binding.llUpdateTime.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Completed orders hide the pay bar, show the logistics row, and show each time row only when
     * its string is non-empty. Reached with status 9, the label check gives the completion-time
     * label.
     */
    public final void showCompletedStatus(String payTime, String sendTime, String updateTime) {
        statusMessage = "您的订单已完成";
        statusText = "已完成";
        binding.llPay.setVisibility(View.GONE);
        binding.llLogistics.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(payTime)) {
            binding.llPayTime.setVisibility(View.VISIBLE);
            binding.tvPayTime.setText(payTime);
        } else {
            binding.llPayTime.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(sendTime)) {
            binding.llSendTime.setVisibility(View.VISIBLE);
            binding.tvSendTime.setText(sendTime);
        } else {
            binding.llSendTime.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(updateTime)) {
            binding.llUpdateTime.setVisibility(View.VISIBLE);
            if (status == -1 || status == -2) {
                binding.tvUpdateTimeLabel.setText("取消时间：");
            } else {
                binding.tvUpdateTimeLabel.setText("完成时间：");
            }
            binding.tvUpdateTime.setText(updateTime);
        } else {
            binding.llUpdateTime.setVisibility(View.GONE);
        }
    }

    /**
     * For this state the pay bar, logistics row and every time row are hidden, leaving only the
     * status texts.
     */
    public final void showPaymentTimeoutStatus() {
        statusMessage = "用户超时未支付";
        statusText = "已取消";
        binding.llPay.setVisibility(View.GONE);
        binding.llLogistics.setVisibility(View.GONE);
        binding.llPayTime.setVisibility(View.GONE);
        binding.llSendTime.setVisibility(View.GONE);
        binding.llUpdateTime.setVisibility(View.GONE);
    }

    /**
     * Same layout as the timeout state; only the two status texts differ.
     */
    public final void showPaymentExceptionStatus() {
        statusMessage = "订单支付异常";
        statusText = "支付异常";
        binding.llPay.setVisibility(View.GONE);
        binding.llLogistics.setVisibility(View.GONE);
        binding.llPayTime.setVisibility(View.GONE);
        binding.llSendTime.setVisibility(View.GONE);
        binding.llUpdateTime.setVisibility(View.GONE);
    }

    /**
     * Shipped orders show the confirm button with the receipt label and hide tvCancel, so
     * onBottomButtonClick routes a tap to the receipt dialog.
     */
    public final void showDeliveringStatus(String payTime, String sendTime) {
        statusText = "已发货";
        binding.llPay.setVisibility(View.VISIBLE);
        binding.tvConfirm.setVisibility(View.VISIBLE);
        binding.tvConfirm.setText("确认收货");
        binding.tvCancel.setVisibility(View.GONE);
        binding.llLogistics.setVisibility(View.VISIBLE);
        statusMessage = "您的订单正在配送中";
        if (!TextUtils.isEmpty(payTime)) {
            binding.llPayTime.setVisibility(View.VISIBLE);
            binding.tvPayTime.setText(payTime);
        } else {
            binding.llPayTime.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(sendTime)) {
            binding.llSendTime.setVisibility(View.VISIBLE);
            binding.tvSendTime.setText(sendTime);
        } else {
            binding.llSendTime.setVisibility(View.GONE);
        }

        binding.llUpdateTime.setVisibility(View.GONE);
    }

    /**
     * Same button bar as the shipped state, but the logistics row is hidden.
     */
    public final void showSelfPickupStatus(String payTime, String sendTime) {
        statusMessage = "您的订单商品已自提";
        statusText = "已自提";
        binding.llPay.setVisibility(View.VISIBLE);
        binding.tvConfirm.setVisibility(View.VISIBLE);
        binding.tvCancel.setVisibility(View.GONE);
        binding.tvConfirm.setText("确认收货");
        binding.llLogistics.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(payTime)) {
            binding.llPayTime.setVisibility(View.VISIBLE);
            binding.tvPayTime.setText(payTime);
        } else {
            binding.llPayTime.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(sendTime)) {
            binding.llSendTime.setVisibility(View.VISIBLE);
            binding.tvSendTime.setText(sendTime);
        } else {
            binding.llSendTime.setVisibility(View.GONE);
        }

        binding.llUpdateTime.setVisibility(View.GONE);
    }

    public final void showPayingStatus() {
        binding.llPay.setVisibility(View.GONE);
        statusMessage = "订单支付中，请勿重复支付";
        statusText = "支付中";
        binding.llLogistics.setVisibility(View.GONE);
        binding.llPayTime.setVisibility(View.GONE);
        binding.llSendTime.setVisibility(View.GONE);
        binding.llUpdateTime.setVisibility(View.GONE);
    }

    /**
     * The payment-deadline message is set when createTime is empty, or when it parses to a time no
     * later than now. A createTime that parses into the future leaves statusMessage as it was. The
     * pay-button label set here later makes onBottomButtonClick show a notice instead of paying.
     */
    public final void showPendingPaymentStatus(OldPickupOrderDetail detail) {
        String orderTime = detail.getCreateTime();
        if (!TextUtils.isEmpty(orderTime)) {
            long orderTimeLong = DateUtil.strToLongOrder(orderTime);
            if (orderTimeLong <= System.currentTimeMillis()) {
                statusMessage = "请在30分钟之内完成支付，否则订单会被自动取消";
            }
        } else {
            statusMessage = "请在30分钟之内完成支付，否则订单会被自动取消";
        }

        statusText = "待支付";
        binding.llPay.setVisibility(View.VISIBLE);
        binding.tvCancel.setVisibility(View.VISIBLE);
        binding.llLogistics.setVisibility(View.GONE);
        binding.tvConfirm.setVisibility(View.VISIBLE);
        binding.tvConfirm.setText("立即支付");
        binding.llPayTime.setVisibility(View.GONE);
        binding.llSendTime.setVisibility(View.GONE);
        binding.llUpdateTime.setVisibility(View.GONE);
    }

    /**
     * Shared by the sorting (2) and awaiting-pickup (7) states. The caller passes both status
     * texts, and only the pay-time row can appear.
     */
    public final void showStatusWithText(String payTime, String message, String statusTextParam) {
        statusText = statusTextParam;
        binding.llPay.setVisibility(View.GONE);
        binding.llLogistics.setVisibility(View.GONE);
        statusMessage = message;

        if (!TextUtils.isEmpty(payTime)) {
            binding.llPayTime.setVisibility(View.VISIBLE);
            binding.tvPayTime.setText(payTime);
        } else {
            binding.llPayTime.setVisibility(View.GONE);
        }

        binding.llSendTime.setVisibility(View.GONE);
        binding.llUpdateTime.setVisibility(View.GONE);
    }

    // 显示待发货状态
    public final void showPendingShipmentStatus(String payTime) {
        statusText = "待发货";
        statusMessage = "您的订单正在快速处理中";
        binding.llPay.setVisibility(View.VISIBLE);
        binding.tvConfirm.setVisibility(View.GONE);
        binding.tvCancel.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(payTime)) {
            binding.llPayTime.setVisibility(View.VISIBLE);
            binding.tvPayTime.setText(payTime);
        } else {
            binding.llPayTime.setVisibility(View.GONE);
        }

        binding.llSendTime.setVisibility(View.GONE);
        binding.llUpdateTime.setVisibility(View.GONE);
        binding.llLogistics.setVisibility(View.GONE);
    }

    // ========== 事件处理方法 ==========

    private void showCancelConfirmDialog() {
        // Status 22 is the pending-payment code in showPickupOrderDetail and gets a plain prompt.
        // Every other status gets the prompt that also mentions the refund arriving within 0-5
        // working days.
        String content = orderDetail.getStatus() != 22 ?
                "确认取消订单?确认后退款将在0-5个工作日到账" : "确认取消订单?";

        if (confirmDialog == null) {
            confirmDialog = new TwoButtonBlackDialog(this).builder();
        }
        confirmDialog
                .setContent(content)
                .setCancelText("取消", null)
                .setConfirmText("确定", new TwoButtonBlackDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirm() {
                        // The cancel goes through orderActionPresenter, whose success callback
                        // onOrderCancelled finishes the screen with result 101.
                        if (orderDetail != null) {
                            orderActionPresenter.cancelOldOrder(orderDetail.getOrderNo(), "2");
                        }
                    }
                })
                .show();
    }

    public final void onBottomButtonClick() {
        // The action is chosen by the label the status methods wrote into tvConfirm, so changing a
        // label there changes which branch runs here.
        String buttonText = binding.tvConfirm.getText().toString().trim();
        if (buttonText.equals("立即支付")) {
            // Historical orders cannot be paid: the pay label only produces a long toast, gated by
            // TextUtil.isNotFastClick.
            if (TextUtil.isNotFastClick()) {
                showToastMsgLong("历史订单已无法支付, 请重新下单");
            }
        } else if (buttonText.equals("确认收货")) {
            if (confirmDialog == null) {
                confirmDialog = new TwoButtonBlackDialog(this).builder();
            }
            confirmDialog
                    .setContent("是否确认收货?")
                    .setCancelText("取消", null)
                    .setConfirmText("确定", new TwoButtonBlackDialog.OnConfirmClickListener() {
                        @Override
                        public void onConfirm() {
                            // A successful confirmation calls back onReceiptConfirmed, which
                            // reloads the order and sets refreshResult to 2.
                            orderActionPresenter.confirmOldReceipt(orderNo, 2);
                        }
                    })
                    .show();
        } else if (buttonText.equals("联系客服")) {
            startActivity(new Intent(this, QiyuServiceActivity.class));
        }
    }

    public void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Nested scrolling is turned off for the list; the adapter wraps the items field passed
        // here.
        binding.recyclerView.setNestedScrollingEnabled(false);

        adapter = new PickupOrderAdapter(this, items);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void showPickupOrderDetail(OldPickupOrderDetail detail) {
        binding.statusView.showContent();

        // These fields are stored first because the show*Status methods and later click handlers
        // read orderDetail, status and deliveryType rather than the argument.
        this.orderDetail = detail;
        this.deliveryType = detail.getPeisongType();
        this.status = detail.getStatus();

        // This local list shadows the items field; the adapter receives the detail's list through
        // replaceItems.
        List<OldPickupOrderDetail.ListBean> items = detail.getList();
        String customerName = detail.getUser().getUserName();
        String customerPhone = detail.getUser().getTelephone();
        String addressText = detail.getUser().getAddress();
        String remark = detail.getComment();
        this.orderNo = detail.getOrderNo();
        this.orderId = detail.getOrderId();
        String orderTime = detail.getCreateTime();
        String message = detail.getCancelReason();
        String payTime = detail.getPayTime();
        String sendTime = detail.getSendTime();
        String updateTime = detail.getUpdateTime();
        this.orderAmount = detail.getOrderAmount();
        this.pickUpAmount = detail.getPickUpAmount();
        long expressAmount = detail.getExpressAmount();
        // Payment figures are updated only when the detail carries a pay object; otherwise the
        // previous values stay.
        if (orderDetail.getPay() != null) {
            this.paymentAmount = orderDetail.getPay().getPaymentAmount();
            this.bankCardAmount = orderDetail.getPay().getBankCardAmount();
        }

        int cancelPoint = orderDetail.getCancelPoint();

        // The cancel-info block: cancelPoint 1 hides it and 2 shows it. For 3 it is shown only
        // when payTime is non-null, so an empty string still shows it. Any other value shows it.
        if (cancelPoint == 1) {
            binding.llCancelInfo.setVisibility(View.GONE);
        } else if (cancelPoint == 2) {
            binding.llCancelInfo.setVisibility(View.VISIBLE);
        } else if (cancelPoint == 3) {
            if (payTime == null) {
                binding.llCancelInfo.setVisibility(View.GONE);
            } else {
                binding.llCancelInfo.setVisibility(View.VISIBLE);
            }
        } else {
            binding.llCancelInfo.setVisibility(View.VISIBLE);
        }

        // 设置商品列表
        if (items != null && items.size() > 0) {
            // Total units are summed over itemNum; for example, items with 2 and 3 units give a
            // count of 5. An empty or null list leaves the count text and adapter rows from the
            // prior load.
            int quantity = 0;
            for (OldPickupOrderDetail.ListBean item : detail.getList()) {
                quantity += item.getItemNum();
            }
            binding.tvGoodsCount.setText("共" + quantity + "件商品");
            adapter.replaceItems(detail.getList());
        }

        // 设置基本信息
        if (!TextUtils.isEmpty(customerName)) {
            binding.tvUserName.setText(customerName);
        }
        if (!TextUtils.isEmpty(customerPhone)) {
            binding.tvTelephone.setText(customerPhone);
        }
        if (!TextUtils.isEmpty(addressText)) {
            binding.tvAddress.setText(addressText);
        }
        if (!TextUtils.isEmpty(remark)) {
            binding.llComment.setVisibility(View.VISIBLE);
            binding.tvComment.setText(remark);
        } else {
            binding.llComment.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(orderAmount + "") && !TextUtils.isEmpty(expressAmount + "")) {
            // The goods amount comes from BigDecimalUtil.sub of the order and express amounts,
            // truncated with intValue, then formatted. Both longs are passed as decimal strings;
            // for example, 1500 and 500 become "1500" and "500".
            int quantity = BigDecimalUtil.sub(orderAmount + "", expressAmount + "").intValue();
            binding.tvGoodsAmount.setText("¥" + BigDecimalUtil.penny2dollar(quantity + ""));
        }

        if (!TextUtils.isEmpty(expressAmount + "")) {
            binding.tvExpressAmount.setText("¥" + BigDecimalUtil.penny2dollar(expressAmount + "").toString());
        }

        if (!TextUtils.isEmpty(orderAmount + "")) {
            binding.tvOrderAmount.setText("¥" + BigDecimalUtil.penny2dollar(orderAmount + ""));
        }

        // Only a zero pick-up amount hides the row; any other value, including a negative one, is
        // shown.
        if (pickUpAmount == 0) {
            binding.llPickUpAmount.setVisibility(View.GONE);
        } else {
            binding.llPickUpAmount.setVisibility(View.VISIBLE);
            binding.tvPickUpAmount.setText("¥" + BigDecimalUtil.penny2dollar(pickUpAmount + ""));
        }

        if (!TextUtils.isEmpty(orderNo)) {
            binding.tvOrderNo.setText(orderNo);
        }
        if (!TextUtils.isEmpty(orderTime)) {
            binding.llCreateTime.setVisibility(View.VISIBLE);
            binding.tvCreateTime.setText(orderTime);
        } else {
            binding.llCreateTime.setVisibility(View.GONE);
        }

        // 配送方式
        if (detail.getPeisongType() == 1) {
            binding.llAddress.setVisibility(View.GONE);
            binding.llLogistics.setVisibility(View.VISIBLE);
            binding.tvDeliveryType.setText("用户自提");
            binding.tvDeliveryType.setCompoundDrawables(null, null, null, null);
        } else if (detail.getPeisongType() == 2) {
            binding.llAddress.setVisibility(View.VISIBLE);
            binding.tvUserName.setText(detail.getUser().getUserName());
            binding.tvAddress.setText(detail.getUser().getAddress());
            binding.tvTelephone.setText(detail.getUser().getTelephone());

            // This local variable shadows the status field, holding the same value.
            int status = detail.getStatus();
            if (status == 3 || status == 33 || status == 4 || status == 44 || status == 9) {
                binding.llLogistics.setVisibility(View.VISIBLE);
            } else {
                binding.llLogistics.setVisibility(View.GONE);
            }
        }

        // 订单状态处理
        switch (status) {
            case 22: // 待支付
                showPendingPaymentStatus(detail);
                break;

            case 5: // 支付中
                showPayingStatus();
                break;

            case 1: // 待发货
                showPendingShipmentStatus(payTime);
                break;

            case 2: // 分拣中
                showStatusWithText(payTime, "您的订单正在分拣中", "分拣中");
                break;

            case 7: // 待自提
                showStatusWithText(payTime, "您的订单已分拣完成，等待自提", "待自提");
                break;

            case 3: // 已发货
                showDeliveringStatus(payTime, sendTime);
                break;

            case -1: // 已取消
                showCancelledStatus(payTime, sendTime, updateTime, cancelPoint);
                break;

            case 9: // 已完成
                showCompletedStatus(payTime, sendTime, updateTime);
                break;

            case 8: // 客户已自提
                showSelfPickupStatus(payTime, sendTime);
                break;

            case -3: // 用户超时未支付
                showPaymentTimeoutStatus();
                break;

            case -2: // 订单异常
                showPaymentExceptionStatus();
                break;
        }

        // A non-empty cancel reason from the detail takes precedence over the statusMessage chosen
        // by the switch.
        if (!TextUtils.isEmpty(message)) {
            binding.tvStatusMessage.setText(message);
        } else {
            binding.tvStatusMessage.setText(statusMessage);
        }
        binding.tvStatus.setText(statusText);

        if (orderDetail.getPay() != null) {
            paymentAmount = orderDetail.getPay().getPaymentAmount();
            bankCardAmount = orderDetail.getPay().getBankCardAmount();

            // A zero payment amount hides the row. For status 22, 5 or -2 the label reads as an
            // amount paid; otherwise it reads as a goods payment.
            if (paymentAmount == 0) {
                binding.llPaymentAmount.setVisibility(View.GONE);
            } else {
                binding.llPaymentAmount.setVisibility(View.VISIBLE);
                if (status == 22 || status == 5 || status == -2) {
                    binding.tvPaymentLabel.setText("支付金额");
                } else {
                    binding.tvPaymentLabel.setText("货款支付");
                }
                binding.tvPaymentAmount.setText("¥" + BigDecimalUtil.penny2dollar(paymentAmount + "").toString());
            }

            if (bankCardAmount == 0) {
                binding.llBankCardAmount.setVisibility(View.GONE);
            } else {
                binding.llBankCardAmount.setVisibility(View.VISIBLE);
                binding.tvBankCardLabel.setText("快捷支付:");
                binding.tvBankCardAmount.setText("¥" + BigDecimalUtil.penny2dollar(bankCardAmount + "").toString());
            }
        }
    }

    @Override
    public void onReceiptConfirmed() {
        // Reloading refreshes the displayed status; refreshResult 2 tells the caller on exit that
        // receipt was confirmed.
        binding.statusView.showLoading();
        presenter.loadPickupOrder(orderNo);
        refreshResult = 2;
    }

    @Override
    public void showLogisticsList(List logisticsBean) {
        // A non-empty list opens OldLogisticsListActivity tagged "PICK_UP"; otherwise only a toast
        // is shown.
        if (NetUtil.isListNotEmpty(logisticsBean)) {
            OldLogisticsListActivity.start(this, "PICK_UP", (ArrayList) logisticsBean);
        } else {
            showToastMsg("暂无物流信息");
        }
    }

    @Override
    public void onOrderCancelled() {
        // Result code 101 with isRefresh 0, separate from the 103 sent by finishWithResult; the
        // screen closes at once.
        Intent intent = new Intent();
        intent.putExtra("isRefresh", 0);
        setResult(101, intent);
        finish();
    }

    @Override
    public void onOrderStatusChanged() {
        finish();
    }

    @Override
    public void showFailureDialog(String msg) {

    }

    @Override
    public void showRefundDetail(RefundDetail detail) {
        // The refund dialog opens only when the detail exists, its refund flag is set and it lists
        // refund entries; otherwise a toast asks the user to check later. The dialog is built once
        // and given fresh data each time.
        if (detail != null && detail.isRefundFlag() && !NetUtil.isListEmpty(detail.getRefundDetails())) {
            if (refundDialog == null) {
                refundDialog = new RefundDetailDialog(this).builder();
            }
            refundDialog.setData(detail).show();
        } else {
            showToastMsg("暂无退款信息,请稍后查询");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 10086 with data triggers a reload. The child's isRefresh boolean maps
        // to refreshResult 1 or -1, overwriting any 2 set earlier.
        if (resultCode == 10086 && data != null) {
            boolean isRefresh = data.getBooleanExtra("isRefresh", false);
            binding.statusView.showLoading();
            presenter.loadPickupOrder(orderNo);

            if (isRefresh) {
                refreshResult = 1;
            } else {
                refreshResult = -1;
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.toolbar.ivBack) {
            finishWithResult();
        } else if (v == binding.tvCancel) {
            // The tvCancel label, relabelled only in showCancelledStatus, chooses between fetching
            // refund details and the cancel prompt. A missing payment number stops early with the
            // same toast that showRefundDetail uses.
            String btnText = binding.tvCancel.getText().toString().trim();
            if (btnText.equals("退款信息")) {
                if (TextUtils.isEmpty(orderDetail.getPaymentNo())) {
                    showToastMsg("暂无退款信息,请稍后查询");
                    return;
                }
                orderActionPresenter.requestRefundDetail(orderDetail.getOrderNo(), orderDetail.getPaymentNo());
            } else {
                showCancelConfirmDialog();
            }
        } else if (v == binding.tvConfirm) {
            onBottomButtonClick();
        } else if (v == binding.llLogistics) {
            // Logistics are fetched only for delivery type 2 in status 3 or 9; taps in other
            // states do nothing, even when the row is visible, as it is for type 1.
            if (deliveryType == 2) {
                if (status == 3 || status == 9) {
                    presenter.loadLogisticsList(orderId + "", orderNo);
                }
            }
        } else if (v == binding.tvCopy) {
            // Copies only when an order number has been loaded.
            if (!TextUtils.isEmpty(orderNo)) {
                TextUtil.copyText(this, orderNo);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key sends it through finishWithResult, so back-key exits also return
        // result 103.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithResult();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        // The second presenter, created in initView, is released here, and any dialogs are
        // dismissed before super.onDestroy runs.
        orderActionPresenter.destroy();
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
        if (refundDialog != null) {
            refundDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void hideLoading() {
        // Switches the status view to its error state, which holds the retry controls wired in
        // setupRetryListener.
        binding.statusView.showError();
    }

    @Override
    public PickupOrderPresenter createPresenter() {
        // The main presenter loads the order and the logistics list; its results return through
        // the PickupOrderView methods in this activity.
        return new PickupOrderPresenterImpl(this, new PickupOrderModelImpl());
    }

    @Override
    public ActivityOldPickupOrderDetailBinding getViewBinding(LayoutInflater layoutInflater) {
        return ActivityOldPickupOrderDetailBinding.inflate(layoutInflater);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // The order number and type come from intent extras. The type picks the toolbar title for
        // the pickup or direct-purchase variant, and any other type keeps the layout's title.
        orderNo = intent.getStringExtra("EXTRA_ORDER_NO");
        orderType = intent.getStringExtra("EXTRA_ORDER_TYPE");

        if (orderType.equals("OLD_PICKUP")){
            binding.toolbar.tvTitle.setText("提货订单详情");
        }else if (orderType.equals("OLD_DIRECTLY")){
            binding.toolbar.tvTitle.setText("直购订单详情");
        }
        presenter.loadPickupOrder(orderNo);
        binding.statusView.showLoading();
    }

    @Override
    public void initToolBarTitle() {

        // Each of these views routes its tap to onClick, which matches on the view.
        binding.toolbar.ivBack.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
        binding.llLogistics.setOnClickListener(this);
        binding.tvCopy.setOnClickListener(this);

    }

    @Override
    public void initView() {
        // The action presenter is created here; the click handlers and onDestroy use it.
        orderActionPresenter = new OrderActionPresenter(this, new OrderActionModelImpl());
        initRecyclerView();
        setupRetryListener();
    }
}
