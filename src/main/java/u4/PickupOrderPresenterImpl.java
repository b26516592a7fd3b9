/*
 * Drives a confirm-order screen that turns per-store cart groups into a pickup order, keeping the
 * totals, counts and rule selections on the view in step with server freight data. start must run
 * first because it sets the context and the present-rule list that dialogs and rule loading use;
 * init then stores the order settings and goods and starts the optional background loads. Address
 * loading and delivery switching query freight, and each freight response rewrites area limits,
 * present rules and change rules directly on the shared goodsList before totals are recomputed.
 * submitOrder validates, serializes store and product details, and then either confirms a redeem
 * order or checks present rules and cloud stock before creating the pickup order and handing the
 * result to payment. The stock dialog re-enters submitOrder after setting stockConfirmed, so the
 * whole build runs again with the stock check passed.
 */
package u4;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;
import com.android.solove.yuncang.database.BuyCar;
import com.android.solove.yuncang.entity.api.ApiBaseResponseX;
import com.android.solove.yuncang.entity.confirmorder.ConfirmStockOut;
import com.android.solove.yuncang.entity.confirmorder.CwareStoreDetailParam;
import com.android.solove.yuncang.entity.confirmorder.CwareUseDetailParam;
import com.android.solove.yuncang.entity.confirmorder.PickupOrderParamLocal;
import com.android.solove.yuncang.entity.confirmorder.ProductDetailParam;
import com.android.solove.yuncang.entity.telmelix.UserTelmeLixBase;
import com.android.solove.yuncang.entity.order.CreatePickupOrderResp;
import com.android.solove.yuncang.entity.order.CreateRedeemOrderResp;
import com.android.solove.yuncang.entity.order.FreightAndAreaLimitAndPresentAndChange;
import com.android.solove.yuncang.entity.order.PayLocal;
import com.android.solove.yuncang.entity.order.PickupStoreMoney;
import com.android.solove.yuncang.entity.order.ProductIxleZo;
import com.android.solove.yuncang.entity.product.BuyCarStoreGoods;
import com.android.solove.yuncang.entity.product.ProductChangeRule;
import com.android.solove.yuncang.entity.store.StorePurchaseGoods;
import com.android.solove.yuncang.entity.store.StorePurchaseIxleZo;
import com.android.solove.yuncang.entity.user.AddressBean;
import com.android.solove.yuncang.entity.user.UserInfo;
import com.android.solove.yuncang.eventbus.BaseEvent;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiBaseCallbackX;
import com.android.solove.yuncang.network.ApiUtil;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.network.url.ParamsMap;
import com.android.solove.yuncang.utils.BaseUtil;
import com.android.solove.yuncang.utils.TextUtil;
import com.android.solove.yuncang.utils.TimeUtil;
import com.android.solove.yuncang.utils.feature.BuyCartUtil;
import com.android.solove.yuncang.utils.feature.CloudStoreUtils;
import com.android.solove.yuncang.utils.feature.ProductUtil;
import com.android.solove.yuncang.utils.feature.ShareUtil;
import com.android.solove.yuncang.view.dialog.TwoButtonBlackDialog;
import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.RequestBody;

import pickuporder.PickupOrderView;
import x4.ConfirmDialog;
import org.greenrobot.eventbus.EventBus;

public class PickupOrderPresenterImpl extends BasePresenter
        implements PickupOrderPresenter {
    /**
     * Cart groups, one per cloud store, each holding its buy cars and present rules; the apply
     * methods mutate these objects in place and then re-show the same list.
     */
    public List<BuyCarStoreGoods> goodsList;
    public Context context;
    public long productTotal; //商品总额
    public long orderTotal; //运费和商品总额之和
    public long payableAmount; //应付金额
    /**
     * When set, refreshOrderAmount makes the pickup amount equal the product total, and
     * submitOrder sends its card id as useCardId.
     */
    public UserTelmeLixBase telmeLix;
    public long pickUpTotal; //提货金额
    /**
     * Null until the default address loads or the user picks one; freight queries send -1 as the
     * address id while it is null.
     */
    public AddressBean address;
    /**
     * Stock tips dialog, built on first use and reused; destroy dismisses it.
     */
    public ConfirmDialog tipsDialog;
    /**
     * Redeem confirmation dialog, built on first use and reused; destroy dismisses it.
     */
    public TwoButtonBlackDialog confirmDialog;
    /**
     * Base freight from the last freight response, 0 when that response is free or the order is a
     * redeem; change and present freight are added on top wherever a total is shown or sent.
     */
    public int freightAmount = 0;
    public long agentCouponId; //优惠券id
    public int deliveryType; //配送方式 1 自提, 2 快递
    public int payScene = 0; //支付场景
    public int orderType; //区分单规下单还是批量下单, 1 表示单规 2 表示批量, 4 表示礼包兑换
    /**
     * Last successful freight response; while it is null an express order cannot be submitted,
     * because per-store freight is read from it.
     */
    public FreightAndAreaLimitAndPresentAndChange freightInfo;
    /**
     * Store-level present rules kept after the level filter in loadPresentRules; the stock-out
     * dialog reads present quantities and remarks from them.
     */
    public List<StorePurchaseIxleZo> presentRules;
    /**
     * Set once the user continues past the stock tips dialog, after which submitOrder no longer
     * stops on a stock shortfall.
     */
    public boolean stockConfirmed;

    public PickupOrderPresenterImpl(PickupOrderView view, OrderApi2 model) {
        super(view, model);
    }

    /**
     * Queries the default address; on success freight is refreshed right away, so the first
     * freight quote uses the real address id instead of -1.
     */
    @Override
    public void loadAddress() {
        //查询地址
        ((OrderApi2) model).queryDefaultAddress(
                ApiUtil.getBaseRequestBody(), new ApiBaseCallback() {
                    @Override
                    public void onFailed(String msg) {
                        // A failed lookup leaves no address, so an express submit will stop with a
                        // toast until one is chosen.
                        address = null;
                        ((PickupOrderView) view).showAddress(null);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        address = (AddressBean) data;
                        ((PickupOrderView) view).showAddress(address);
                        refreshFreight();
                    }
                });
    }

    /**
     * Must run before init: the present-rule list cleared in loadPresentRules and the context used
     * by the dialogs and destroy are only set here.
     */
    @Override
    public void start() {
        context = ((PickupOrderView) view).getContext();
        presentRules = new ArrayList<>();
    }

    /**
     * The list is cast unchecked to cart groups, so callers must pass BuyCarStoreGoods items;
     * delivery starts as express (2).
     */
    @Override
    public void init(int orderType, int payScene, long agentCouponId,
            UserTelmeLixBase telmeLix, List<?> list) {
        this.orderType = orderType;
        this.payScene = payScene;
        this.agentCouponId = agentCouponId;
        this.telmeLix = telmeLix;
        goodsList = (List<BuyCarStoreGoods>) list;
        ((PickupOrderView) view).showGoodsList(goodsList);
        deliveryType = 2;
        // Runs before the background loads below return, so it uses whatever store product data is
        // available at this moment.
        computePickupTotal();
        refreshGoodsCount();//刷新商品总数
        loadPresentRulesIfNeeded();
        loadStoreGoodsIfNeeded();
    }

    /**
     * Starts the store goods query at most once, on the first car linked to a cloud product
     * (cwareProductId > 0); the early return stops duplicate requests.
     */
    public final void loadStoreGoodsIfNeeded() {
        //查询云仓商品
        for (BuyCarStoreGoods item : goodsList) {
            List<BuyCar> buyCars = item.getBuyCars();
            for (BuyCar buyCar : buyCars) {
                if (buyCar.getCwareProductId() > 0) {
                    loadStoreGoods();
                    return;
                }
            }
        }
    }

    /**
     * Same scan as loadStoreGoodsIfNeeded, but for the store present rules used by the stock-out
     * dialog.
     */
    public final void loadPresentRulesIfNeeded() {
        for (BuyCarStoreGoods item : goodsList) {
            List<BuyCar> buyCars = item.getBuyCars();
            for (BuyCar buyCar : buyCars) {
                if (buyCar.getCwareProductId() > 0) {
                    loadPresentRules();
                    return;
                }
            }
        }
    }

    /**
     * Recomputes count and prices from local state and the cached freightAmount, with no network
     * call.
     */
    @Override
    public void refreshAll() {
        refreshGoodsCount();
        refreshPrice(freightAmount);
    }

    /**
     * Steps run in a fixed order and each failed check returns with a toast or dialog: address,
     * remarks and freight, product list, click guard, redeem branch, present rules, cloud stock,
     * then the create call. Because the stock dialog calls this method again, every list is
     * rebuilt from current state on each call.
     */
    public void submitOrder() {
        if (deliveryType == 2) {
            if (address == null) {
                ((PickupOrderView) view).showToastMsg("请先选择收货地址");
                return;
            }
            // Any of the province, city or area ids below 100000 stops submission with the
            // address-changed dialog; for example a city id of 99999 fails.
            boolean validProvId = address.getProvId() >= 100000;
            boolean validCityId = address.getCityId() >= 100000;
            boolean validAreaId = address.getAreaId() >= 100000;
            if (!validProvId || !validCityId || !validAreaId) {
                ((PickupOrderView) view).showAddressChangedDialog();
                return;
            }
        }
        // One store detail per cart group, in goodsList order, carrying that store's remark and
        // freight.
        List<CwareStoreDetailParam> storeDetailParams = new ArrayList<>();
        String storeRemark;
        for (int i = 0, size = goodsList.size(); i < size; i++) {
            BuyCarStoreGoods item = goodsList.get(i);
            CwareStoreDetailParam storeDetailParam = new CwareStoreDetailParam();
            storeRemark = item.getRemark();
            // A missing remark is sent as an empty string, so the length and input checks never
            // see null.
            if (storeRemark == null) {
                storeRemark = "";
            }
            // More than 100 characters rejects the whole order and names the store in the toast.
            if (storeRemark.length() > 100) {
                ((PickupOrderView) view).showToastMsg(
                        item.getCwareName() + "备注文字请不要超过一百字");
                return;
            }
            if (!BaseUtil.isInputValid(storeRemark)) {
                ((PickupOrderView) view).showToastMsg(
                        item.getCwareName() + "备注" + BaseUtil.getString(
                                2131951710));
                return;
            }
            storeDetailParam.setRemark(storeRemark);
            storeDetailParam.setCwareStoreId(item.getCwareStoreId());
            // Self-pickup and redeem orders carry no per-store freight.
            if (deliveryType == 1 || orderType == 4) {
                storeDetailParam.setCwareFreightAmount(0);
            } else if (freightInfo != null) {
                int level2FreightFee = 0;
                if (NetUtil.isListNotEmpty(freightInfo.getFreightList())) {
                    for (FreightAndAreaLimitAndPresentAndChange.FreightBean fb : freightInfo.getFreightList()) {
                        if (item.getCwareStoreId() == fb.getCwareStoreId()) {
                            level2FreightFee += fb.getStoreFreight();
                        }
                    }
                }

                //本 buyCarStoreGoods 商品中的赠品所对应的运费
                for (ProductIxleZo rule : item.getPresentRules()) {
                    List<ProductIxleZo.ListBean> ruleList = rule.getList();
                    for (ProductIxleZo.ListBean listBean : ruleList) {
                        if (listBean.getProductNum() > 0) {
                            level2FreightFee += listBean.getBaseFreightFee()
                                    * listBean.getProductNum();
                        }
                    }
                }

                List<BuyCar> buyCars = item.getBuyCars();
                for (BuyCar buyCar : buyCars) {
                    ProductChangeRule changeRule = buyCar.getChangeRule();
                    if (changeRule != null && !NetUtil.isListEmpty(
                            changeRule.getChangeProductList())) {
                        List<ProductChangeRule.ChangeProductListBean> changeProductList = changeRule.getChangeProductList();
                        for (ProductChangeRule.ChangeProductListBean changeProduct : changeProductList) {
                            if (changeProduct.getProductNum() > 0) {
                                level2FreightFee+=changeProduct.getBaseFreightFee();
                            }
                        }

                    }
                }
                // The per-store figure is set only on the store detail; the order-level freight is
                // built separately further down.
                storeDetailParam.setCwareFreightAmount(level2FreightFee);

            } else {
                ((PickupOrderView) view).showToastMsg("运费信息错误, 请重新下单");
                return;
            }
            storeDetailParams.add(storeDetailParam);
        }
        LogUtils.a("storeDetailParams = " + Arrays.toString(
                storeDetailParams.toArray()));
        // Main products are sent only when they have a positive quantity, a non-negative price and
        // no limitType 2; each is followed by its selected change products, and after a group's
        // cars come that group's chosen presents.
        List<ProductDetailParam> productDetailParams = new ArrayList<>();
        for (BuyCarStoreGoods item : goodsList) {
            List<BuyCar> list = item.getBuyCars();
            for (BuyCar buyCar : list) {
                //云仓购物车数量>0以及商品售价>=0的才提交
                if (buyCar.getSaleNum() > 0 && buyCar.getLevelPrice() >= 0 && (
                        buyCar.getLimitType() == null
                                || buyCar.getLimitType() != 2)) {
                    //先填写主品
                    productDetailParams.add(
                            new ProductDetailParam.Builder().withCwareStoreId(
                                    buyCar.getCwareStoreId())
                                    .withProductId(buyCar.getProductId())
                                    .withProductNum(buyCar.getSaleNum())
                                    .withProductPrice(buyCar.getLevelPrice())
                                    .withSkuId(buyCar.getSkuId())
                                    .withRuleId(0L).withChangeRuleId(0L)
                                    .withNewActivity(buyCar.getNewActivity())
                                    .build());
                    //填写当前 buyCar 的换购规则
                    ProductChangeRule changeRule = buyCar.getChangeRule();
                    if (changeRule != null && NetUtil.isListNotEmpty(
                            changeRule.getChangeProductList())) {
                        List<ProductChangeRule.ChangeProductListBean> changeProductList = changeRule.getChangeProductList();
                        // Change products are always sent with quantity 1 at the agent level price
                        // and tagged with the change rule id, while the main product uses rule ids
                        // 0.
                        for (ProductChangeRule.ChangeProductListBean changeProduct : changeProductList) {
                            if (changeProduct.getProductNum() > 0) {
                                productDetailParams.add(
                                        new ProductDetailParam.Builder()
                                                .withCwareStoreId(
                                                        changeProduct.getCwareStoreId())
                                                .withProductId(
                                                        changeProduct.getProductId())
                                                .withProductNum(1)
                                                .withProductPrice(
                                                        changeProduct.getAgentLevelPrice())
                                                .withSkuId(
                                                        changeProduct.getSkuId())
                                                .withRuleId(0L).withNewActivity(0)
                                                .withChangeRuleId(
                                                        changeRule.getRuleId())
                                                .build());
                            }
                        }

                    }
                }
            }

            // Presents go out at price 0 with their present rule id, so the server can tie each
            // one to its rule.
            if (NetUtil.isListNotEmpty(item.getPresentRules())) {
                for (ProductIxleZo rule : item.getPresentRules()) {
                    List<ProductIxleZo.ListBean> ruleList = rule.getList();
                    if (!NetUtil.isListEmpty(ruleList)) {
                        for (ProductIxleZo.ListBean listBean : ruleList) {
                            if (listBean.getProductNum() > 0) {
                                productDetailParams.add(
                                        new ProductDetailParam.Builder()
                                                .withCwareStoreId(
                                                        listBean.getCwareStoreId())
                                                .withProductId(
                                                        listBean.getProductId())
                                                .withProductNum(
                                                        listBean.getProductNum())
                                                .withProductPrice(0L).withSkuId(
                                                listBean.getSkuId()).withRuleId(
                                                rule.getRuleId()).withNewActivity(
                                                0).withChangeRuleId(0L).build());
                            }
                        }
                    }
                }
            }
        }
        // If every car was filtered out (zero quantity, negative price or limitType 2) there is
        // nothing to order.
        if (NetUtil.isListEmpty(productDetailParams)) {
            ((PickupOrderView) view).showToastMsg("没有可购买的商品, 请重新下单");
            return;
        }
        // Placed after the validation steps so those toasts still show; a rejected click returns
        // with no feedback.
        if (!TextUtil.isNotFastClick()) {
            return;
        }
        String storeDetailJson = ApiUtil.getJsonStringFromList(
                storeDetailParams);
        String productDetailJson = ApiUtil.getJsonStringFromList(
                productDetailParams);
        // Redeem orders skip the present-rule check, the stock check and freight; the dialog
        // callback captures the JSON built above, so later cart changes do not reach that submit.
        if (orderType == 4) {
            if (confirmDialog == null) {
                confirmDialog = new TwoButtonBlackDialog(context).builder();
            }
            confirmDialog.setTitle("确认兑换").setContent(
                            "礼包兑换后, 订单无法取消\n 非质量问题不退不换").setCancelText("取消")
                    .setConfirmText("确认", new TwoButtonBlackDialog.OnConfirmClickListener() {
                        @Override
                        public void onConfirm() {
                            submitRedeemOrder(storeDetailJson,
                                    productDetailJson);
                        }
                    }).show();
            return;
        }

        //检查规则是否满足, 不足则不允许下单
        List<ProductIxleZo> notSatisfiedRules = new ArrayList<>();
        // A rule passes only when the chosen present counts add up to exactly its sendNum; sendNum
        // 2 with counts 1 and 0 gives 1, so that rule goes to the picker, and over-selection fails
        // the same way.
        for (BuyCarStoreGoods buyCarStoreGoods : goodsList) {
            List<ProductIxleZo> presentRules = buyCarStoreGoods.getPresentRules();
            for (ProductIxleZo rule : presentRules) {
                int sendNum = rule.getSendNum();
                int selectedNum = 0;
                List<ProductIxleZo.ListBean> list = rule.getList();
                for (ProductIxleZo.ListBean listBean : list) {
                    selectedNum += listBean.getProductNum();
                }
                if (selectedNum != sendNum) {
                    //由于规则未满足, 直接弹窗提示即可
                    notSatisfiedRules.add(rule);
                }
            }
        }
        if (NetUtil.isListNotEmpty(notSatisfiedRules)) {
            ((PickupOrderView) view).showPicker(notSatisfiedRules);
            return;
        }
        // Builds cloud stock usage only for productType 1 cars with a positive quantity, an
        // allowed price and limit, an open store and a known store product, merged per store and
        // product.
        List<CwareUseDetailParam> cwareUseDetailParams = new ArrayList<>();
        for (BuyCarStoreGoods buyCarStoreGoods : goodsList) {
            for (BuyCar buyCar : buyCarStoreGoods.getBuyCars()) {
                if (buyCar.getProductType() != 1
                        || buyCar.getSaleNum() <= 0) {
                    continue;
                }

                if (buyCar.getLevelPrice() < 0
                        || (buyCar.getLimitType() != null
                        && buyCar.getLimitType() == 2)) {
                    continue;
                }
                if (!CloudStoreUtils.checkIsStoreOpen(
                        buyCarStoreGoods.getCwareStoreId())) {
                    continue;
                }
                //查询该规格的云仓商品库存
                StorePurchaseGoods.CwareProductsBean storeProduct = CloudStoreUtils
                        .findStoreProductById(buyCar.getCwareStoreId(),
                                buyCar.getCwareProductId());
                if (storeProduct == null) {
                    continue;
                }
                //查找一下云仓库存数量
                double cwareQuantity = storeProduct.getQuantity();
                // Negative stock is treated as none, so every unit the car needs counts as a
                // shortfall.
                if (cwareQuantity < 0) {
                    cwareQuantity = 0;
                }
                // Converts the sku quantity into cloud stock units: stock units per sku times the
                // number sold.
                double skuQuantity = ProductUtil.quantityMulti(
                        buyCar.getCwareQuantity(), buyCar.getSaleNum());
                LogUtils.a(
                        "某 sku 所占用的云仓库存数量skuQuantity = " + skuQuantity);

                mergeUseDetail(cwareUseDetailParams, buyCar.getCwareStoreId(),
                        buyCar.getCwareProductId(), cwareQuantity,
                        skuQuantity);
            }
        }
        String cwareUseDetailJson = ApiUtil.getJsonStringFromList(
                cwareUseDetailParams);
        // A positive gap between the total needed and the usable stock becomes a stock-out line;
        // e.g. 10 needed against 6 in stock gives a purchase number of 4.
        List<ConfirmStockOut> stockOutList = new ArrayList<>();
        //检查是否有库存不足数量
        for (CwareUseDetailParam param : cwareUseDetailParams) {
            double quantity = ProductUtil.moneySub(param.getTotalQuantity(),
                    param.getAgentUseQuantity());
            if (quantity <= 0) {
                continue;
            }
            StorePurchaseGoods.CwareProductsBean cwareProduct = CloudStoreUtils
                    .findStoreProductById(param.getCwareStoreId(),
                            param.getCwareProductId());
            ConfirmStockOut stockOut = new ConfirmStockOut.Builder()
                    .withCwareStoreId(param.getCwareStoreId())
                    .withCwareProductId(param.getCwareProductId())
                    .withPurchaseNum(quantity)
                    .withPresentNum(
                            computePresentQuantity(param.getCwareStoreId(),
                                    param.getCwareProductId(), quantity))
                    .withCwareProductName(cwareProduct.getProductName())
                    .withUnit(cwareProduct.getUnitName())
                    .withImageUrl(cwareProduct.getImgCover())
                    .withRuleRemark(
                            findPresentRemark(param.getCwareStoreId(),
                                    param.getCwareProductId())).build();
            stockOutList.add(stockOut);
        }
        // The first submit with shortages stops at the dialog; its confirm sets stockConfirmed and
        // calls submitOrder again, which then falls through to order creation.
        if (!stockConfirmed && NetUtil.isListNotEmpty(stockOutList)) {
            showStockTips(stockOutList);
            return;
        }

        // -1 means no card; buildOrderBody only sends useCardId when it is positive.
        long useCardId = -1;
        if (telmeLix != null) {
            useCardId = telmeLix.getAgentCardId();
        }
        // Freight sent here matches what refreshPrice shows: 0 for self-pickup, otherwise base
        // freight plus change and present freight from the cart.
        PickupOrderParamLocal paramLocal = new PickupOrderParamLocal.Builder().withOrderType(
                        "PICK_UP")
                .withFreightAmount(deliveryType == 1 ? 0 : freightAmount
                        + BuyCartUtil.getBuyStoreChangeAndPresentFreight(
                        goodsList))
                .withFastPayAmount(0)
                .withPaymentAmount(0)
                .withProductAmount(productTotal).withOrderAmount(orderTotal)
                .withPickUpAmount(pickUpTotal).withProductDetail(
                        productDetailJson)
                .withCwareStoreDetail(storeDetailJson)
                .withCwareUseDetail(cwareUseDetailJson)
                .withPeisongType(deliveryType)
                .withAgentCouponId(agentCouponId).withUseCardId(useCardId)
                .build();
        // The address id is attached only for express; buildOrderBody sends -1 for any other
        // delivery type.
        if (deliveryType == 2) {
            if (address != null) {
                paramLocal.setAddressId(address.getId());
            }
        }
        //执行下单
        ((OrderApi2) model).createPickupOrder(buildOrderBody(paramLocal),
                new ApiBaseCallbackX() {
                    @Override
                    public void onFailed(ApiBaseResponseX baseResponseX) {
                        // Present and change rule errors re-query freight so the rules on screen
                        // are replaced with the server's current ones; the two address and stock
                        // codes show their message through the unsupported-delivery view instead
                        // of a toast.
                        if (baseResponseX.getCode() == NetUtil.HTTP_ADDRESS_NOT_SUPPORT) {
                            ((PickupOrderView) view).showUnsupportedDelivery(
                                    baseResponseX.getMsg());
                        } else if (baseResponseX.getCode() == NetUtil.HTTP_CONFIRM_ORDER_STOCK_CHANGE) {
                            ((PickupOrderView) view).showUnsupportedDelivery(
                                    baseResponseX.getMsg());
                        } else if (baseResponseX.getCode() == NetUtil.CONFIRM_ORDER_PRESENT_ERROR) {
                            //重新拉取运费信息并刷新界面
                            refreshFreight();
                            ((PickupOrderView) view).showToastMsg(
                                    baseResponseX.getMsg());
                        } else if (baseResponseX.getCode() == NetUtil.CONFIRM_ORDER_CHANGE_ERROR) {
                            refreshFreight();
                            ((PickupOrderView) view).showToastMsg(
                                    baseResponseX.getMsg());
                        } else {
                            ((PickupOrderView) view).showToastMsg(
                                    baseResponseX.getMsg());
                        }
                    }

                    @Override
                    public void onSuccess(Object ot) {
                        CreatePickupOrderResp createPickupOrderResp = (CreatePickupOrderResp) ot;
                        //删除购物车数据
                        String saleType = "";
                        // The event posted depends on order type and pay scene, and for types 1, 2
                        // and 4 saleType is "NORMAL_BUY_ORDER"; any other order type leaves it
                        // empty.
                        if (orderType == 2) {
                            if (payScene == 2) {
                                EventBus.getDefault().post(
                                        new BaseEvent("delete_shop_mill_card",
                                                ""));
                                EventBus.getDefault().post(
                                        new BaseEvent(
                                                "refreshUserTelmeLixDetail", ""));
                            } else {
                                EventBus.getDefault().post(new BaseEvent("delete_shop", ""));
                            }
                            saleType = "NORMAL_BUY_ORDER";
                        } else if (orderType == 1) {
                            if (payScene == 2) {
                                EventBus.getDefault().post(new BaseEvent(
                                        "refreshUserTelmeLixDetail", ""));
                            } else {
                                EventBus.getDefault().post(
                                        new BaseEvent(
                                                "PICK_UP_SINGLE_CREATE_ORDER_SUCCESS",
                                                ""));
                            }
                            saleType = "NORMAL_BUY_ORDER";
                        } else if (orderType == 4) {
                            // Zero payable forces the pay types below to 1.
                            payableAmount = 0;
                            saleType = "NORMAL_BUY_ORDER";
                        }

                        // A merged order number takes priority; the plain order number is used
                        // only when it is empty.
                        String orderNo = createPickupOrderResp.getMergeOrderNo();
                        if (TextUtils.isEmpty(orderNo)) {
                            orderNo = createPickupOrderResp.getOrderNo();
                        }
                        int payType;
                        int payTypeX;
                        // Pay scene 4 selects pay type 2 and display type 2, other scenes 1 and 3,
                        // and a zero payable amount overrides both to 1; e.g. scene 4 with payable
                        // 0 gives 1 and 1.
                        if (payScene == 4) {
                            payTypeX = 2;
                            payType = 2;
                        } else {
                            payTypeX = 3;
                            payType = 1;
                        }

                        if (payableAmount == 0) {
                            payType = 1;
                            payTypeX = 1;
                        }
                        PayLocal payLocal = new PayLocal.Builder()
                                .withOrderNo(orderNo).withPayType(payType)
                                .withPayTypeShow(payTypeX).withPayScene(saleType)
                                .withOrderHkFee(payableAmount)
                                .withCustomPayScene(payScene).build();
                        long expireTimeStamp = TimeUtil.getTimeStampFromDateStr(
                                createPickupOrderResp.getCreateDate());
                        String tipsMsg = createPickupOrderResp.getTipsMsg();
                        // Without a server tip the pay screen opens at once; with one the same pay
                        // data waits behind a confirm dialog.
                        if (TextUtils.isEmpty(tipsMsg)) {
                            ((PickupOrderView) view).openPay(payLocal,
                                    expireTimeStamp);
                        } else {
                            ((PickupOrderView) view).showConfirmDialog(tipsMsg, payLocal,
                                    expireTimeStamp);
                        }
                    }
                });
    }

    /**
     * Redeem orders send zero for every amount and set no stock use detail, so buildOrderBody
     * leaves cwareUseDetail out; success goes straight to onOrderSubmitted with no payment step.
     */
    public void submitRedeemOrder(String storeDetailJson,
            String productDetailJson) {
        PickupOrderParamLocal paramLocal = new PickupOrderParamLocal.Builder().withOrderType(
                        "PICK_UP")
                .withFreightAmount(0) //礼包兑换, 不需要运费
                .withFastPayAmount(0)
                .withPaymentAmount(0)
                .withProductAmount(0)
                .withOrderAmount(0)  //礼包兑换的时候, 订单金额为 0
                .withPickUpAmount(0) //礼包兑换的时候, 提货金额为 0
                .withProductDetail(productDetailJson)
                .withCwareStoreDetail(storeDetailJson)
                .withPeisongType(deliveryType)
                .withAgentCouponId(agentCouponId).build();
        if (deliveryType == 2) {
            if (address != null) {
                paramLocal.setAddressId(address.getId());
            }
        }
        //执行下单
        ((OrderApi2) model).createRedeemOrder(buildOrderBody(paramLocal),
                new ApiBaseCallback() {
                    @Override
                    public void onFailed(String msg) {
                        ((PickupOrderView) view).showToastMsg(msg);
                    }

                    @Override
                    public void onSuccess(Object ot) {
                        CreateRedeemOrderResp resp
                                = (CreateRedeemOrderResp) ot;
                        ((PickupOrderView) view).onOrderSubmitted(resp.getOrderNo());
                    }
                });
    }

    /**
     * Maps the local order params to request fields; orderType is always "PICK_UP" here, whatever
     * the params hold.
     */
    public RequestBody buildOrderBody(PickupOrderParamLocal paramLocal) {
        Map<String, Object> params = new ParamsMap<>();
        params.put("orderType", "PICK_UP");
        params.put("freightAmount", paramLocal.getFreightAmount());
        params.put("fastPayAmount", paramLocal.getFastPayAmount());
        params.put("paymentAmount", paramLocal.getPaymentAmount());
        params.put("productAmount", paramLocal.getProductAmount());
        params.put("orderAmount", paramLocal.getOrderAmount());
        params.put("pickUpAmount", paramLocal.getPickUpAmount());
        params.put("productDetail", paramLocal.getProductDetail());
        params.put("cwareStoreDetail", paramLocal.getCwareStoreDetail());
        // Omitted when empty, as it is for redeem orders.
        if (!TextUtils.isEmpty(paramLocal.getCwareUseDetail())) {
            params.put("cwareUseDetail", paramLocal.getCwareUseDetail());
        }

        params.put("peisongType", paramLocal.getPeisongType());
        // Only express sends a real address id; any other delivery type sends -1.
        if (paramLocal.getPeisongType() == 2) {
            params.put("addressId", paramLocal.getAddressId());
        } else {
            params.put("addressId", -1);
        }
        // Coupon and card ids are sent only when positive, so 0 or -1 means none.
        if (paramLocal.getAgentCouponId() > 0) {
            params.put("agentCouponId", paramLocal.getAgentCouponId());
        }

        if (paramLocal.getUseCardId() > 0) {
            params.put("useCardId", paramLocal.getUseCardId());
        }
        return ApiUtil.getTargetRequestBody(params);
    }

    @Override
    public void onAddressChanged(AddressBean item) {
        // A null address is stored but freight is not re-queried, so the previous freight data and
        // totals stay as they are.
        address = item;

        if (address != null) {
            refreshFreight();
        }
    }

    @Override
    public void selectPickup() {
        // deliveryType must change before the query, because buildFreightBody reads it for
        // peisongType; the address id is forced to -1.
        deliveryType = 1;
        ((PickupOrderView) view).hideAddressSection();

        loadFreight(-1, buildProductDetailJson());
    }

    @Override
    public void selectDelivery() {
        // Freight is re-queried only when an address is known; otherwise totals keep the last
        // response until one is chosen.
        deliveryType = 2;
        ((PickupOrderView) view).showAddress(address);
        if (address != null) {
            refreshFreight();
        }
    }

    @Override
    public void showAddress() {
        ((PickupOrderView) view).openAddressList(address);
    }

    /**
     * context is cast to Activity, so the view must supply an Activity context; dialogs are
     * dismissed only while it is not finishing.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (!((Activity) context).isFinishing()) {
            if (confirmDialog != null) {
                confirmDialog.dismiss();
            }
            if (tipsDialog != null) {
                tipsDialog.dismiss();
            }
        }
    }

    /**
     * Opens the picker for one present rule; both indices must be valid for goodsList and that
     * group's present rules.
     */
    @Override
    public void showIxleZo(int groupIndex, int childIndex) {
        List<ProductIxleZo> rules = new ArrayList<>();
        rules.add(goodsList.get(groupIndex).getPresentRules().get(childIndex));
        ((PickupOrderView) view).showPicker(rules);
    }

    /**
     * Re-queries freight for the current address, or -1 when none is known, using all current
     * cars.
     */
    public final void refreshFreight() {
        long addressId = -1;
        if (address != null) {
            addressId = address.getId();
        }
        loadFreight(addressId, buildProductDetailJson());
    }

    /**
     * Redeem orders never reach the server: freight is 0 and prices are refreshed locally.
     */
    public void loadFreight(long addressId, String productDetailInfo) {
        if (orderType == 4) {
            //礼包兑换时不计运费
            freightAmount = 0;
            refreshPrice(freightAmount);
            return;
        }
        ((OrderApi2) model).queryFreight(
                buildFreightBody(addressId, productDetailInfo),
                new ApiBaseCallback() {
                    @Override
                    public void onFailed(String msg) {
                        ((PickupOrderView) view).showToastMsg(msg);
                    }

                    @Override
                    public void onSuccess(Object ot) {
                        // A failed query keeps the previous freightInfo and freightAmount; only a
                        // success replaces them.
                        freightInfo
                                = (FreightAndAreaLimitAndPresentAndChange) ot;
                        if (freightInfo.isFree()) {
                            freightAmount = 0;
                        } else {
                            freightAmount = freightInfo.getTotalFreight();
                        }
                        // Area limits go first so the pickup total and count that follow already
                        // skip limitType 2 cars.
                        applyProductAreaLimits(
                                freightInfo.getProductAreaLimits());
                        computePickupTotal();
                        refreshGoodsCount();
                        refreshPrice(freightAmount);
                        // Present and change rules are applied after the price refresh;
                        // applyChangeRules ends with refreshAll, which repeats count and price
                        // with the new rule freight included.
                        applyPresentRules(freightInfo.getIxleZoList());
                        applyChangeRules(freightInfo.getChangeRuleList());
                    }
                });
    }

    /**
     * Gives each car the change rule that fits it, then reorders each group so cars sharing a rule
     * id sit together, and keeps the rule only on the first car of each run so the option appears
     * once.
     */
    public void applyChangeRules(List<ProductChangeRule> changeRuleList) {
        for (BuyCarStoreGoods buyCarStoreGoods : goodsList) {
            List<BuyCar> buyCars = buyCarStoreGoods.getBuyCars();
            if (NetUtil.isListEmpty(buyCars)) {
                continue;
            }
            for (BuyCar buyCar : buyCars) {
                applyChangeRule(buyCar, changeRuleList);
            }
            //对购物车各个 item 进行排序操作, 将 changeRule 中 ruleId 相同的放到一起, 只显示一个选项, 别的不显示换货的部分.
            int buyCarSize = buyCars.size();
            try {
                // Moves each car next to the earliest earlier car with the same rule id; e.g.
                // A(r1), B(r2), C(r1) becomes A, C, B.
                for (int y = 1; y < buyCarSize; y++) {
                    for (int i = y - 1; i >= 0; i--) {
                        if (buyCars.get(i).getChangeRule() != null
                                && buyCars.get(y).getChangeRule() != null) {
                            if (buyCars.get(i).getChangeRule().getRuleId()
                                    == buyCars.get(y).getChangeRule()
                                    .getRuleId()) {
                                if (y != i + 1) {
                                    BuyCar tmpCar = buyCars.get(y);
                                    buyCars.remove(tmpCar);
                                    buyCars.add(i + 1, tmpCar);
                                    break;
                                }
                            }
                        }
                    }
                }
                // Walks back from the end, clearing the rule on a car whose predecessor has the
                // same rule id; in the example C loses its rule, so submit sends change products
                // only from A.
                for (int i = buyCarSize - 1; i > 0; i--) {
                    if (buyCars.get(i).getChangeRule() != null
                            && buyCars.get(i - 1).getChangeRule() != null) {
                        if (buyCars.get(i).getChangeRule().getRuleId()
                                == buyCars.get(i - 1).getChangeRule()
                                .getRuleId()) {
                            buyCars.get(i).setChangeRule(null);
                        }
                    }
                }
            } catch (Exception exception) {
                LogUtils.a(exception.fillInStackTrace());
            }


        }
        ((PickupOrderView) view).showGoodsList(goodsList);
        refreshAll();
    }

    /**
     * Unchecked presents are set to 0 first, so they drop out of submit, count and freight; the
     * matching rules then take the returned item lists by rule id, as shared objects.
     */
    @Override
    public void applyPresentSelection(List<ProductIxleZo> list) {
        //未勾选的赠品数量清零
        for (ProductIxleZo rule : list) {
            for (ProductIxleZo.ListBean listBean : rule.getList()) {
                if (!listBean.isChecked()) {
                    listBean.setProductNum(0);
                }
            }
        }
        for (BuyCarStoreGoods buyCarStoreGoods : goodsList) {
            List<ProductIxleZo> orgRules = buyCarStoreGoods.getPresentRules();
            for (ProductIxleZo orgRule : orgRules) {
                for (ProductIxleZo ixleZo : list) {
                    if (orgRule.getRuleId() == ixleZo.getRuleId()) {
                        orgRule.setList(ixleZo.getList());
                    }
                }
            }
        }
        ((PickupOrderView) view).showGoodsList(goodsList);
        refreshAll();
    }

    /**
     * The rule is cleared first so a car that no longer fits any rule loses its old one; if
     * several rules fit, the last one in the list wins.
     */
    public final void applyChangeRule(BuyCar buyCar,
            List<ProductChangeRule> changeRuleList) {
        if (NetUtil.isListEmpty(changeRuleList)) {
            buyCar.setChangeRule(null);
            return;
        }
        buyCar.setChangeRule(null);
        for (ProductChangeRule changeRule : changeRuleList) {
            if (changeRule.getCwareStoreId() != buyCar.getCwareStoreId()) {
                continue;
            }
            // Matches on the sku id, so every car of that sku in the same store gets the rule.
            List<Long> satisfyProductList = changeRule.getSatisfySkuIdList();
            if (satisfyProductList.contains(buyCar.getSkuId())) {
                buyCar.setChangeRule(changeRule);
            }
        }
    }

    /**
     * Each group's present rules are rebuilt from the response by store id; a null or empty
     * response leaves every group with an empty list, which drops earlier present choices.
     */
    public void applyPresentRules(List<ProductIxleZo> ixleZoList) {
        for (BuyCarStoreGoods buyCarStoreGoods : goodsList) {
            List<ProductIxleZo> goodsPresentRules = new ArrayList<>();
            if (!NetUtil.isListEmpty(ixleZoList)) {
                for (ProductIxleZo ixleZo : ixleZoList) {
                    if (buyCarStoreGoods.getCwareStoreId()
                            == ixleZo.getCwareStoreId()) {
                        goodsPresentRules.add(ixleZo);
                    }
                }
            }
            buyCarStoreGoods.setPresentRules(goodsPresentRules);
        }
        ((PickupOrderView) view).showGoodsList(goodsList);
    }

    /**
     * A null list leaves every buy car unchanged. Cars whose sku is not listed keep their earlier
     * limit. Submit is disabled only when every car is limitType 2.
     */
    public void applyProductAreaLimits(
            List<FreightAndAreaLimitAndPresentAndChange.ProductAreaLimits> areaLimits) {
        if (areaLimits == null) {
            return;
        }
        //记录是否所有商品的 limitType 都为 2
        boolean allAreaPickup = true;
        // Limits are matched by sku across all groups, so a sku appearing in two stores gets the
        // same limit in both.
        for (FreightAndAreaLimitAndPresentAndChange.ProductAreaLimits limits : areaLimits) {
            for (BuyCarStoreGoods buyCarStoreGoods : goodsList) {
                List<BuyCar> buyCars = buyCarStoreGoods.getBuyCars();
                for (BuyCar buyCar : buyCars) {
                    if (buyCar.getSkuId() == limits.getSkuId()) {
                        buyCar.setLimitType(limits.getLimitType());
                        buyCar.setLimitRemark(limits.getRemark());
                    }
                }
            }

        }
        // With no cars at all the flag stays true, so an empty cart also disables submit.
        for (BuyCarStoreGoods buyCarStoreGoods : goodsList) {
            for (BuyCar buyCar : buyCarStoreGoods.getBuyCars()) {
                if (buyCar.getLimitType() == null || buyCar.getLimitType() != 2) {
                    allAreaPickup = false;
                }
            }
        }
        ((PickupOrderView) view).showGoodsList(goodsList);
        if (allAreaPickup) {
            ((PickupOrderView) view).disableSubmit();
        } else {
            ((PickupOrderView) view).enableSubmit();
        }

    }

    /**
     * The response is saved through ShareUtil only; the local name shadows the goodsList field, so
     * the cart itself is unchanged.
     */
    public void loadStoreGoods() {
        if (orderType == 4) {
            return;
        }
        ((OrderApi2) model).queryStorePurchaseGoods(ApiUtil.getBaseRequestBody(),
                new ApiBaseCallback() {
                    @Override
                    public void onFailed(String msg) {
                        ((PickupOrderView) view).showToastMsg(msg);
                    }

                    @Override
                    public void onSuccess(Object ot) {
                        List<StorePurchaseGoods> goodsList = (List<StorePurchaseGoods>) ot;
                        //保存到本地
                        ShareUtil.saveAllStorePurchaseGoods(goodsList);
                    }
                });
    }

    /**
     * Failures are ignored, so the previous present rules stay in place.
     */
    public void loadPresentRules() {
        if (orderType == 4) {
            return;
        }
        ((OrderApi2) model).queryStorePresentRules(ApiUtil.getBaseRequestBody(),
                new ApiBaseCallback() {
                    @Override
                    public void onFailed(String msg) {
                    }

                    @Override
                    public void onSuccess(Object ot) {
                        List<StorePurchaseIxleZo> data = (List<StorePurchaseIxleZo>) ot;
                        // Cleared before refilling so repeated loads do not duplicate rules.
                        presentRules.clear();
                        for (StorePurchaseIxleZo rule : data) {
                            //用户在该云仓的等级数字不大于规则等级时才保留该赠品规则
                            if (CloudStoreUtils.findUserLevelOfStoreId(
                                    rule.getCwareStoreId()) <= rule.getAgentLevelId()) {
                                presentRules.add(rule);
                            }
                        }
                    }
                });
    }

    /**
     * Unlike submitOrder, this sends every car whatever its quantity, price or limit, with no rule
     * ids, for the freight query only.
     */
    public final String buildProductDetailJson() {
        List<BuyCarStoreGoods> goodsList = this.goodsList;
        List<ProductDetailParam> productDetailParams = new ArrayList<>();
        for (BuyCarStoreGoods item : goodsList) {
            List<BuyCar> list = item.getBuyCars();
            for (BuyCar buyCar : list) {
                productDetailParams.add(
                        new ProductDetailParam.Builder().withCwareStoreId(
                                buyCar.getCwareStoreId())
                                .withProductId(buyCar.getProductId())
                                .withProductNum(buyCar.getSaleNum())
                                .withProductPrice(buyCar.getLevelPrice())
                                .withSkuId(buyCar.getSkuId()).build());
            }
        }
        return ApiUtil.getJsonStringFromList(productDetailParams);
    }

    public RequestBody buildFreightBody(long addressId, String detailInfo) {
        Map<String, Object> params = new ParamsMap<>();
        params.put("addressId", addressId);
        params.put("productDetail", detailInfo);
        // Reads the current delivery type, so the caller must set deliveryType before building.
        params.put("peisongType", deliveryType);
        return ApiUtil.getTargetRequestBody(params);
    }

    @Override
    public void onSubmit() {
        submitOrder();
    }

    /**
     * Scales the present amount by how many purchase units fit; original 3, present 1 and now 7
     * give about 2.33.
     */
    public double calcProportionalQuantity(double original, double present,
            double now) {
        return now / original * present;
    }

    /**
     * Sums, per store, what the user's stock of each cloud product covers: agent price times the
     * pickup quantity, capped at the stock held.
     */
    public void computePickupTotal() {
        List<BuyCarStoreGoods> goodsList = this.goodsList;
        List<PickupStoreMoney> moneyList = new ArrayList<>();
        pickUpTotal = 0;
        UserInfo userInfo = ShareUtil.getUserInfo();
        // Without user info the total stays 0 and showGifts is not called.
        if (userInfo == null) {
            ((PickupOrderView) view).showToastMsg(2131951712);
            return;
        }
        List<UserInfo.CwareStoreLevelsBean> levels = userInfo.getCwareStoreLevels();
        Set<Object> set = new HashSet<>();
        for (UserInfo.CwareStoreLevelsBean level : levels) {
            set.add(level.getCwareStoreId());
        }
        for (BuyCarStoreGoods item : goodsList) {
            long storeTotalMoney = 0;
            List<BuyCar> list = item.getBuyCars();
            // Stores where the user has no level record add nothing.
            if (!set.contains(item.getCwareStoreId())) {
                continue;
            }
            if (!NetUtil.isListNotEmpty(list)) {
                continue;
            }
            // Only the first car's productType decides whether the whole group is counted.
            BuyCar buyCar0 = list.get(0);
            if (buyCar0.getProductType() != 1) {
                //只统计 productType 为 1 的商品
                continue;
            }
            Set<Long> productIdSet = new HashSet<>();
            for (BuyCar bc : list) {
                productIdSet.add(bc.getCwareProductId());
            }
            for (Long cwareProductId : productIdSet) {
                double perProductTotal = 0;
                StorePurchaseGoods.CwareProductsBean product
                        = CloudStoreUtils.findStoreProductById(
                        item.getCwareStoreId(), cwareProductId);
                if (product == null) {
                    continue;
                }
                double productQuantity = product.getQuantity();
                if (productQuantity <= 0) {
                    continue;
                }
                //每个云仓商品应当提货的数量
                double storeProductPickQuantity = 0;
                boolean reachStock = false;
                // Adds each non-limited car's stock units for this product; e.g. stock 5 with cars
                // needing 3 and 4 reaches 7, passes 5 and stops.
                for (BuyCar buyCar : list) {
                    if (buyCar.getLimitType() != null
                            && buyCar.getLimitType() == 2) {
                        //limitType 为 2 的商品不计入
                        continue;
                    }
                    if (buyCar.getCwareProductId() != cwareProductId) {
                        continue;
                    }
                    //将该sku数量转换为云仓库存数量
                    double cwareQuantity = ProductUtil.quantityMulti(
                            buyCar.getCwareQuantity(), buyCar.getSaleNum());
                    storeProductPickQuantity = ProductUtil.moneyAdd(
                            storeProductPickQuantity, cwareQuantity);
                    LogUtils.a(
                            "storeProductPickQuantity = " + storeProductPickQuantity);
                    if (storeProductPickQuantity >= productQuantity) {
                        reachStock = true;
                        break;
                    }
                }
                //未达到库存时按实际提货数量计算
                if (!reachStock) {
                    productQuantity = storeProductPickQuantity;
                }
                perProductTotal = ProductUtil.moneyMulti(
                        product.getAgentProductPrice(), productQuantity);
                // The double product is narrowed when added to the long total, so any fraction is
                // cut off.
                storeTotalMoney += perProductTotal;
            }
            if (storeTotalMoney > 0) {
                PickupStoreMoney storeMoney
                        = new PickupStoreMoney.Builder().withCwareName(
                        item.getCwareName()).withPickUpMoney(storeTotalMoney)
                        .build();
                moneyList.add(storeMoney);
            }
            pickUpTotal += storeTotalMoney;
        }
        ((PickupOrderView) view).showGifts(moneyList);
    }

    /**
     * Recomputes the product total from the cart, then passes freight plus change and present
     * freight, or 0 for self-pickup, into the order amount.
     */
    public void refreshPrice(int freight) {
        List<BuyCarStoreGoods> goodsList = this.goodsList;
        productTotal = BuyCartUtil.getBuyStoreTotalPrice(goodsList);
        ((PickupOrderView) view).showPrice(
                ProductUtil.getMoneyShow(productTotal));
        refreshOrderAmount(deliveryType == 1 ? 0 : freight + BuyCartUtil.getBuyStoreChangeAndPresentFreight(
                goodsList), productTotal, pickUpTotal);
    }

    /**
     * The freight passed in already includes change and present freight (0 for self-pickup, as the
     * order request sends). The pickUpTotal parameter
     * is shadowed, and the calculation uses the field.
     */
    public final void refreshOrderAmount(int freight, long productTotal,
            long pickUpTotal) {
        // Payable is order total minus pickup amount; e.g. freight 1000, products 5000 and pickup
        // 3000 give order 6000 and payable 3000, and with a card pickup becomes 5000, so payable
        // is 1000.
        long freightL = freight;
        orderTotal = freightL + productTotal;
        if (telmeLix != null) {
            //使用米卡时提货金额等于商品总额
            this.pickUpTotal = productTotal;
        }
        ((PickupOrderView) view).showTelmeLix(telmeLix, productTotal);
        payableAmount = orderTotal - this.pickUpTotal;
        ((PickupOrderView) view).showAmounts(
                ProductUtil.getMoneyShow(freightL),
                ProductUtil.getMoneyShow(orderTotal),
                ProductUtil.getMoneyShowWithoutUnit(payableAmount));
    }

    /**
     * Counts units of non-limited cars plus any change products chosen for them; presents are not
     * counted.
     */
    public final void refreshGoodsCount() {
        List<BuyCarStoreGoods> goodsList = this.goodsList;
        int count = 0;
        for (BuyCarStoreGoods item : goodsList) {
            for (BuyCar buyCar : item.getBuyCars()) {
                if (buyCar.getLimitType() != null && buyCar.getLimitType()
                        == 2) {
                    continue;
                }
                count += buyCar.getSaleNum();
                ProductChangeRule changeRule = buyCar.getChangeRule();
                if (changeRule == null) {
                    continue;
                }
                if (NetUtil.isListEmpty(changeRule.getChangeProductList())) {
                    continue;
                }
                List<ProductChangeRule.ChangeProductListBean> changeProductList = changeRule.getChangeProductList();
                for (ProductChangeRule.ChangeProductListBean changeProductListBean : changeProductList) {
                    if (changeProductListBean.getProductNum() > 0) {
                        count += changeProductListBean.getProductNum();
                    }
                }
            }
        }
        ((PickupOrderView) view).showCount(count);
    }

    /**
     * Returns -1 when no present rule exists for this store and product, 0 when the matching rules
     * have non-positive ratios, else the scaled amount from the first usable rule.
     */
    public final int computePresentQuantity(long cwareStoreId, long cwareProductId,
            double purchaseQuantity) {
        if (NetUtil.isListEmpty(presentRules)) {
            return -1;
        }
        boolean find = false;
        int presentQuantity = 0;
        for (StorePurchaseIxleZo rule : presentRules) {
            if (rule.getCwareStoreId() != cwareStoreId) {
                continue;
            }
            if (rule.getCwareProductId() != cwareProductId) {
                continue;
            }
            double r1 = rule.getPurchaseQuantity();
            double r2 = rule.getPresentQuantity();
            find = true;
            if (r1 <= 0 || r2 <= 0) {
                continue;
            }

            // The compound assignment narrows to int and cuts any fraction; rule 3 to 1 with 7
            // short gives 2.
            presentQuantity += calcProportionalQuantity(r1, r2, purchaseQuantity);
            break;
        }
        if (!find) {
            return -1;
        }
        return presentQuantity;
    }

    /**
     * Returns the remark of the first rule for this store and product, or an empty string when
     * none exists.
     */
    public final String findPresentRemark(long cwareStoreId, long cwareProductId) {
        if (NetUtil.isListEmpty(presentRules)) {
            return "";
        }
        for (StorePurchaseIxleZo rule : presentRules) {
            if (rule.getCwareStoreId() != cwareStoreId) {
                continue;
            }
            if (rule.getCwareProductId() != cwareProductId) {
                continue;
            }
            return rule.getRemark();
        }
        return "";
    }

    /**
     * cwareSku is the stock held and cwareSkuPurchase is what one sku needs; usable quantity is
     * the smaller of stock and the running total for the product.
     */
    public final void mergeUseDetail(List<CwareUseDetailParam> list,
            long cwareStoreId, long cwareProductId, double cwareSku,
            double cwareSkuPurchase) {
        LogUtils.a("agentUseQuantity = " + cwareSku + " , skuBuyQuantity = "
                + cwareSkuPurchase);
        for (CwareUseDetailParam detailParam : list) {
            if (detailParam.getCwareStoreId() == cwareStoreId
                    && detailParam.getCwareProductId() == cwareProductId) {
                // e.g. stock 6: a first sku needing 4 gives total 4 and use 4; a second needing 5
                // gives total 9 and use 6, a shortfall of 3.
                double newTotalQuantity = ProductUtil.moneyAdd(
                        detailParam.getTotalQuantity(), cwareSkuPurchase);
                detailParam.setTotalQuantity(newTotalQuantity);
                double agentUseQuantity = Math.min(cwareSku, newTotalQuantity);
                detailParam.setAgentUseQuantity(agentUseQuantity);
                return;
            }
        }
        double agentUseQuantity;
        if (cwareSku > cwareSkuPurchase) {
            agentUseQuantity = cwareSkuPurchase;
        } else {
            agentUseQuantity = cwareSku;
        }
        CwareUseDetailParam cwareUseDetailParam = new CwareUseDetailParam.Builder()
                .withCwareStoreId(cwareStoreId)
                .withCwareProductId(cwareProductId)
                .withAgentUseQuantity(agentUseQuantity)
                .withTotalQuantity(cwareSkuPurchase).build();
        list.add(cwareUseDetailParam);
    }

    /**
     * Expects a non-empty list, since the first entry is read directly; its store names fill the
     * saved tip template.
     */
    public void showStockTips(List<ConfirmStockOut> confirmStockOutList) {
        if (tipsDialog == null) {
            tipsDialog = new ConfirmDialog(context).builder();
        }
        String content = ShareUtil.getCwareDorveNexTips();
        //拼接出所有的店铺名称
        StringBuilder cwareNames = new StringBuilder();
        Set<Object> set = new HashSet<>();
        // The set keeps each store name once, in first-seen order, joined with "、".
        set.add(confirmStockOutList.get(0).getCwareStoreId());
        cwareNames.append(
                CloudStoreUtils.findStoreNameById(
                        confirmStockOutList.get(0).getCwareStoreId()));
        for (int i = 1; i < confirmStockOutList.size(); i++) {
            if (set.add(confirmStockOutList.get(i).getCwareStoreId())) {
                cwareNames.append("、").append(
                        CloudStoreUtils.findStoreNameById(
                                confirmStockOutList.get(i).getCwareStoreId()));
            }
        }
        // Replaces the "$cwareName$" placeholder in the saved template with the joined names.
        content = content.replace("$cwareName$", cwareNames.toString());
        LogUtils.a("content = " + content);
        tipsDialog.setContent(content).setStockOutList(confirmStockOutList)
                .setConfirmText("继续下单", new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Must be set before the call, or submitOrder would show this dialog
                        // again.
                        stockConfirmed = true;
                        submitOrder();
                    }
                }).show();
    }
}
