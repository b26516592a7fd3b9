/*
 * Shows the detail of one pickup order and lets the user act on it. initView builds three helper
 * presenters, wires every click to onClick and reads the order number and type from the intent.
 * initData starts loading through the account presenter, and showAccountInfo then asks the base
 * presenter for the order detail. showPickupOrderDetail renders the result, and the order status
 * chooses the bottom buttons, the tip text and possibly a one-second countdown held in
 * disposables. The bottom buttons are told apart by their current text, and bus events either
 * reload the order or switch the invoice buttons locally.
 */
package com.android.solove.yuncang.ui.mine.order.pickup.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity;
import com.android.solove.yuncang.entity.account.AccountInfo;
import com.android.solove.yuncang.entity.account.RefundDetail;
import com.android.solove.yuncang.entity.confirmorder.ProductDetailParam;
import com.android.solove.yuncang.entity.ellario.EllaRioApplyInfo;
import com.android.solove.yuncang.entity.order.PayLocal;
import com.android.solove.yuncang.entity.order.PickupOrderDetail;
import com.android.solove.yuncang.entity.order.PickupOrderGoodsBean;
import com.android.solove.yuncang.entity.order.PickupStoreMoney;
import com.android.solove.yuncang.entity.order.TimeStreamBean;
import com.android.solove.yuncang.entity.user.AddressBean;
import com.android.solove.yuncang.eventbus.BaseEvent;
import com.android.solove.yuncang.network.ApiUtil;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.ui.buycar.pay.PayActivity;
import com.android.solove.yuncang.ui.home.MainActivity;
import com.android.solove.yuncang.ui.home.productdetail.ProductDetailActivity;
import com.android.solove.yuncang.ui.mine.order.applyinvoice.ApplyInvoiceActivity;
import com.android.solove.yuncang.ui.mine.order.applyinvoice.detail.InvoiceDetailActivity;
import com.android.solove.yuncang.ui.mine.order.logistics.LogisticsListActivity;
import com.android.solove.yuncang.ui.mine.order.pickup.detail.modifyaddress.ModifyAddressActivity;
import com.android.solove.yuncang.ui.mine.order.shareorder.ShareOrderPresenter;
import com.android.solove.yuncang.ui.mine.order.shareorder.ShareOrderPresenter2;
import com.android.solove.yuncang.ui.mine.order.shareorder.ShareOrderRepository;
import com.android.solove.yuncang.ui.mine.redeemandcard.usermillcard.detail.UserTelmeLixDetailActivity;
import com.android.solove.yuncang.ui.mine.service.qiyu.QiyuServiceActivity;
import com.android.solove.yuncang.utils.BaseUtil;
import com.android.solove.yuncang.utils.DateUtil;
import com.android.solove.yuncang.utils.TelmeLixUtil;
import com.android.solove.yuncang.utils.RegisterEventBus;
import com.android.solove.yuncang.utils.StatusBarUtil;
import com.android.solove.yuncang.utils.TextUtil;
import com.android.solove.yuncang.utils.TimeUtil;
import com.android.solove.yuncang.utils.feature.CloudStoreUtils;
import com.android.solove.yuncang.utils.feature.PickupOrderUtil;
import com.android.solove.yuncang.utils.feature.ProductUtil;
import com.android.solove.yuncang.utils.feature.RecyclerViewUtil;
import com.android.solove.yuncang.utils.feature.ShareUtil;
import com.android.solove.yuncang.view.RecyclerViewNoBugLinearLayoutManager;
import com.android.solove.yuncang.view.dialog.OneButtonDialog;
import com.android.solove.yuncang.view.dialog.RefundDetailDialog;
import com.android.solove.yuncang.view.dialog.TwoButtonBlackDialog;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.LogUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import account8.AccountModelImpl;
import account8.AccountPresenterImpl;
import account8.AccountView;

import databinding.ActivityPickUpOrderDetailBinding;

import app.order.pickup.PickupOrderModelImpl;
import app.order.pickup.PickupOrderPresenter;
import app.order.pickup.PickupOrderPresenterImpl;
import app.order.pickup.PickupOrderView;
import app.order.pickup.PickupStoreMoneyAdapter;
import app.order.pickup.TimeStreamAdapter;

import order.action.OrderActionModelImpl;
import order.action.OrderActionPresenter;
import order.action.OrderActionView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import transformer.ResponseTransformer;

/**
 * Acts as the view for the pickup-order presenter (its base presenter), the order-action presenter
 * and the account presenter, and also implements ShareOrderPresenter. The state read across its
 * methods is orderDetail, orderNo, tipText, actionVisible and disposables.
 */
@RegisterEventBus
public class PickUpOrderDetailActivity extends BaseMVPActivity<ActivityPickUpOrderDetailBinding, PickupOrderPresenter> implements PickupOrderView, OrderActionView, AccountView,
        ShareOrderPresenter, View.OnClickListener {

    /**
     * Account presenter whose setRefreshing(false) call starts each load from initData and from
     * the error retry; its showAccountInfo callback then reloads the order detail.
     */
    public AccountPresenterImpl goodsPresenter;
    /**
     * Holds at most one running countdown, because both countdown starters clear it before adding.
     * It is created lazily and cleared on reload, on confirmed receipt and in onDestroy.
     */
    public CompositeDisposable disposables;
    /**
     * Sends confirm-receipt, cancel and refund-detail requests; results come back through
     * onReceiptConfirmed, onOrderCancelled and showRefundDetail.
     */
    public OrderActionPresenter orderActionPresenter;
    /**
     * Shared by the confirm-receipt and cancel prompts. It is built once, and each use sets its
     * content and confirm listener again before showing.
     */
    public TwoButtonBlackDialog twoButtonDialog;
    /**
     * Built on first use in showRefundDetail and reused for later refund queries.
     */
    public RefundDetailDialog refundDialog;
    /**
     * Receives every loaded order through fillFromPickupOrder and opens the share preview when the
     * share button is tapped.
     */
    public ShareOrderPresenter2 sharePresenter;
    /**
     * Warning dialog built on first use; it is shown non-cancelable with whatever message the
     * failure callback passes.
     */
    public OneButtonDialog oneButtonDialog;

    /**
     * Latest order returned by the presenter, and null until the first showPickupOrderDetail call.
     * The cancel confirmation is the only listener here that checks it for null, so the other
     * click paths expect a completed load.
     */
    public PickupOrderDetail orderDetail;
    /**
     * Created in initProductRecycler; every render passes it the sub type and the order's store
     * list.
     */
    public StoreAdapter productAdapter;
    /**
     * Initial backing list given to the store adapter when it is constructed.
     */
    public List productList = new ArrayList<>();

    /**
     * Status label picked by the status switch in showPickupOrderDetail.
     */
    public String statusText;
    /**
     * Tip line under the status. It is set by the status switch and its helper setters, and
     * rewritten every second while a countdown runs. The render copies it to tvStatusTip once, and
     * the countdowns write it there themselves.
     */
    public String tipText;
    /**
     * Starts as the EXTRA_ORDER_NO value and is replaced by the loaded order's number. Reload,
     * confirm receipt and the icon copy action use it.
     */
    public String orderNo;
    /**
     * Turns true when a loaded order allows sharing; several statuses show the share button only
     * when it is set.
     */
    public boolean allowShowFlag = false;
    /**
     * Reset to false at the start of each render and set by any branch that shows a bottom or
     * invoice button. The last step of the render uses it to decide whether layoutBottom is
     * visible.
     */
    public boolean actionVisible = false;
    /**
     * Epoch milliseconds parsed from the order-time node in showTimeStreams; it stays 0 when no
     * such node has been seen. It is the base of the payment deadline and is passed on to
     * PayActivity.
     */
    public long orderTimeStamp;
    /**
     * Read from EXTRA_TYPE with 0 as the default, and sent along with every detail request.
     */
    public int orderType;

    /**
     * Requests the detail for the current orderNo and orderType; the answer arrives in
     * showPickupOrderDetail or showLoadError. Does nothing while the base presenter is unset.
     */
    private void reloadOrderDetail() {
        if (presenter != null) {
            presenter.loadPickupOrderDetail(orderNo, orderType);
        }
    }

    /**
     * Only the back-home and retry views of the error layout restart loading; a click on any other
     * view returns at the default branch.
     */
    private void setupRetryListener() {
        binding.stateLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // Both case labels break out to the shared reload steps below, so the two buttons
                // behave the same.
                switch (view.getId()) {
                    case R.id.error_back_home_tv:
                        break; case R.id.error_retry_tv:
                        break;
                    default:
                        return;
                }
                // Restarts the load through the account presenter, the same entry path that
                // initData uses.
                binding.stateLayout.showLoading();
                goodsPresenter.setRefreshing(false);
            }
        });
    }

    /**
     * Deadline = order time + configured minutes. Example: order at T and 30 minutes gives T +
     * 1,800,000 ms; if now is T + 1,200,000, then 600,000 ms goes to startCancelCountdown. Once
     * the deadline has passed, only a fixed tip is stored.
     */
    private void startPayCountdown() {
        int cancelMinute = ShareUtil.getNotPayCancelMinute();
        // The 60000L literal makes the multiplication run in long, so large minute values cannot
        // overflow int.
        long targetTime = orderTimeStamp + cancelMinute * 60000L;
        long now = System.currentTimeMillis();
        // Equal or past deadlines start no countdown; the render shows tipText later, after the
        // status switch.
        if (targetTime > now) {
            startCancelCountdown(targetTime - now);
        } else {
            tipText = "请在30分钟之内完成支付，否则订单会被自动取消";
        }
    }

    /**
     * Attaches an empty TimeStreamAdapter; showTimeStreams later casts the adapter back to this
     * type to fill it.
     */
    private void initTimeStreamList() {
        TimeStreamAdapter timeStreamAdapter = new TimeStreamAdapter(new ArrayList<TimeStreamBean>());
        binding.rvTimeStream.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTimeStream.setAdapter(timeStreamAdapter);
        RecyclerViewUtil.removeChangeAnimation(binding.rvTimeStream);
    }

    /**
     * Used by both the toolbar back icon and the hardware back key. MainActivity is started only
     * when it is not already in the stack, so going back never creates a second copy of it; this
     * screen then finishes.
     */
    private void backToMain() {
        if (!ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
            MainActivity.Companion.start(this);
        }
        finish();
    }

    /**
     * The status switch sets btnAction's text, so the text decides the action: pay now, confirm
     * receipt or contact service. Any other text does nothing.
     */
    private void handleBottomButtonClick() {
        String btnText = binding.btnAction.getText().toString().trim();

        if (btnText.equals("立即支付")) {
            // The fast-click guard applies only to payment, so two taps cannot open two payment
            // screens.
            if (!TextUtil.isNotFastClick()) return;
            int payTypeShow;
            int customPayScene;
            int payType;

            // Sub type 62 uses payType 2, display 2 and custom scene 4; every other sub type uses
            // payType 1, display 3 and scene 0.
            if (orderDetail.getOrderSubType() == 62) {
                payType = 2;
                payTypeShow = 2;
                customPayScene = 4;
            } else {
                payTypeShow = 3;
                customPayScene = 0;
                payType = 1;
            }

            // Amount still owed = order amount − pickup amount. Example: 10000 − 10000 = 0, which
            // sets both payType and the display type to 1 and overrides the branch above.
            long payAmount = orderDetail.getOrderAmount() - orderDetail.getPickUpAmount();
            if (payAmount == 0L) {
                payTypeShow = 1;
                payType = payTypeShow;
            }

            PayLocal payLocal = new PayLocal.Builder()
                    .withOrderNo(orderDetail.getOrderNo())
                    .withPayType(payType)
                    .withPayTypeShow(payTypeShow)
                    .withPayScene("NORMAL_BUY_ORDER")
                    .withOrderHkFee(payAmount)
                    .withCustomPayScene(customPayScene)
                    .build();

            // Runs after build, so sub types in the card-buy group always end with custom scene 1,
            // whatever the sub-type branch chose.
            if (PickupOrderUtil.isOrderSubTypeBelongTelmeLixBuyOrder(orderDetail.getOrderSubType())) {
                payLocal.setCustomPayScene(1);
            }
            // Passes orderTimeStamp, which is 0 when the time stream had no order-time node.
            PayActivity.startPay(this, payLocal, orderTimeStamp);

        } else if (btnText.equals("确认收货")) {
            // Reuses the shared dialog that the cancel prompt also configures.
            if (twoButtonDialog == null) {
                twoButtonDialog = new TwoButtonBlackDialog(this).builder();
            }
            twoButtonDialog
                    .setContent("是否确认收货?")
                    .setCancelText("取消", null)
                    .setConfirmText("确定", new TwoButtonBlackDialog.OnConfirmClickListener() {
                        @Override
                        public void onConfirm() {
                            // Confirms with type "PICK_UP"; on success onReceiptConfirmed stops
                            // the countdown and reloads.
                            orderActionPresenter.confirmReceipt(orderNo, "PICK_UP");
                        }
                    }).show();

        } else if (btnText.equals("联系客服")) {
            // Opens the customer service screen for the payment-error status.
            QiyuServiceActivity.start(this);
        }
    }

    /**
     * Finds the order-time node, parses it into orderTimeStamp and shows its raw text in
     * tvOrderTime. It then removes that node from the entity's own list so the timeline does not
     * repeat it. If several nodes share the name, the last one wins and only it is removed.
     */
    private void showTimeStreams(List<TimeStreamBean> timeStreams) {
        int orderTimeIndex = -1;
        int n = timeStreams.size();

        for (int idx = 0; idx < n; idx++) {
            TimeStreamBean bean = timeStreams.get(idx);
            if ("下单时间".equals(bean.getTimeNodeName())) {
                String timeValue = bean.getTimeValue();
                orderTimeStamp = TimeUtil.getTimeStampFromDateStr(timeValue);
                binding.tvOrderTime.setText(timeValue);
                orderTimeIndex = idx;
            }
        }

        if (orderTimeIndex >= 0) {
            // orderTimeIndex is an int, so this calls remove(int) and drops the node by position,
            // not by value.
            timeStreams.remove(orderTimeIndex);
        }

        // An empty remaining list hides the expand toggle, so the timeline, collapsed since
        // initView, can never be opened.
        if (NetUtil.isListNotEmpty(timeStreams)) {
            ((TimeStreamAdapter) binding.rvTimeStream.getAdapter()).updateData(timeStreams);
        } else {
            binding.tvShowTimeStream.setVisibility(View.GONE);
        }
    }

    /**
     * clear() disposes the running countdown but leaves the container usable, which the countdown
     * starters need for their next add.
     */
    private void clearDisposables() {
        if (disposables != null) {
            disposables.clear();
        }
    }

    /**
     * Status 22 gets a short confirmation. Other statuses pick their content by sub-type group,
     * checked in order: card buy, then card pickup, then the default refund notice.
     */
    private void showCancelDialog() {
        String title;
        String content;

        if (orderDetail.getStatus() == 22) {
            title = "提示";
            content = "确认取消订单?";
        } else {
            title = "确认取消订单";
            if (PickupOrderUtil.isOrderSubTypeBelongTelmeLixBuyOrder(orderDetail.getOrderSubType())) {
                content = BaseUtil.getString(R.string.telmelix_buy_cancel_tip);
            } else if (PickupOrderUtil.isOrderSubTypeBelongTelmeLixPickUpOrder(orderDetail.getOrderSubType())) {
                content = BaseUtil.getString(R.string.telmelix_pickup_cancel_tip);
            } else {
                content = "订单取消后云仓库存将退回云仓\n退款将于0-5个工作日内退回原支付渠道";
            }
        }

        if (twoButtonDialog == null) {
            twoButtonDialog = new TwoButtonBlackDialog(this).builder();
        }
        // The confirm listener checks orderDetail before cancelling with its id, its number and
        // "PICK_UP"; a successful cancel finishes the screen through onOrderCancelled.
        twoButtonDialog.setTitle(title).setContent(content).setCancelText("暂不取消", null)
                .setConfirmText("确定取消", new TwoButtonBlackDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirm() {
                        if (orderDetail != null) {
                            orderActionPresenter.cancelOrder(orderDetail.getOrderId(), orderDetail.getOrderNo(), "PICK_UP");
                        }
                    }
                }).show();
    }

    /**
     * Shows the expand toggle and hides the timeline; initView calls it, so the timeline starts
     * collapsed until tvShowTimeStream is tapped.
     */
    private void showEmptyState() {
        binding.tvShowTimeStream.setVisibility(View.VISIBLE);
        binding.rvTimeStream.setVisibility(View.GONE);
    }

    /**
     * The dialog is not cancelable, so only its button closes it.
     */
    private void showWarningDialog(String message) {
        if (oneButtonDialog == null) {
            oneButtonDialog = new OneButtonDialog(this).build();
        }
        oneButtonDialog.setTitle("温馨提示").setContent(message)
                .setCancelable(false).show();
    }

    /**
     * Runs when the toggle is tapped: it hides the toggle and shows the timeline list.
     */
    private void hideEmptyState() {
        binding.tvShowTimeStream.setVisibility(View.GONE);
        binding.rvTimeStream.setVisibility(View.VISIBLE);
    }

    /**
     * The two extra keys here are the ones initView reads back.
     */
    public static void launch(Context context, String orderNo, int orderType) {
        Intent intent = new Intent(context, PickUpOrderDetailActivity.class);
        intent.putExtra("EXTRA_ORDER_NO", orderNo);
        intent.putExtra("EXTRA_TYPE", orderType);
        context.startActivity(intent);
    }

    /**
     * Same extras as launch; the caller receives request code 103 in its onActivityResult.
     */
    public static void launchForResult(Activity activity, String orderNo, int orderType) {
        Intent intent = new Intent(activity, PickUpOrderDetailActivity.class);
        intent.putExtra("EXTRA_ORDER_NO", orderNo);
        intent.putExtra("EXTRA_TYPE", orderType);
        activity.startActivityForResult(intent, 103);
    }

    /**
     * Order matters here. actionVisible is reset before updateInvoiceStatus can set it, and
     * showTimeStreams sets orderTimeStamp before status 22 starts the payment countdown. Several
     * steps can hide layoutPayInfo early, but any later payment or store-money row that shows it
     * wins. Views that no branch touches keep their visibility from the layout or the previous
     * render.
     */
    @Override
    public void showPickupOrderDetail(PickupOrderDetail entity) {
        binding.stateLayout.showContent();
        orderDetail = entity;
        actionVisible = false;

        sharePresenter.fillFromPickupOrder(entity);

        if (entity.isAllowShowFlag()) {
            allowShowFlag = true;
        }

        updateInvoiceStatus(entity.getInvoiceStatus());
        showTimeStreams(orderDetail.getTimeStreams());

        int cancelPoint = orderDetail.getCancelPoint();
        // Cancel points 1 and 3 hide the payment block, though non-zero payment rows further down
        // can show it again.
        if (cancelPoint == 1 || cancelPoint == 3) {
            binding.layoutPayInfo.setVisibility(View.GONE);
        }

        if (orderDetail.getProductAmount() <= 0L) {
            binding.layoutPayInfo.setVisibility(View.GONE);
        }

        // Contact, phone and address are set only when non-empty here, so an empty value keeps the
        // earlier text.
        String nickname = entity.getAgentName();
        if (!TextUtils.isEmpty(nickname)) {
            binding.tvContacter.setText(nickname);
        }

        String phone = entity.getPhone();
        if (!TextUtils.isEmpty(phone)) {
            binding.tvPhone.setText(phone);
        }

        String address = entity.getAddress();
        if (!TextUtils.isEmpty(address)) {
            binding.tvAddress.setText(address);
        }

        // Address flag 1 shows the modify-address link; any other value hides it.
        if (entity.getAddressFlag() == 1) {
            binding.tvModifyAddress.setVisibility(View.VISIBLE);
        } else {
            binding.tvModifyAddress.setVisibility(View.GONE);
        }

        // From here on the server's order number replaces the intent value.
        orderNo = entity.getOrderNo();

        // The adapter receives the order sub type through setOrderStatus, followed by the store
        // list that drives product rows.
        productAdapter.setOrderStatus(entity.getOrderSubType());
        productAdapter.replaceStores(entity.getCwareStoreList());

        String productTotal = ProductUtil.getMoneyShow(orderDetail.getProductAmount());
        String expressPrice = ProductUtil.getMoneyShow(orderDetail.getExpressAmount());
        String orderTotal = ProductUtil.getMoneyShow(orderDetail.getOrderAmount());

        long orderAmount = orderDetail.getOrderAmount();
        long pickupAmount = orderDetail.getPickUpAmount();

        binding.tvProductAmount.setText(productTotal);
        binding.tvExpressAmount.setText(expressPrice);
        binding.tvOrderAmount.setText(orderTotal);

        if (!TextUtils.isEmpty(orderNo)) {
            binding.tvOrderNo.setText(orderNo);
        }

        // Delivery type 1 hides the address and shows the logistics row with its drawables
        // removed. Type 2 shows the address and shows logistics only for statuses 3, 33, 4, 44 and
        // 9. Other types leave both views unchanged.
        if (orderDetail.getPeisongType() == 1) {
            binding.layoutAddress.setVisibility(View.GONE);
            binding.layoutLogistics.setVisibility(View.VISIBLE);
            binding.tvDeliveryType.setText("用户自提");
            binding.tvDeliveryType.setCompoundDrawables(null, null, null, null);
        } else if (orderDetail.getPeisongType() == 2) {
            binding.layoutAddress.setVisibility(View.VISIBLE);
            // Type 2 writes these three fields unconditionally, even when empty, which overrides
            // the non-empty checks above.
            binding.tvContacter.setText(orderDetail.getAgentName());
            binding.tvAddress.setText(orderDetail.getAddress());
            binding.tvPhone.setText(orderDetail.getPhone());

            int status = orderDetail.getStatus();
            switch (status) {
                case 3:
                case 33:
                case 4:
                case 44:
                case 9:
                    binding.layoutLogistics.setVisibility(View.VISIBLE);
                    break;
                default:
                    binding.layoutLogistics.setVisibility(View.GONE);
            }
        }

        // Sets the label, tip and buttons per status. Statuses not listed leave statusText and
        // tipText with their previous values.
        int status = entity.getStatus();
        switch (status) {
            case -3:
                statusText = "已取消";
                tipText = orderDetail.getCancelReason();
                break;
            // The refund button appears only with a payment number, a positive sum of quick and
            // goods payments, and cancel point 2 or 4. Example: 0 + 500 = 500 qualifies. btnCancel
            // is relabelled so onClick knows to query the refund.
            case -1:
                statusText = "已取消";
                tipText = orderDetail.getCancelReason();
                long paidAmount = orderDetail.getWechatAmount() + orderDetail.getPaymentAmount();
                if (!TextUtils.isEmpty(orderDetail.getPaymentNo()) && paidAmount > 0L
                        && (entity.getCancelPoint() == 2 || entity.getCancelPoint() == 4)) {
                    actionVisible = true;
                    binding.btnAction.setVisibility(View.GONE);
                    binding.btnShare.setVisibility(View.GONE);
                    binding.btnCancel.setVisibility(View.VISIBLE);
                    binding.btnCancel.setText("退款信息");
                }
                break;
            // Pending payment shows the pay and cancel buttons and starts the deadline countdown.
            // The payment block is hidden when both the pickup and product amounts are zero.
            case 22:
                statusText = "待支付";
                actionVisible = true;
                binding.btnShare.setVisibility(View.GONE);
                binding.btnCancel.setVisibility(View.VISIBLE);
                binding.btnAction.setVisibility(View.VISIBLE);
                binding.btnAction.setText("立即支付");
                startPayCountdown();
                if (orderDetail.getPickUpAmount() == 0L && orderDetail.getProductAmount() == 0L) {
                    binding.layoutPayInfo.setVisibility(View.GONE);
                }
                break;
            // setQuickProcessingTip sets the tip and the buttons for this status.
            case 1:
                statusText = "待发货";
                setQuickProcessingTip();
                break;
            // Sorting shows only the optional share button; cancel and action are hidden.
            case 2:
                statusText = "分拣中";
                if (allowShowFlag) {
                    actionVisible = true;
                    binding.btnShare.setVisibility(View.VISIBLE);
                }
                binding.btnCancel.setVisibility(View.GONE);
                binding.btnAction.setVisibility(View.GONE);
                setWarehouseProcessingTip();
                break;
            // Shipped offers confirm receipt and hides cancel.
            case 3:
                statusText = "已发货";
                tipText = "您的订单已经出库,耐心等待配送哦";
                actionVisible = true;
                binding.btnAction.setVisibility(View.VISIBLE);
                binding.btnAction.setText("确认收货");
                binding.btnCancel.setVisibility(View.GONE);
                if (allowShowFlag) {
                    binding.btnShare.setVisibility(View.VISIBLE);
                }
                break;
            // Payment error replaces every other button with a contact-service action.
            case -2:
                statusText = "支付异常";
                tipText = orderDetail.getCancelReason();
                actionVisible = true;
                binding.btnAction.setText("联系客服");
                binding.btnAction.setVisibility(View.VISIBLE);
                binding.btnCancel.setVisibility(View.GONE);
                binding.btnShare.setVisibility(View.GONE);
                break;
            // Payment in progress sets only the texts, so buttons keep whatever visibility they
            // had.
            case 5:
                statusText = "支付中";
                tipText = "订单支付中，请勿重复支付";
                break;
            // Completed shows only the optional share button; initFinish has an empty body.
            case 9:
                statusText = "已完成";
                tipText = "您的订单已完成";
                if (allowShowFlag) {
                    actionVisible = true;
                    binding.btnShare.setVisibility(View.VISIBLE);
                }
                binding.btnCancel.setVisibility(View.GONE);
                binding.btnAction.setVisibility(View.GONE);
                initFinish();
                break;
            // Awaiting receipt offers confirm receipt and starts the auto-confirm countdown from
            // autoFinishTime.
            case 4:
                statusText = "待收货";
                actionVisible = true;
                if (allowShowFlag) {
                    binding.btnShare.setVisibility(View.VISIBLE);
                }
                binding.btnCancel.setVisibility(View.GONE);
                binding.btnAction.setVisibility(View.VISIBLE);
                binding.btnAction.setText("确认收货");
                startAutoFinishCountdown();
                break;
            // Partial shipment changes buttons only when sharing is allowed; otherwise they keep
            // their previous visibility.
            case 33:
                statusText = "部分发货";
                tipText = "您的订单已经出库,耐心等待配送哦";
                if (allowShowFlag) {
                    actionVisible = true;
                    binding.btnShare.setVisibility(View.VISIBLE);
                    binding.btnCancel.setVisibility(View.GONE);
                    binding.btnAction.setVisibility(View.GONE);
                }
                break;
            case 44:
                statusText = "部分收货";
                tipText = "部分商品已签收";
                if (allowShowFlag) {
                    actionVisible = true;
                    binding.btnShare.setVisibility(View.VISIBLE);
                    binding.btnCancel.setVisibility(View.GONE);
                    binding.btnAction.setVisibility(View.GONE);
                }
                break;
            // Self-picked offers confirm receipt, the same as shipped.
            case 8:
                statusText = "已自提";
                tipText = "您的订单商品已自提完成";
                actionVisible = true;
                binding.btnAction.setVisibility(View.VISIBLE);
                binding.btnAction.setText("确认收货");
                binding.btnCancel.setVisibility(View.GONE);
                if (allowShowFlag) {
                    binding.btnShare.setVisibility(View.VISIBLE);
                }
                break;
            // Awaiting pickup touches the buttons only when sharing is allowed.
            case 7:
                statusText = "待自提";
                tipText = "您的订单已分拣完成，等待自提";
                if (allowShowFlag) {
                    actionVisible = true;
                    binding.btnShare.setVisibility(View.VISIBLE);
                    binding.btnCancel.setVisibility(View.GONE);
                    binding.btnAction.setVisibility(View.GONE);
                }
                break;
        }

        // Runs after the switch, so for sub type 2 it also hides the cancel button shown by status
        // 1 and the refund button of status -1.
        if (entity.getOrderSubType() == 2 && status != 22) {
            binding.btnCancel.setVisibility(View.GONE);
        }

        binding.tvStatus.setText(statusText);

        String cancelReason = entity.getCancelReason();
        // Negative statuses with a non-empty cancel reason show that reason; all others show
        // tipText as it stands at this point.
        if (orderDetail.getStatus() < 0 && !TextUtils.isEmpty(cancelReason)) {
            binding.tvStatusTip.setText(cancelReason);
        } else {
            binding.tvStatusTip.setText(tipText);
        }

        // Builds one money row per store with a positive pickup amount, named by looking up the
        // store id. Example: stores at 300 and 0 give a single row.
        List<PickupStoreMoney> storeMoneyList = new ArrayList<>();
        List<PickupOrderDetail.CwareStoreListBean> cwareStores = orderDetail.getCwareStoreList();
        for (PickupOrderDetail.CwareStoreListBean store : cwareStores) {
            if (store.getPickUpAmount() > 0L) {
                String storeName = CloudStoreUtils.findStoreNameById(store.getCwareStoreId());
                long pickupMoney = store.getPickUpAmount();
                PickupStoreMoney storeMoney = new PickupStoreMoney.Builder()
                        .withCwareName(storeName)
                        .withPickUpMoney(pickupMoney)
                        .build();
                storeMoneyList.add(storeMoney);
            }
        }
        showCwareStoreList(storeMoneyList);

        // Payment display logic
        if (status == 22) {
            // Pending payment shows only the remaining amount. Example: order 12000 − pickup 2000
            // = 10000 under the "still to pay" label; a zero result hides the row.
            binding.layoutQuickPay.setVisibility(View.GONE);
            long unpaidAmount = orderDetail.getOrderAmount() - orderDetail.getPickUpAmount();
            if (unpaidAmount == 0L) {
                binding.layoutPayment.setVisibility(View.GONE);
            } else {
                binding.layoutPayInfo.setVisibility(View.VISIBLE);
                binding.layoutPayment.setVisibility(View.VISIBLE);
                binding.tvPaymentLabel.setText("还需支付: ");
                binding.tvPaymentAmount.setText(ProductUtil.getMoneyShow(unpaidAmount));
            }
        } else {
            // Other statuses show the goods payment and quick payment rows separately; each row is
            // hidden at zero and forces the block visible when non-zero.
            if (orderDetail.getPaymentAmount() == 0L) {
                binding.layoutPayment.setVisibility(View.GONE);
            } else {
                binding.layoutPayInfo.setVisibility(View.VISIBLE);
                binding.layoutPayment.setVisibility(View.VISIBLE);
                binding.tvPaymentLabel.setText("货款支付: ");
                binding.tvPaymentAmount.setText(ProductUtil.getMoneyShow(orderDetail.getPaymentAmount()));
            }
            if (orderDetail.getWechatAmount() == 0L) {
                binding.layoutQuickPay.setVisibility(View.GONE);
            } else {
                binding.layoutPayInfo.setVisibility(View.VISIBLE);
                binding.layoutQuickPay.setVisibility(View.VISIBLE);
                binding.tvQuickPayLabel.setText("快捷支付: ");
                binding.tvQuickPayAmount.setText(ProductUtil.getMoneyShow(orderDetail.getWechatAmount()));
            }
        }

        // For card-buy sub types with card info, shows the card number and opens the card detail
        // with its card and agent card ids. Without card info the section is left as it is.
        if (PickupOrderUtil.isOrderSubTypeBelongTelmeLixBuyOrder(orderDetail.getOrderSubType())) {
            if (orderDetail.getCardInfo() != null) {
                binding.layoutTelmeLixBuy.setVisibility(View.VISIBLE);
                binding.tvTelmeLixNo.setText(orderDetail.getCardInfo().getCardNo());
                binding.layoutTelmeLixBuy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        long cardId = orderDetail.getCardInfo().getCardId();
                        long agentCardId = orderDetail.getCardInfo().getAgentCardId();
                        UserTelmeLixDetailActivity.start(PickUpOrderDetailActivity.this, cardId, agentCardId);
                    }
                });
            }
        } else {
            binding.layoutTelmeLixBuy.setVisibility(View.GONE);
        }

        // For card-pickup sub types with card info, swaps the per-store money list for the card
        // section. The used quantity is prefixed with a minus sign, and the unit falls back to 箱
        // when the card gives none.
        if (PickupOrderUtil.isOrderSubTypeBelongTelmeLixPickUpOrder(orderDetail.getOrderSubType())) {
            if (orderDetail.getCardInfo() != null) {
                binding.rvStoreMoney.setVisibility(View.GONE);
                binding.layoutTelmeLixPickup.setVisibility(View.VISIBLE);
                binding.tvTelmeLixPickupTitle.setText("Mill Card提货（" + orderDetail.getCardInfo().getCardNo() + "）");

                String unitName = "箱";
                if (orderDetail.getCardInfo().getUnitName() != null) {
                    unitName = orderDetail.getCardInfo().getUnitName();
                }
                double quantity = orderDetail.getCardInfo().getUseQuantity().doubleValue();
                // The quantity text comes from getCurrentQuantityStringWithoutZero; the unit name
                // is appended after it.
                String quantityStr = TelmeLixUtil.INSTANCE.getCurrentQuantityStringWithoutZero(quantity);
                binding.tvTelmeLixPickupQuantity.setText("-" + quantityStr + unitName);
            }
        } else {
            binding.layoutTelmeLixPickup.setVisibility(View.GONE);
        }

        // The bottom bar shows if any earlier step set actionVisible, including the invoice
        // buttons.
        binding.layoutBottom.setVisibility(actionVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Stops the running countdown before reloading so the new status can start its own timer.
     */
    @Override
    public void onReceiptConfirmed() {
        clearDisposables();
        reloadOrderDetail();
    }

    @Override
    public void showEllaRioApply(EllaRioApplyInfo entity) {
    }

    /**
     * A non-empty list opens the logistics screen for "PICK_UP"; the cast requires the presenter
     * to pass an ArrayList. An empty list only shows a toast.
     */
    @Override
    public void showLogisticsList(List list) {
        if (NetUtil.isListNotEmpty(list)) {
            LogisticsListActivity.start(this, "PICK_UP", (ArrayList) list);
            return;
        }
        showToastMsg("暂无物流信息");
    }

    /**
     * Completion of the account load is what triggers the order load, so initData and the retry
     * both reach reloadOrderDetail through here.
     */
    @Override
    public void showAccountInfo(AccountInfo accountInfo) {
        reloadOrderDetail();
    }

    /**
     * Switches the state layout to its error view, whose retry listener is set in
     * setupRetryListener.
     */
    @Override
    public void showLoadError() {
        binding.stateLayout.showError();
    }

    /**
     * Supplies the base presenter that reloadOrderDetail and the logistics click use.
     */
    @Override
    public PickupOrderPresenterImpl createPresenter() {
        return new PickupOrderPresenterImpl(this, new PickupOrderModelImpl());
    }

    /**
     * Flattens every product of every store into one parameter list and serializes it through
     * ApiUtil for the address change screen. Stores without products add nothing.
     */
    public final String buildProductParamsJson() {
        List<ProductDetailParam> params = new ArrayList<>();
        List<PickupOrderDetail.CwareStoreListBean> stores = orderDetail.getCwareStoreList();
        for (PickupOrderDetail.CwareStoreListBean store : stores) {
            List<PickupOrderGoodsBean> products = store.getList();
            for (PickupOrderGoodsBean product : products) {
                ProductDetailParam param = new ProductDetailParam.Builder()
                        .withCwareStoreId(product.getCwareStoreId())
                        .withProductId(product.getProductId())
                        .withProductNum(product.getProductNum())
                        .withProductPrice(product.getProductPrice())
                        .withSkuId(product.getSkuId())
                        .build();
                params.add(param);
            }
        }
        return ApiUtil.getJsonStringFromList(params);
    }

    @Override
    public ActivityPickUpOrderDetailBinding getViewBinding(LayoutInflater inflater) {
        return ActivityPickUpOrderDetailBinding.inflate(inflater);
    }

    /**
     * Converts milliseconds to whole seconds plus one. Example: 5,500 ms gives count 6, and
     * take(7) emits ticks 0–6. Remaining values 6 to 1 update the tip, and tick 6 (remaining 0)
     * shows a toast and finishes the screen.
     */
    public void startGoodsCountdown(long remainTime) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        // Clearing before adding keeps only one countdown alive, whichever starter called last.
        clearDisposables();

        final int countDownTime = (int) (remainTime / 1000 + 1);
        LogUtils.a("initGoodsCountDownTime = " + remainTime + "ms, count = " + countDownTime);

        // interval with initial delay 0 emits its first tick at once, so the tip is replaced
        // without waiting a second.
        disposables.add(Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(countDownTime + 1)
                .compose(new ResponseTransformer())
                .subscribe(new Consumer<Long>() {
                    @Override public void accept(Long aLong) {
                        int diff = (int) (countDownTime - aLong);
                        LogUtils.a("aLong = " + aLong + ", 倒计时剩余 remain = " + diff);
                        if (diff > 0) {
                            String timeText = DateUtil.getYearMonthDayHourMinute(diff);
                            tipText = timeText + "后系统将自动确认收货";
                            binding.tvStatusTip.setText(tipText);
                        } else {
                            showToastMsg("确认收货超时");
                            finish();
                        }
                    }
                }));
    }

    /**
     * Parses autoFinishTime. A future time starts the auto-confirm countdown; otherwise only a
     * fixed seven-day tip is stored.
     */
    public final void startAutoFinishCountdown() {
        long targetTime = TimeUtil.getTimeStampFromDateStr(orderDetail.getAutoFinishTime());
        long now = System.currentTimeMillis();
        if (targetTime > now) {
            startGoodsCountdown(targetTime - now);
        } else {
            tipText = "请在7天内完成收货，否则系统将自动确认收货";
        }
    }

    public final void initFinish() {
    }

    /**
     * Status 1 shows apply, status 2 shows detail, and other values change neither button nor
     * actionVisible. When called from a bus event, layoutBottom is not re-evaluated, because only
     * the render applies actionVisible.
     */
    public final void updateInvoiceStatus(int invoiceStatus) {
        if (invoiceStatus == 1) {
            actionVisible = true;
            binding.btnApplyInvoice.setVisibility(View.VISIBLE);
            binding.btnInvoiceDetail.setVisibility(View.GONE);
        } else if (invoiceStatus == 2) {
            actionVisible = true;
            binding.btnApplyInvoice.setVisibility(View.GONE);
            binding.btnInvoiceDetail.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Closes the screen when the order-action presenter reports a status change.
     */
    @Override
    public void onOrderStatusChanged() {
        finish();
    }

    /**
     * Same tick arithmetic as startGoodsCountdown. Example: 59,999 ms gives count 60 and 61 ticks.
     * On expiry it posts UPDATE_ORDER_DATA with "-1" and finishes; this screen's own handler
     * reloads only on "1".
     */
    public void startCancelCountdown(long remainTime) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        clearDisposables();

        final int countDownTime = (int) (remainTime / 1000 + 1);
        LogUtils.a("initGoodsCountDownTime = " + remainTime + "ms, count = " + countDownTime);

        disposables.add(Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(countDownTime + 1)
                .compose(new ResponseTransformer())
                .subscribe(new Consumer<Long>() {
                    @Override public void accept(Long aLong) {
                        int diff = (int) (countDownTime - aLong);
                        if (diff > 0) {
                            // The remaining seconds are formatted with seconds included, unlike
                            // the receipt countdown, which stops at minutes.
                            String timeText = DateUtil.getYearMonthDayHourMinuteSecond(diff);
                            tipText = timeText + "后订单将被取消";
                            binding.tvStatusTip.setText(tipText);
                        } else {
                            showToastMsg("支付超时");
                            EventBus.getDefault().post(new BaseEvent("UPDATE_ORDER_DATA", "-1"));
                            finish();
                        }
                    }
                }));
    }

    /**
     * Hidden when there are no rows or when the order is a card pickup, because the card section
     * replaces it there. Otherwise the rows are shown and force the payment block visible.
     */
    public void showCwareStoreList(List<PickupStoreMoney> list) {
        if (NetUtil.isListEmpty(list) || PickupOrderUtil.isOrderSubTypeBelongTelmeLixPickUpOrder(orderDetail.getOrderSubType())) {
            binding.rvStoreMoney.setVisibility(View.GONE);
        } else {
            binding.layoutPayInfo.setVisibility(View.VISIBLE);
            binding.rvStoreMoney.setVisibility(View.VISIBLE);
            ((PickupStoreMoneyAdapter) binding.rvStoreMoney.getAdapter()).updateData(list);
        }
    }

    /**
     * Product taps open product detail only for sub types other than 2 and outside the card order
     * group; the promotion flag is passed as 1 or 0.
     */
    public void initProductRecycler() {
        binding.rvProducts.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        binding.rvProducts.setItemAnimator(new DefaultItemAnimator());
        binding.rvProducts.setNestedScrollingEnabled(false);

        productAdapter = new StoreAdapter(this, productList, new StoreAdapter.OnGoodsClickListener() {
            @Override
            public void onProductClick(long productId, boolean promotionFlag) {
                if (orderDetail.getOrderSubType() != 2 && !PickupOrderUtil.isOrderSubTypeBelongTelmeLixAllOrder(orderDetail.getOrderSubType())) {
                    ProductDetailActivity.startWithFrag(PickUpOrderDetailActivity.this, productId, promotionFlag ? 1 : 0);
                }
            }
        });
        binding.rvProducts.setAdapter(productAdapter);
    }

    /**
     * Attaches the store-money adapter that showCwareStoreList later casts back to this type and
     * fills.
     */
    public void initPickupRecycler() {
        List<PickupStoreMoney> pickupStoreList = new ArrayList<>();
        PickupStoreMoneyAdapter pickupAdapter = new PickupStoreMoneyAdapter(pickupStoreList);
        binding.rvStoreMoney.setLayoutManager(new LinearLayoutManager(this));
        binding.rvStoreMoney.setAdapter(pickupAdapter);
    }

    /**
     * Starts the load chain; see showAccountInfo for how it reaches the order request.
     */
    @Override
    public void initData() {
        goodsPresenter.setRefreshing(false);
    }

    /**
     * The back icon routes through onClick to backToMain.
     */
    @Override
    public void initToolBarTitle() {
        binding.toolbar.tvTitle.setText("提货订单详情");
        binding.toolbar.ivBack.setOnClickListener(this);
    }

    /**
     * Creates and starts the three helper presenters before any listener can use them, and reads
     * the extras that reloadOrderDetail sends. The timeline starts collapsed through
     * showEmptyState.
     */
    @Override
    public void initView() {
        StatusBarUtil.setStatusBarModeFromRes(this, true, com.umeng.union.R.color.white);

        goodsPresenter = new AccountPresenterImpl(this, new AccountModelImpl());
        goodsPresenter.start();

        orderActionPresenter = new OrderActionPresenter(this, new OrderActionModelImpl());
        orderActionPresenter.start();

        sharePresenter = new ShareOrderPresenter2(this, new ShareOrderRepository());
        sharePresenter.start();

        initProductRecycler();
        setupRetryListener();

        orderNo = getIntent().getStringExtra("EXTRA_ORDER_NO");
        orderType = getIntent().getIntExtra("EXTRA_TYPE", 0);

        binding.tvShowTimeStream.setOnClickListener(this);
        binding.btnShare.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.btnAction.setOnClickListener(this);
        binding.btnApplyInvoice.setOnClickListener(this);
        binding.btnInvoiceDetail.setOnClickListener(this);
        binding.layoutLogistics.setOnClickListener(this);
        binding.ivCopyOrderNo.setOnClickListener(this);
        binding.tvCopyOrderNo.setOnClickListener(this);
        binding.tvModifyAddress.setOnClickListener(this);

        initTimeStreamList();
        showEmptyState();
        initPickupRecycler();
    }

    /**
     * Joins province, city, area and street without separators. Example: "A", "B", "C", "D"
     * becomes "ABCD", and a null part is joined as the text null. The modify link is hidden
     * afterwards.
     */
    public final void fillAddress(AddressBean addressBean) {
        binding.tvModifyAddress.setVisibility(View.GONE);
        binding.tvContacter.setText(addressBean.getContacter());
        binding.tvPhone.setText(addressBean.getPhone());
        String province = addressBean.getProvince();
        String city = addressBean.getCity();
        String district = addressBean.getArea();
        String street = addressBean.getAddress();
        String fullAddress = province + city + district + street;
        binding.tvAddress.setText(fullAddress);
    }

    /**
     * Closes the screen; it has the same body as onOrderStatusChanged.
     */
    public void onOrderStatusChanged2() {
        finish();
    }

    /**
     * Opens the refund dialog only for a non-null detail with its refund flag set and a non-empty
     * detail list; otherwise it shows a toast.
     */
    @Override
    public void showRefundDetail(RefundDetail refundDetail) {
        if (refundDetail != null && refundDetail.isRefundFlag() && !NetUtil.isListEmpty(refundDetail.getRefundDetails())) {
            if (refundDialog == null) {
                refundDialog = new RefundDetailDialog(this).builder();
            }
            refundDialog.setData(refundDetail).show();
        } else {
            showToastMsg("暂无退款信息,请稍后查询");
        }
    }

    /**
     * Reacts only to result code 10001, whatever the request code, and fills the address from the
     * returned "address" parcelable when present.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.a("resultCode = " + resultCode);
        if (resultCode == 10001) {
            if (data != null) {
                AddressBean addressBean = data.getParcelableExtra("address");
                if (addressBean != null) {
                    fillAddress(addressBean);
                }
            }
        }
    }

    /**
     * Dispatches by view identity. btnCancel serves as either cancel or refund query depending on
     * its text. Logistics loads only for delivery type 2, with the order id turned into a string.
     * The two copy views copy the orderNo field and the displayed text respectively.
     */
    @Override public void onClick(View view) {
        if (view == binding.toolbar.ivBack) {
            backToMain();
        } else if (view == binding.btnShare) {
            sharePresenter.showShareOrderPreviewDialog(true);
        } else if (view == binding.btnApplyInvoice) {
            ApplyInvoiceActivity.start(this, orderDetail.getOrderNo());
        } else if (view == binding.btnInvoiceDetail) {
            InvoiceDetailActivity.start(this, orderDetail.getOrderNo(), -1L);
        } else if (view == binding.btnCancel) {
            String btnText = binding.btnCancel.getText().toString().trim();
            if (btnText.equals("退款信息")) {
                String paymentNo = orderDetail.getPaymentNo();
                if (!TextUtils.isEmpty(paymentNo)) {
                    orderActionPresenter.requestRefundDetail(orderDetail.getOrderNo(), orderDetail.getPaymentNo());
                } else {
                    showToastMsg("暂无退款信息,请稍后查询");
                }
            } else {
                showCancelDialog();
            }
        } else if (view == binding.btnAction) {
            handleBottomButtonClick();
        } else if (view == binding.layoutLogistics) {
            if (orderDetail.getPeisongType() == 2) {
                String orderId = orderDetail.getOrderId() + "";
                presenter.loadLogisticsList(orderId, orderDetail.getOrderNo());
            }
        } else if (view == binding.ivCopyOrderNo) {
            if (!TextUtils.isEmpty(orderNo)) {
                TextUtil.copyText(this, orderNo);
            }
        } else if (view == binding.tvShowTimeStream) {
            hideEmptyState();
        } else if (view == binding.tvCopyOrderNo) {
            showToastMsg("复制成功");
            String orderNum = binding.tvOrderNo.getText().toString();
            ClipboardUtils.copyText(orderNum);
        } else if (view == binding.tvModifyAddress) {
            AddressBean addressBean = new AddressBean();
            addressBean.setId(orderDetail.getAddressId());
            addressBean.setAddress(orderDetail.getAddress());
            addressBean.setContacter(orderDetail.getAgentName());
            addressBean.setPhone(orderDetail.getPhone());

            // The product list is sent with the current address so the address change screen gets
            // the order's products.
            String productJson = buildProductParamsJson();
            openModifyAddress(addressBean, productJson);
        }
    }

    /**
     * Dismisses the dialogs and clears the countdown before the base teardown, so no later tick
     * writes to the binding or calls finish on a destroyed screen.
     */
    @Override public void onDestroy() {
        if (orderActionPresenter != null) {
            orderActionPresenter.destroy();
        }
        if (goodsPresenter != null) {
            goodsPresenter.destroy();
        }
        if (sharePresenter != null) {
            sharePresenter.destroy();
        }
        if (refundDialog != null) {
            refundDialog.dismiss();
        }
        if (twoButtonDialog != null) {
            twoButtonDialog.dismiss();
        }
        clearDisposables();
        if (oneButtonDialog != null) {
            oneButtonDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * The back key follows the same path as the toolbar icon and consumes the event, so the
     * default back handling never runs.
     */
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backToMain();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Delivered on the main thread. Only message "1" clears the countdown and reloads. The invoice
     * events flip the status between 1 and 2 locally without reloading, so orderDetail must
     * already be loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) public void onMessageEvent(BaseEvent event) {
        LogUtils.a(event.toString());
        String eventTag = event.getEventTag();

        if (eventTag.equals("UPDATE_ORDER_DATA")) {
            String message = event.getMessage();
            switch (message) {
                case "1":
                    clearDisposables();
                    reloadOrderDetail();
                    break;
            }
        } else if (eventTag.equals("APPLY_INVOICE_SUCCESS")) {
            orderDetail.setInvoiceStatus(2);
            updateInvoiceStatus(orderDetail.getInvoiceStatus());
        } else if (eventTag.equals("CANCEL_INVOICE_SUCCESS")) {
            orderDetail.setInvoiceStatus(1);
            updateInvoiceStatus(orderDetail.getInvoiceStatus());
        }
    }

    /**
     * Stores the new intent for later getIntent calls; the extras are read only in initView.
     */
    @Override public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        LogUtils.a("onNewIntent");
    }

    @Override public void onResume() {
        super.onResume();
    }

    /**
     * Tip for the sorting status; its buttons are set in the switch.
     */
    public final void setWarehouseProcessingTip() {
        tipText = "仓库正在加速处理您的订单";
    }

    /**
     * Failures reported by a presenter are shown in the non-cancelable warning dialog.
     */
    @Override public void showFailureDialog(String message) {
        showWarningDialog(message);
    }

    /**
     * Sends the address, product JSON, order type, order number and freight under the address
     * screen's keys, with request code 10001. That same number is checked as the result code in
     * onActivityResult.
     */
    public void openModifyAddress(AddressBean address, String products) {
        Intent intent = new Intent(this, ModifyAddressActivity.class);
        ModifyAddressActivity.Companion companion = ModifyAddressActivity.Companion;
        intent.putExtra(companion.getEXTRA_ADDRESS_DATA_KEY(), address);
        intent.putExtra(companion.getEXTRA_PRODUCT_DETAIL_KEY(), products);
        intent.putExtra(companion.getEXTRA_TYPE_KEY(), orderDetail.getType());
        intent.putExtra(companion.getEXTRA_ORDER_NO_KEY(), orderDetail.getOrderNo());
        intent.putExtra(companion.getEXTRA_ORDER_FREIGHT_KEY(), orderDetail.getExpressAmount());
        startActivityForResult(intent, 10001);
    }

    /**
     * Closes the screen once cancellation succeeds.
     */
    @Override public void onOrderCancelled() {
        finish();
    }

    /**
     * For status 1, shows cancel, hides the action button and shows share when allowed. The later
     * sub-type 2 check can still hide cancel.
     */
    public final void setQuickProcessingTip() {
        tipText = "您的订单正在快速处理中";
        actionVisible = true;
        if (allowShowFlag) {
            binding.btnShare.setVisibility(View.VISIBLE);
        }
        binding.btnCancel.setVisibility(View.VISIBLE);
        binding.btnAction.setVisibility(View.GONE);
    }
}
