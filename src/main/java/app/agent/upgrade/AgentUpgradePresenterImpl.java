/*
 * Runs the open-or-upgrade cloud-store flow. It holds the chosen level, loads that level's
 * purchase goods, tracks a quantity per product and the resulting totals, and turns a confirmed
 * submission into a server order that is paid directly, through KingPayActivity, or by a
 * substitute payer. showLevelDetail must run first: it sets currentLevel and originLevel and
 * starts loadGoods, whose callback then starts fetchOpenOrder and checkHalfPriceEvent. The shared
 * fields totalAmount, depositGap and purchaseTotal feed the fee display, the amount checks and the
 * request bodies, so each recalculation is pushed to the view through showTime or showMessage.
 * Every network reply arrives in an ApiBaseCallback whose onSuccess casts the result and forwards
 * it to a named handler.
 */
package app.agent.upgrade;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.solove.yuncang.architecture.mvp.BasePresenter;
import com.android.solove.yuncang.entity.account.AccountInfo;
import com.android.solove.yuncang.entity.order.PayLocal;
import com.android.solove.yuncang.entity.order.PurchaseLocalSmall;
import com.android.solove.yuncang.entity.order.SubstituteOrderCreated;
import com.android.solove.yuncang.entity.store.ApplyAgentStoreLevelPurchaseGoods;
import com.android.solove.yuncang.entity.store.CloudStoreLevel;
import com.android.solove.yuncang.entity.store.StoreActivateOrUpgradeOrder;
import com.android.solove.yuncang.entity.store.StoreHalfPriceEvent;
import com.android.solove.yuncang.entity.store.StoreOrderSuccessMsg;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiUtil;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.network.url.ParamsMap;
import com.android.solove.yuncang.ui.buycar.pay.PayActivity;
import com.android.solove.yuncang.ui.login.applyagent.kingpay.KingPayActivity;
import com.android.solove.yuncang.utils.DateUtil;
import com.android.solove.yuncang.utils.TextUtil;
import com.android.solove.yuncang.utils.ToastUtil;
import com.android.solove.yuncang.utils.feature.ProductUtil;
import com.android.solove.yuncang.utils.feature.ShareUtil;
import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 在线云仓升级业务模块 -- 主持人
 */
public class AgentUpgradePresenterImpl extends BasePresenter<CloudStoreView, CloudStoreModel> implements CloudStoreLevelView {
    /**
     * Any value other than -1 is the creating-store type from showLevelIndex, and buildOrderBody
     * then sends it as identityType together with meansImgs.
     */
    private int identityType = -1;// -1 代表不需要上传图片资料
    /**
     * Value 1 selects scene "open", pay scene "REGISTER_PAY" and king pay type 2. Any other value
     * selects "upgrade", "AGENT_UPGRADE" and type 1.
     */
    private int upgradeType;// 1: 开云仓;  其他: 升级云仓
    /**
     * Set in showStoreList and read later by showPurchaseGoods, which receives no payment flag of
     * its own.
     */
    private boolean isOnlinePay;

    /**
     * Clone taken in showLevelDetail before any half-price amounts overwrite currentLevel.
     * resetLevel restores from it, and fetchOpenOrder compares its level fee with an open order's
     * amount.
     */
    private CloudStoreLevel originLevel;// 原始升级对象
    private CloudStoreLevel currentLevel;// 当前升级对象

    /**
     * Level fee plus deposit gap, or an open order's openAmount once one is found. It is sent as
     * openAmount, paymentFee and orderFastFee.
     */
    private long totalAmount;// 本次交易额
    /**
     * Sum of price times quantity over all products. Only updateTotalPrice rebuilds it.
     */
    private long purchaseTotal;// 进货单总额
    private long depositGap;// 保证金差额

    private ApplyAgentStoreLevelPurchaseGoods goods;
    /**
     * Parallel to goods.getCwareProducts(): index i holds the quantity for product i. loadGoods
     * allocates it again on each load.
     */
    private double[] purchaseNums;

    /**
     * Unfinished order from checkActivateOrder. While it has an order number, showPurchaseGoods
     * pays it instead of creating a new one. It is cleared when a deletion succeeds or the query
     * fails.
     */
    private StoreActivateOrUpgradeOrder openOrder;
    /**
     * Set by checkHalfPriceEvent only when a matching event's time window contains the current
     * time.
     */
    private StoreHalfPriceEvent halfPriceEvent;

    public AgentUpgradePresenterImpl(CloudStoreView view, CloudStoreModel model) {
        super(view, model);
    }

    /**
     * 展示云仓等级
     *
     * @param creatingStoreType 创建类型
     */
    @Override
    public void showLevelIndex(int creatingStoreType) {
        identityType = creatingStoreType;
        // The -1 case rebuilds currentLevel from originLevel, which also reloads goods and their
        // default quantities.
        if (identityType == -1) {
            view.showProgress(false);
            resetLevel(originLevel); // 重置价格
            return;
        }

        view.showProgress(true);
        // Half-price amounts overwrite fields on currentLevel only, so originLevel keeps the
        // normal prices for a later reset.
        currentLevel.setLevelAmount(halfPriceEvent.getLevelAmount());// 云仓费
        currentLevel.setDepositAmount(halfPriceEvent.getDepositAmount());// 云仓保证金
        currentLevel.setFirstPurchaseAmount(halfPriceEvent.getFirstPurchaseAmount());// 首次进货金额
        // Example: level fee 5000, event deposit 3000 and account deposit 1000 give a gap of 2000,
        // so 7000 is shown as the total.
        long gap = computeDepositGap();
        totalAmount = currentLevel.getLevelAmount() + gap;
        view.showTime(currentLevel.getLevelAmount(), gap, totalAmount); // 费用展示

        view.showOrders(halfPriceEvent.getCwareProducts());
        view.showStoreId(halfPriceEvent.getFirstPurchaseAmount());

        // The event's default quantities are copied by index, but updateTotalPrice prices them
        // with goods' product prices.
        for (int i = 0, len = halfPriceEvent.getCwareProducts().size(); i < len; i++) {
            purchaseNums[i] = (halfPriceEvent.getCwareProducts().get(i).getPurchaseNum());
        }
        updateTotalPrice();
    }

    /**
     * 商品列表确认上传无误，执行升级处理...
     *
     * @param isOnlinePay     是否在线支付
     * @param firmPicturePath 上传的图片路径
     */
    @Override
    public void showStoreList(boolean isOnlinePay, ArrayList firmPicturePath) {
        // Returns without doing anything when TextUtil.isNotFastClick() is false.
        if (!TextUtil.isNotFastClick()) return;
        // Kept in a field because showPurchaseGoods, reached later from the view, reads it.
        this.isOnlinePay = isOnlinePay;

        // 无需上传资料
        if (identityType == -1) {
            // The no-document path skips the checks below. createPurchaseOrder repeats the amount
            // checks, but an existing open order is paid without them.
            showPurchaseGoods(null);
            return;
        }

        // 上传文件判断
        if (NetUtil.isListEmpty(firmPicturePath)) {
            view.showToastMsg("请选择要上传的证书/资质证明");
            return;
        }

        // 本次进货额判断
        if (purchaseTotal <= 0) {
            view.showToastMsg("请先输入进货数量");
            return;
        }
        if (purchaseTotal < currentLevel.getFirstPurchaseAmount()) {
            view.showToastMsg("首次进货总额不能低于" + ProductUtil.getMoneyShow(currentLevel.getFirstPurchaseAmount()));
            return;
        }
        if (purchaseTotal > currentLevel.getLevelAmount()) {
            view.showToastMsgLong("当前进货总额已超出账户应缴货款, 请修改进货数量后重试");
            return;
        }

        // An unfinished open order is deleted first. showActivateOrders runs only after the server
        // confirms the deletion.
        if (null != openOrder) {
            continueOpenOrder(firmPicturePath);
        } else {
            view.showActivateOrders(firmPicturePath);
        }
    }

    /**
     * 刷新账户信息
     */
    void refreshAccountInfo() {
        // Saving the reply through ShareUtil lets computeDepositGap read the fresh deposit fee. On
        // failure the earlier fee display stays as it is.
        model.getAccountInfo(ApiUtil.getBaseRequestBody(), new ApiBaseCallback() {
            public void onAccountInfo(AccountInfo accountInfo) {
                if (accountInfo != null) {
                    ShareUtil.saveAccountInfo(accountInfo);
                    depositGap = computeDepositGap();
                    totalAmount = currentLevel.getLevelAmount() + depositGap;
                    view.showTime(currentLevel.getLevelAmount(), depositGap, totalAmount);
                }
            }

            @Override
            public void onFailed(String errorMsg) { /*doNothing*/ }

            @Override
            public void onSuccess(Object o) {
                onAccountInfo((AccountInfo) o);
            }
        });
    }

    /**
     * 展示手动使用的进货单的价格
     *
     * @param position 位置
     * @param number   数量
     */
    @Override
    public void showLevelPrice(int position, double number) {
        // position must be a valid index into purchaseNums. The whole total is recomputed, not
        // adjusted by a difference.
        purchaseNums[position] = number;
        updateTotalPrice();
    }

    /**
     * 展示升级详情
     *
     * @param upgradeType 升级类型 1: 开云仓;  其他: 升级云仓
     * @param currentLevel 当前云仓等级对象
     */
    @Override
    public void showLevelDetail(int upgradeType, CloudStoreLevel currentLevel) {
        this.upgradeType = upgradeType;
        this.currentLevel = currentLevel;
        // Cloned before anything can change currentLevel, so later half-price edits never reach
        // the saved original.
        originLevel = currentLevel.clone();
        LogUtils.a("originLevel.getLevelAmount() = " + originLevel.getLevelAmount());
        // This first gap uses the cached account info. refreshAccountInfo recomputes it when the
        // server replies, and that reply and the goods reply may arrive in either order.
        depositGap = computeDepositGap();// 放在第一时间算
        totalAmount = currentLevel.getLevelAmount() + depositGap;
        view.showTime(currentLevel.getLevelAmount(), depositGap, totalAmount);
        loadGoods(currentLevel.getCwareStoreId(), currentLevel.getAgentLevelId());
        refreshAccountInfo();
    }

    /* 计算保证金缺口 */
    private long computeDepositGap() {
        // Gap is the level's required deposit minus the deposit already on the account, floored at
        // 0. Example: deposit 3000 and account fee 1000 give 2000; an account fee of 4000 gives 0.
        long assignmentFee = ShareUtil.getAccountInfo().getDepositFee(), depositFee = currentLevel.getDepositAmount();
        return assignmentFee < depositFee ? depositFee - assignmentFee : 0;
    }

    /* 手动更新当前进货单价格 */
    void updateTotalPrice() {
        // Reset before summing so that repeated calls do not accumulate.
        purchaseTotal = 0;
        for (int i = 0, len = goods.getCwareProducts().size(); i < len; i++) {
            // The product of price and quantity comes from ProductUtil.moneyMulti and is added to
            // the running sum.
            long money = ProductUtil.moneyMulti(goods.getCwareProducts().get(i).getProductPrice(), purchaseNums[i]);
            purchaseTotal += money;
        }
        view.showMessage(ProductUtil.getMoneyShowWithoutUnit(purchaseTotal));
    }

    /* 检测云仓半价活动 */
    void checkHalfPriceEvent() {
        List<StoreHalfPriceEvent> events = ShareUtil.getAgentHalfPriceEvent();
        // Only agent level id 1 is checked against events.
        if (NetUtil.isListNotEmpty(events) && currentLevel.getAgentLevelId() == 1) {
            for (StoreHalfPriceEvent event : events) {
                // An event must match both the store id and the level id and must be active now.
                // The first such event wins, is stored, and triggers setLoading(true). If none
                // matches, the method falls through to setLoading(false).
                if (event.getCwareStoreId() == currentLevel.getCwareStoreId() &&
                        event.getAgentLevelId() == currentLevel.getAgentLevelId()) {
                    LogUtils.a("event.getStartTime() = " + event.getStartTime() + ",  event.getEndTime() = " + event.getEndTime());
                    if (DateUtil.isNowInTimeInterval(event.getStartTime(), event.getEndTime())) {
                        halfPriceEvent = event;
                        view.setLoading(true);
                        return;
                    }
                }
            }
        }
        // 不在活动范围之内...
        view.setLoading(false);
    }

    /**
     * 支付已有订单或创建进货订单
     */
    @Override
    public void showPurchaseGoods(List firmPicturePath) {
        // An open order with a non-empty number is paid as it stands. Otherwise a new order is
        // created, which carries the document paths.
        if (null != openOrder && !TextUtils.isEmpty(openOrder.getOrderNo())) {
            pay(isOnlinePay, openOrder.getOrderNo());
        } else {
            createPurchaseOrder(isOnlinePay, firmPicturePath);
        }
    }

    /**
     * 获取未结束的开云仓记录
     */
    void fetchOpenOrder() {
        // Reads ids from goods, which is why it is started only from the goods callback.
        model.checkActivateOrder(buildLevelBody(goods.getCwareStoreId(), goods.getAgentLevelId()), new ApiBaseCallback() {
            public void onOpenOrder(StoreActivateOrUpgradeOrder order) {
                // An empty reply leaves openOrder and the current display unchanged.
                if (null == order || TextUtils.isEmpty(order.getOrderNo())) {
                    return;
                }
                openOrder = order;
                // The order's amount replaces the total, and the level fee is shown as total minus
                // depositGap. Example: openAmount 7000 and gap 2000 display a fee of 5000.
                totalAmount = openOrder.getOpenAmount();
                view.showTime(totalAmount - depositGap, depositGap, totalAmount);
                view.showMessage(ProductUtil.getMoneyShowWithoutUnit(openOrder.getPurchaseAmount()));
                // purchaseDetail holds a JSON array that is parsed into PurchaseLocalSmall items
                // for the view.
                List<PurchaseLocalSmall> list = JSON.parseArray(openOrder.getPurchaseDetail(), PurchaseLocalSmall.class);
                view.showGoods(list);

                // When the order total is below the original fee, setLoading(false) is called and
                // a stored event's first purchase amount is shown. Otherwise the half-price check
                // runs again.
                if (originLevel.getLevelAmount() > totalAmount) {
                    view.setLoading(false);
                    if (halfPriceEvent != null) view.showStoreId(halfPriceEvent.getFirstPurchaseAmount());
                } else {
                    checkHalfPriceEvent();
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                // Clearing it on failure makes showPurchaseGoods create a fresh order.
                openOrder = null;
            }

            @Override
            public void onSuccess(Object o) {
                onOpenOrder((StoreActivateOrUpgradeOrder) o);
            }
        });
    }

    /* 创建进货订单 */
    void createPurchaseOrder(boolean isOnlinePay, List firmPicturePath) {
        // 本次进货额判断
        if (purchaseTotal <= 0) {
            view.showToastMsg("请先输入进货数量");
            return;
        }
        // These checks match those in showStoreList and are needed because the no-document path
        // reaches here without them.
        if (purchaseTotal < currentLevel.getFirstPurchaseAmount()) {
            view.showToastMsg("首次进货总额不能低于" + ProductUtil.getMoneyShow(currentLevel.getFirstPurchaseAmount()));
            return;
        }
        if (purchaseTotal > currentLevel.getLevelAmount()) {
            view.showToastMsgLong("当前进货总额已超出账户应缴货款, 请修改进货数量后重试");
            return;
        }

        // On success, the new order number is paid using the isOnlinePay value passed to this
        // method.
        model.createActivateOrder(buildOrderBody(goods, purchaseNums, totalAmount, purchaseTotal, firmPicturePath), new ApiBaseCallback() {
            public void onPaymentSuccess(StoreOrderSuccessMsg msg) {
                pay(isOnlinePay, msg.getOrderNo());
            }

            @Override
            public void onFailed(String errorMsg) {
                view.showToastMsg(errorMsg);
            }

            @Override
            public void onSuccess(Object o) {
                onPaymentSuccess((StoreOrderSuccessMsg) o);
            }
        });
    }

    /* 继续开店 -- 清除之前的开店记录 */
    void continueOpenOrder(ArrayList firmPicturePath) {
        // The record to delete is identified by openOrder's id through buildOpenRecordBody.
        // openOrder is cleared only after success, so the next submission creates a new order
        // rather than paying the old one.
        model.deleteActivateOrder(buildOpenRecordBody(), new ApiBaseCallback() {
            public void onCancel(String result) {
                openOrder = null;
                view.showActivateOrders(firmPicturePath);
            }

            @Override
            public void onFailed(String errorMsg) {
                view.showToastMsg(errorMsg);
            }

            @Override
            public void onSuccess(Object o) {
                onCancel((String) o);
            }
        });
    }

    /* 创建代付单 */
    void createSubstituteOrder(String orderNo) {
        // Success shows currentLevel through showLevel. Failure only shows a short toast.
        model.substitutePay(buildSubstituteBody(goods, orderNo), new ApiBaseCallback() {
            public void onSubstituteCreated(SubstituteOrderCreated body) {
                view.showLevel(currentLevel);
                LogUtils.a("已生成代付订单 " + body.getPayOtherOrderNo());
            }

            @Override
            public void onFailed(String errorMsg) {
                ToastUtil.showShort(errorMsg);
            }

            @Override
            public void onSuccess(Object o) {
                onSubstituteCreated((SubstituteOrderCreated) o);
            }
        });
    }

    /**
     * 构建进货订单body(升级流程需要)
     *
     * @param goods           进货物品清单
     * @param purchaseNums    进货数量
     * @param totalAmount     总额
     * @param purchaseTotal   进货总额
     * @param firmPicturePath 上传图片路径
     * @return RequestBody
     */
    public RequestBody buildOrderBody(ApplyAgentStoreLevelPurchaseGoods goods, double[] purchaseNums, long totalAmount, long purchaseTotal, List firmPicturePath) {
        Map<String, Object> map = new ParamsMap<>();
        // 升级场景
        if (upgradeType == 1) {
            map.put("upgradeScene", "open");
        } else {
            map.put("upgradeScene", "upgrade");
        }
        // 云仓等级与云仓
        map.put("agentLevelId", goods.getAgentLevelId());
        map.put("cwareStoreId", goods.getCwareStoreId());
        // 开店金额
        map.put("openAmount", totalAmount);
        // 进货金额
        map.put("purchaseAmount", purchaseTotal);
        // 进货商品明细
        List<PurchaseLocalSmall> productDetails = buildProductDetails(goods, purchaseNums);
        // Only items with a positive quantity are included, serialized as a JSON string.
        map.put("productDetail", ApiUtil.getJsonStringFromList(productDetails));

        // 有图片才注明type, 否则无需这两项
        if (identityType != -1) {
            // 身份证件类型
            map.put("identityType", identityType);
            // 身份证件图片JSON数组字符串
            map.put("meansImgs", ApiUtil.getJsonStringFromList(firmPicturePath));
        }

        return ApiUtil.getTargetRequestBody(map);
    }

    /**
     * 构建开店记录的body
     *
     * @return RequestBody
     */
    public RequestBody buildOpenRecordBody() {
        Map<String, Object> map = new ParamsMap<>();
        // openRecordId is added only for a positive id; otherwise the body has no parameters of
        // its own.
        if (null != openOrder && openOrder.getId() > 0) {
            map.put("openRecordId", openOrder.getId());
        }
        return ApiUtil.getTargetRequestBody(map);
    }

    /**
     * 构建云仓Id和云仓等级Id body
     *
     * @param cwareStoreId 云仓Id
     * @param agentLevelId 云仓等级Id
     * @return RequestBody
     */
    public RequestBody buildLevelBody(long cwareStoreId, long agentLevelId) {
        Map<String, Object> map = new ParamsMap<>();
        map.put("cwareStoreId", cwareStoreId);
        map.put("agentLevelId", agentLevelId);
        return ApiUtil.getTargetRequestBody(map);
    }

    /**
     * 加载进货列表
     *
     * @param storeId     云仓Id
     * @param levelId     云仓等级Id
     */
    void loadGoods(long storeId, long levelId) {
        model.getPurchaseGoods(buildGoodsQueryBody(storeId, levelId), new ApiBaseCallback() {
            public void onGoodsLoaded(ApplyAgentStoreLevelPurchaseGoods goods) {
                // goods is stored before fetchOpenOrder because that request reads goods' ids.
                AgentUpgradePresenterImpl.this.goods = goods;
                view.showOrders(goods.getCwareProducts());
                // The request is asynchronous, so its reply is handled after the quantities below
                // are rebuilt.
                fetchOpenOrder();// goods回调后才执行开店记录查询
                // A fresh array sized to the product list is filled with default quantities. This
                // replaces any earlier values, including half-price ones.
                purchaseNums = new double[goods.getCwareProducts().size()];
                for (int i = 0, len = goods.getCwareProducts().size(); i < len; i++) {
                    purchaseNums[i] = (goods.getCwareProducts().get(i).getPurchaseNum());
                }
                updateTotalPrice();
                checkHalfPriceEvent();
            }

            @Override
            public void onFailed(String errorMsg) {
                view.showToastMsg(errorMsg);
            }

            @Override
            public void onSuccess(Object o) {
                onGoodsLoaded((ApplyAgentStoreLevelPurchaseGoods) o);
            }
        });
    }

    // 构建云仓Id和云仓等级Id RequestBody
    private RequestBody buildGoodsQueryBody(long storeId, long levelId) {
        Map<String, Object> map = new ParamsMap<>();
        map.put("cwareStoreId", storeId);
        map.put("agentLevelId", levelId);
        return ApiUtil.getTargetRequestBody(map);
    }

    // 进货列表构造器
    private List buildProductDetails(ApplyAgentStoreLevelPurchaseGoods goods, double[] purchaseNums) {
        int len = goods.getCwareProducts().size();
        List<PurchaseLocalSmall> purchaseLocalSmalls = new ArrayList<>(len);

        for (int i = 0; i < len; i++) {
            // Products with zero or negative quantity are skipped, so the list can be shorter than
            // the product list.
            if (purchaseNums[i] <= 0) continue;
            // Ids and prices are sent as strings, and quantities are formatted by
            // ProductUtil.formatOnlyTwoToServer.
            purchaseLocalSmalls.add(new PurchaseLocalSmall.Builder()
                    .withCwareProductId(goods.getCwareProducts().get(i).getId() + "")
                    .withProductNum(ProductUtil.formatOnlyTwoToServer(purchaseNums[i]))
                    .withProductPrice(goods.getCwareProducts().get(i).getProductPrice() + "")
                    .build());
        }

        return purchaseLocalSmalls;
    }

    // 构建代付单body
    RequestBody buildSubstituteBody(ApplyAgentStoreLevelPurchaseGoods goods, String orderNo) {
        // paymentFee comes from the totalAmount field, not from a parameter, so it reflects any
        // open order amount already loaded.
        Map<String, Object> map = new ParamsMap<>();
        // 支付场景
        map.put("payScene", "NEW_AGENT_OTHER_PAY");
        // 云仓ID
        map.put("cwareStoreId", goods.getCwareStoreId());
        // 升级云仓等级
        map.put("upGradeLevel", goods.getAgentLevelId());
        // 本次支付总金额
        map.put("paymentFee", totalAmount);
        // 交易单号
        map.put("orderNo", orderNo);

        return ApiUtil.getTargetRequestBody(map);
    }

    /**
     * 启动支付页面
     *
     * @param orderNo 订单号
     */
    void startPayActivity(String orderNo) {
        // 升级场景
        String payScene;
        // The pay scene follows upgradeType: 1 opens a store, anything else upgrades one.
        if (upgradeType == 1) {
            payScene = "REGISTER_PAY";
        } else {
            payScene = "AGENT_UPGRADE";
        }

        // Pay type and pay-type display are fixed at 2, and the fee shown on the pay page is
        // totalAmount.
        PayLocal payLocal = new PayLocal.Builder()
                .withOrderNo(orderNo)
                .withPayType(2)
                .withPayTypeShow(2)
                .withPayScene(payScene)
                .withCwareStoreId(goods.getCwareStoreId())
                .withUpGradeLevel((int) goods.getAgentLevelId())
                .withOrderFastFee(totalAmount)
                .build();

        PayActivity.startPay(view.getActivity(), payLocal, -1L);
    }

    /* 恢复升级信息 */
    private void resetLevel(CloudStoreLevel levelEntity) {
        // Cloned so that later edits to currentLevel cannot change the saved original.
        currentLevel = levelEntity.clone();
        depositGap = computeDepositGap();
        totalAmount = currentLevel.getLevelAmount() + depositGap;
        view.showTime(currentLevel.getLevelAmount(), depositGap, totalAmount);
        view.showStoreId(levelEntity.getFirstPurchaseAmount());
        // Reloading goods rebuilds purchaseNums from default quantities and reruns the open order
        // and half-price checks.
        loadGoods(currentLevel.getCwareStoreId(), currentLevel.getAgentLevelId());
    }

    /**
     * 支付
     *
     * @param isOnlinePay 是否在线支付 true: 自己支付; false: 代付
     * @param orderNo     订单号
     */
    private void pay(boolean isOnlinePay, String orderNo) {
        // true means the user pays the order directly; false creates a substitute-payment order.
        if (isOnlinePay) {
            // 线下支付
            if (currentLevel.getAgentLevelId() == 1 && goods.isKingOfflinePayFlag()) {
                // KingPayActivity gets type 2 when opening a store and 1 when upgrading, and it is
                // used only for level 1 when goods has the king offline flag.
                int type = upgradeType == 1 ? 2 : 1;
                // The view is cast to Activity here, so this branch requires an Activity-based
                // view.
                KingPayActivity.startPage((Activity) view, type, totalAmount, currentLevel, orderNo);
            }
            // 云仓及其他等级在线支付
            else {
                startPayActivity(orderNo);
            }
        } else {
            // 线上代付
            createSubstituteOrder(orderNo);
        }
    }

    /**
     * Does nothing; loading begins in showLevelDetail.
     */
    @Override
    public void start() { // 空实现
    }
}
