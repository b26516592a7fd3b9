/*
 * Runs a payment from creating a server pre-order, through the chosen channel (password payment
 * for "HK", WeChat app pay, a WeChat mini program, or Alipay), to polling the server for the final
 * status. The pre-order number and send time are kept in fields and mirrored into MMKV under
 * "preOrderNo" and "orderSendTime", so status queries can resume after a channel returns. WeChat
 * completion arrives as an EventBus event and Alipay completion on the UI thread; both lead to
 * delayedQuery, then queryPayStatus, then dispatchPayResult. The shared queryCount bounds both
 * wrong-password attempts and status polls. init must run before any other call, and destroy
 * clears the cached keys, the dialogs and the EventBus registration.
 */
package payment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.android.solove.yuncang.architecture.mvp.BasePresenter;
import com.android.solove.yuncang.architecture.mvp.MvpPresenter;
import com.android.solove.yuncang.entity.api.ApiBaseResponseX;
import com.android.solove.yuncang.entity.order.AliPayResult;
import com.android.solove.yuncang.entity.order.PayLocal;
import com.android.solove.yuncang.entity.order.PayResult;
import com.android.solove.yuncang.entity.order.WechatPreOrder;
import com.android.solove.yuncang.eventbus.BaseEvent;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiBaseCallbackX;
import com.android.solove.yuncang.network.ApiUtil;
import com.android.solove.yuncang.network.url.ParamsMap;
import com.android.solove.yuncang.ui.buycar.pay.payresult.PayResultActivity;
import com.android.solove.yuncang.utils.MD5Util;
import com.android.solove.yuncang.utils.ToastUtil;
import com.android.solove.yuncang.view.dialog.LoadingDialog;
import com.android.solove.yuncang.view.dialog.PasswordInputDialog;
import com.android.solove.yuncang.view.dialog.TwoButtonBlackDialog;
import com.android.solove.yuncang.wxapi.WechatLaunchMiniUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import app.pay.wechat.WxPayHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaymentPresenter extends BasePresenter<PayChannelView, PayChannelModel> implements MvpPresenter {

    /**
     * Host context captured in init; used to build dialogs and for every activity-alive check that
     * guards dialog calls.
     */
    private Context context;
    private MMKV cache;
    private LoadingDialog loadingDialog = null;
    /** 确认类型弹框 **/
    private TwoButtonBlackDialog confirmDialog;
    /** 密码弹框 **/
    private PasswordInputDialog passwordDialog;
    /**
     * Request passed to startPay, kept only so showPayResultPage can forward it to the result
     * screen.
     */
    private PayLocal payLocal;
    /** 查询次数 **/
    private int queryCount = 0;
    /** 预支付单号 **/
    private String preOrderNo;
    /** 订单时间 **/
    private String orderSendTime;
    /** 支付密码 **/
    private String payPassword;
    /** 预支付结果 **/
    private WechatPreOrder preOrder;

    public PaymentPresenter(PayChannelView v, PayChannelModel m) {
        super(v, m);
    }

    /**
     * Does nothing when the view is gone or the host activity is finishing. Both cached keys are
     * blanked before the request, so a later cache fallback in delayedQuery cannot pick up an
     * earlier order's number.
     */
    public void startPay(PayLocal payLocal) {
        if (view != null && !view.getHostActivity().isFinishing()) {
            this.payLocal = payLocal;
            //先验证是否安装微信程序
            if (payLocal.getPayType() == 2 && !WechatLaunchMiniUtils.getInstance().isWeChatInstalled(view.getHostContext())) {
                ToastUtil.showShort("请先安装微信程序");
                return;
            }
            cache.encode("orderSendTime", "");
            cache.encode("preOrderNo", "");
            model.createPreOrder(createPayBody(payLocal), new ApiBaseCallback<WechatPreOrder>() {

                @Override
                public void onSuccess(WechatPreOrder data) {
                    view.onPreOrderCreated(data);
                    // Total shown to the user, e.g. hk 800 + fast 200 + payment 50 gives 1050.
                    long payPrice = payLocal.getOrderHkFee() + payLocal.getOrderFastFee() + payLocal.getPaymentFee();
                    // "HK" takes the password route; every other type goes to openWechatPay, which
                    // chooses the channel.
                    if (data.getPayType().equals("HK")) {
                        showPasswordDialog(data, payPrice);
                    } else {
                        openWechatPay(data, payPrice);
                    }
                }

                @Override
                public void onFailed(String error) {
                    view.showToastMsg(error);
                    view.onDismiss();
                }
            });
        }
    }

    /**
     * The pre-order is saved before the dialog opens, so the confirm callback can read preOrderNo
     * from the field. The dialog is built once and reused, and its listener is replaced on each
     * call.
     */
    public void showPasswordDialog(WechatPreOrder data, long payPrice) {
        savePreOrder(data);
        if (passwordDialog == null) {
            passwordDialog = new PasswordInputDialog(context).builder();
        }
        passwordDialog.setType(1)
                .setOnPayConfirmClick(new PasswordInputDialog.OnPayConfirmClick() {
                    @Override
                    public void onPayPassword(String payPassword) {
                        verifyPayPassword(preOrderNo, payPassword);
                    }

                    @Override
                    public void closePayDialog() {
                        view.onDismiss();
                    }
                })
                .show();
    }

    /**
     * Returns silently if the host activity is gone. The password is kept so the result page can
     * receive it.
     */
    public void verifyPayPassword(String preOrderNo, String pwd) {
        if (!ActivityUtils.isActivityAlive(context)) {
            return;
        }
        payPassword = pwd;
        model.payByPassword(createPasswordBody(preOrderNo, pwd), new ApiBaseCallbackX<PayResult>() {

            @Override
            public void onSuccess(PayResult data) {
                hidePasswordDialog();
                // A successful call ends the password attempts; dispatchPayResult still decides
                // from payStatus whether the payment really succeeded.
                queryCount = 0;
                dispatchPayResult(data);
            }

            @Override
            public void onFailed(ApiBaseResponseX error) {
                // Code 20022 is counted as a rejected password. With queryCount starting at 0, the
                // first three rejections (counts 1, 2, 3) keep the dialog open with the message.
                // The fourth closes it, resets the count and shows a long toast.
                if (error.getCode() == 20022) {
                    queryCount++;
                    if (queryCount < 4) {
                        passwordDialog.setPasswordError(1, error.getMsg());
                    } else {
                        hidePasswordDialog();
                        queryCount = 0;
                        view.showToastMsgLong(error.getMsg());
                    }
                } else {
                    hidePasswordDialog();
                    view.showToastMsgLong(error.getMsg());
                }
                // onDismiss runs on every failure branch, after the dialog or toast handling.
                view.onDismiss();
            }
        });
    }

    /**
     * The pre-order is saved even when no channel data came back. All three channels read their
     * parameters from the same WxPayData object, and only the two WeChat routes show the loading
     * dialog. An unrecognised payType does nothing.
     */
    public void openWechatPay(WechatPreOrder result, long total) {
        LogUtils.a("openWechatPay --> " + result.toString());
        savePreOrder(result);
        if (result.getWxPayData() == null) {
            return;
        }
        String payType = result.getPayType();
        if (payType.equals("YOUTHS")) {
            showLoading();
            payWithMiniProgram(result.getWxPayData());
        } else if (payType.equals("WEIXIN")) {
            showLoading();
            payWithWechat(result.getWxPayData());
        } else if (payType.equals("ALIPAY")) {
            payWithAlipay(result.getWxPayData());
        }
    }

    /**
     * The MMKV copy lets delayedQuery and getMsgEvent recover the order after the fields are lost.
     */
    private void savePreOrder(WechatPreOrder result) {
        preOrder = result;
        preOrderNo = result.getPreOrderNo();
        orderSendTime = result.getOrderSendTime();
        cache.encode("preOrderNo", preOrderNo);
        cache.encode("orderSendTime", orderSendTime);
    }

    /**
     * Sets the count to 1 so the single query raises it to 2. If the status is still "2",
     * dispatchPayResult fails its queryCount < 2 check and shows the prompt again at once instead
     * of polling.
     */
    public void retryPayQuery() {
        queryCount = 1;
        delayedQuery(0L);
    }

    /**
     * The timer delay is in seconds, and the callback runs on the main thread. When the field is
     * empty, both values are reloaded from MMKV; the query is skipped unless both are non-empty.
     */
    public void delayedQuery(long delay) {
        Observable.timer(delay, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        if (TextUtils.isEmpty(preOrderNo)) {//为空时从缓存中读取
                            preOrderNo = cache.decodeString("preOrderNo");
                            orderSendTime = cache.decodeString("orderSendTime");
                        }
                        if (!TextUtils.isEmpty(preOrderNo) && !TextUtils.isEmpty(orderSendTime)) {
                            queryPayStatus(preOrderNo, orderSendTime);
                        }
                    }
                });
    }

    /**
     * A null result, a null status or "0" are all handled as a plain failure.
     */
    private void dispatchPayResult(PayResult payResult) {
        if (payResult == null || payResult.getPayStatus() == null || payResult.getPayStatus().equals("0")) {
            // payStatus 0：未支付，1：支付成功，2：支付中，3：支付失败、取消支付
            hideLoading();
            queryCount = 0;
            view.showToastMsg("支付失败,请稍后再试");
            view.onDismiss();
            return;
        }
        // Status "1" clears the counters and opens the result page for the current pre-order.
        if (payResult.getPayStatus().equals("1")) {
            hideLoading();
            queryCount = 0;
            showPayResultPage(preOrderNo);
        } else if (payResult.getPayStatus().equals("2")) {
            view.onDismiss();
            if (queryCount < 2) {
                delayedQuery(1L);
            } else {
                hideLoading();
                queryCount = 0;
                if (confirmDialog == null) {
                    confirmDialog = new TwoButtonBlackDialog(context).builder();
                }
                confirmDialog
                        .setTitle("温馨提示")
                        .setContent("未查询到支付结果")
                        .setCanceledOnTouchOutside(false)
                        .setCancelText("暂不支付")
                        .setConfirmText("我已支付", new TwoButtonBlackDialog.OnConfirmClickListener() {
                            @Override
                            public void onConfirm() {
                                retryPayQuery();
                            }
                        })
                        .show();
            }
        } else if (payResult.getPayStatus().equals("3")) {
            hideLoading();
            queryCount = 0;
            if (!TextUtils.isEmpty(payResult.getChannelErrorMessage())) {
                view.showToastMsg(payResult.getChannelErrorMessage());
            } else {
                view.showToastMsg("支付已取消, 请重试");
            }
            view.onDismiss();
        } else {
            hideLoading();
            view.showToastMsg(payResult.getChannelErrorMessage());
        }
    }

    /** 主动查询支付状态 **/
    private void queryPayStatus(String preOrderNo, String orderSendTime) {
        // The count rises before the alive check, so a query dropped for a dead host still counts.
        queryCount++; //app查询状态加1。
        if (!ActivityUtils.isActivityAlive(context)) {
            hideLoading();
            return;
        }
        model.queryPayResult(createQueryBody(preOrderNo, orderSendTime), new ApiBaseCallback<PayResult>() {

            @Override
            public void onSuccess(PayResult data) {
                dispatchPayResult(data);
            }

            @Override
            public void onFailed(String error) {
                hideLoading();
                view.showToastMsg(error);
                view.onDismiss();
            }
        });
    }

    /**
     * payPassword is null here unless the password route was used in this presenter.
     */
    private void showPayResultPage(String preOrderNo) {
        view.onPayResultReceived(preOrderNo);
        PayResultActivity.start(view.getHostContext(), payLocal, preOrder, payPassword);
    }

    /**
     * Lets the view clear the shared counter, which feeds both the password and polling limits.
     */
    public void resetQueryCount() {
        queryCount = 0;
    }

    /**
     * Optional fields are sent only when non-zero or non-empty. The two order fees are merged into
     * one field chosen by payType: payType 1 with hk 800 and fast 200 sends orderHkFee=1000, and
     * any other type sends orderFastFee=1000.
     */
    public RequestBody createPayBody(PayLocal payLocal) {
        Map map = new ParamsMap();
        map.put("payType", payLocal.getPayType());
        map.put("payScene", payLocal.getPayScene());
        if (payLocal.getCwareStoreId() != 0) {
            map.put("cwareStoreId", payLocal.getCwareStoreId());
        }
        if (payLocal.getUpGradeLevel() != 0) {
            map.put("upGradeLevel", payLocal.getUpGradeLevel());
        }
        if (!TextUtils.isEmpty(payLocal.getOrderNo())) {
            map.put("orderNo", payLocal.getOrderNo());
        }
        if (payLocal.getPaymentFee() > 0) {
            map.put("paymentFee", payLocal.getPaymentFee());
        }
        long totalOrderFee = payLocal.getOrderHkFee() + payLocal.getOrderFastFee();
        if (payLocal.getPayType() == 1) {
            map.put("orderHkFee", totalOrderFee);
        } else {
            map.put("orderFastFee", totalOrderFee);
        }
        if (!TextUtils.isEmpty(payLocal.getPayOtherOrderNo())) {
            map.put("payOtherOrderNo", payLocal.getPayOtherOrderNo());
        }
        if (!TextUtils.isEmpty(payLocal.getNormalOrderNo())) {
            map.put("normalOrderNo", payLocal.getNormalOrderNo());
        }
        return ApiUtil.getTargetRequestBody(map);
    }

    /**
     * Both values come from savePreOrder or the MMKV fallback in delayedQuery.
     */
    public RequestBody createQueryBody(String preOrderNo, String orderSendTime) {
        Map map = new ParamsMap();
        map.put("preOrderNo", preOrderNo);
        map.put("orderSendTime", orderSendTime);
        return ApiUtil.getTargetRequestBody(map);
    }

    public RequestBody createPasswordBody(String preOrderNo, String payPassword) {
        Map map = new ParamsMap();
        map.put("preOrderNo", preOrderNo);
        // The password goes out through MD5Util.encrypt, never as typed.
        map.put("payPassword", MD5Util.encrypt(payPassword));
        return ApiUtil.getTargetRequestBody(map);
    }

    /**
     * Delivered on the main thread for every BaseEvent; only the two WeChat result tags are acted
     * on. A query is scheduled only when WeChat reports "0" and a pre-order number is still
     * cached. The cache is read instead of the field because the host may have been recreated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMsgEvent(BaseEvent event) {
        String eventTag = event.getEventTag();
        if (eventTag.equals("wx_pay_result") || eventTag.equals("wx_pay_result_mini")) {
            LogUtils.a("收到微信的回调 " + event);
            String result = event.getMessage();
            String preOrderNo = cache.decodeString("preOrderNo");
            if (!TextUtils.isEmpty(preOrderNo) && "0".equals(result)) { //微信告知是成功回调, 才主动查询下。
                delayedQuery(1L);
            }
        }
    }

    /**
     * Must run before startPay or any handler, since cache, context and loadingDialog are all used
     * unguarded or null-checked against values set here.
     */
    public void init() {
        cache = MMKV.defaultMMKV();
        context = view.getHostContext();
        loadingDialog = new LoadingDialog(view.getHostActivity());
        EventBus.getDefault().register(this);
    }

    /**
     * Blanks the cached keys so a later presenter will not query this order, and unregisters so
     * events stop reaching this instance.
     */
    @Override
    public void destroy() {
        super.destroy();
        cache.encode("orderSendTime", "");
        cache.encode("preOrderNo", "");
        EventBus.getDefault().unregister(this);
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
        hidePasswordDialog();
        hideLoading();
    }

    /**
     * Dismissing is skipped once the host activity is dead.
     */
    private void hideLoading() {
        if (loadingDialog != null && ActivityUtils.isActivityAlive(context)) {
            loadingDialog.dismiss();
        }
    }

    private void hidePasswordDialog() {
        if (passwordDialog != null && ActivityUtils.isActivityAlive(context)) {
            passwordDialog.dismiss();
        }
    }

    /**
     * The mini program's original id and page path come from the pre-order. Loading is hidden as
     * soon as the request is sent; the outcome comes back as a "wx_pay_result_mini" event.
     */
    private void launchWechatMiniProgram(WechatPreOrder.WxPayData wxPayData, Long aLong) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = wxPayData.getUser_name(); // 填小程序原始id
        req.path = wxPayData.getPrepay_path(); // 拉起小程序页面的路径
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE; // 正式版
        api.sendReq(req);
        hideLoading();
    }

    /**
     * WeChat is brought to the front first, and the mini program is launched one second later on
     * the main thread.
     */
    public void payWithMiniProgram(WechatPreOrder.WxPayData wxPayData) {
        registerWechatAndOpen();
        Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        launchWechatMiniProgram(wxPayData, aLong);
                    }
                });
    }

    /**
     * Registers the app id, then starts WeChat's launcher activity if its package resolves.
     * FLAG_ACTIVITY_NEW_TASK is needed because context may not be an Activity. If WeChat is not
     * installed, nothing is started.
     */
    private void registerWechatAndOpen() {
        IWXAPI wechatAPI = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        wechatAPI.registerApp("YOUR_WECHAT_APP_ID");
        Intent intent2 = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (intent2 != null) {
            Intent intent3 = new Intent(Intent.ACTION_MAIN);
            intent3.addCategory(Intent.CATEGORY_LAUNCHER);
            intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent3.setComponent(intent2.getComponent());
            context.startActivity(intent3);
        }
    }

    /**
     * Copies the signed fields from the pre-order into WxPayHelper. The payment result arrives
     * later as a "wx_pay_result" event, so loading is hidden right after the launch.
     */
    private void payWithWechat(WechatPreOrder.WxPayData wxPayData) {
        WxPayHelper wxPayHelper = new WxPayHelper.PayParams()
                .setAppId(wxPayData.getAppid())
                .setPartnerId(wxPayData.getPartnerid())
                .setPrepayId(wxPayData.getPrepayid())
                .setPackageValue(wxPayData.getPackageX())
                .setNonceStr(wxPayData.getNoncestr())
                .setTimestamp(wxPayData.getTimestamp())
                .setSign(wxPayData.getSign())
                .build();
        wxPayHelper.pay(view.getHostContext());
        hideLoading();
    }

    private void showLoading() {
        if (loadingDialog != null && ActivityUtils.isActivityAlive(context)) {
            loadingDialog.show();
        }
    }

    /**
     * PayTask.payV2 blocks until the user finishes, so it runs on a new thread, and the second
     * argument asks the SDK to show its own loading UI. The result is handled back on the UI
     * thread. Only "9000" triggers a server query; every other status is ignored here.
     */
    private void payWithAlipay(WechatPreOrder.WxPayData wxPayData) {
        final String orderInfo = wxPayData.getBody();   // 订单信息
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask((Activity) view);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                // The blocking call can outlast the view, so nothing is posted once the view is
                // null.
                if (view == null) {
                    return;
                }
                ((Activity) view).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AliPayResult payResult = new AliPayResult(result);
                        String resultStatus = payResult.getResultStatus();
                        if (TextUtils.equals(resultStatus, "9000")) {
                            delayedQuery(1L); //去查询后台支付结果。
                        }
                    }
                });
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

}
