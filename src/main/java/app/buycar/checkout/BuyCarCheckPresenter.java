/*
 * Drives the shopping-cart screen. It reads cart rows from the model, groups them per warehouse
 * for the view, and keeps the select-all box and the settle bar in step with which rows are
 * checked. On settle it sends the checked rows to the server for a rule check, and the answer
 * comes back asynchronously into applyCheckRule. That method either opens order confirmation, or
 * rewrites rows through BuyCarManager, flags warehouse groups and fills the two limit maps that
 * later dialogs read. storeGoodsList is rebuilt by loadBuyCar and applyCheckRule, and view
 * positions passed to the click and dialog methods index into it.
 */
package app.buycar.checkout;

import app.db.BuyCarManager;
import account8.AccountModelImpl;
import com.android.solove.yuncang.architecture.mvp.BasePresenter;
import com.android.solove.yuncang.database.BuyCar;
import com.android.solove.yuncang.entity.confirmorder.SpuLimitBean;
import com.android.solove.yuncang.entity.product.BuyCarLimitGoods;
import com.android.solove.yuncang.entity.product.BuyCarLimitStore;
import com.android.solove.yuncang.entity.product.BuyCarStoreGoods;
import com.android.solove.yuncang.entity.product.CheckBuyRule;
import com.android.solove.yuncang.entity.product.LocalBuyItem;
import com.android.solove.yuncang.entity.user.UserInfo;
import com.android.solove.yuncang.eventbus.BaseEvent;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiUtil;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.network.url.ParamsMap;
import com.android.solove.yuncang.ui.buycar.confirmorder.ConfirmOrderActivity;
import com.android.solove.yuncang.utils.BaseUtil;
import com.android.solove.yuncang.utils.feature.BuyCartUtil;
import com.android.solove.yuncang.utils.feature.CloudStoreUtils;
import com.android.solove.yuncang.utils.feature.ProductUtil;
import com.android.solove.yuncang.utils.feature.ShareUtil;
import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.RequestBody;
import org.greenrobot.eventbus.EventBus;

public class BuyCarCheckPresenter extends BasePresenter<BuyCarView, BuyCarModel> implements BuyCarPresenter {

    /**
     * Cart rows grouped per warehouse, in the order last shown by the view. It is null until
     * loadBuyCar runs and is replaced rather than edited on reload. The section positions the view
     * passes in must refer to this list.
     */
    public List<BuyCarStoreGoods> storeGoodsList;
    /**
     * Single-pickup limits from the latest rule answer, keyed by cwareStoreId. Step 5 of
     * applyCheckRule replaces it with a fresh map on every run, so entries never carry over from
     * an older answer; showPickLimit reads it.
     */
    public HashMap<Long, List<BuyCarLimitStore>> pickLimitMap = new HashMap<>();
    /**
     * Quantity limits from the latest rule answer, keyed by cwareStoreId. Step 6 of applyCheckRule
     * rebuilds it on every run; showQuantityLimit reads it.
     */
    public HashMap<Long, List<BuyCarLimitStore>> quantityLimitMap = new HashMap<>();

    public BuyCarCheckPresenter(BuyCarView view, BuyCarModel model) {
        super(view, model);
    }

    @Override
    public void loadBuyCar() {
        // The select-all value set below counts every stored row, including ones that cannot be
        // bought. updateSelectState at the end then sets it again using only buyable rows, so that
        // later value is the one the view keeps.
        List<BuyCar> list = model.getBuyCarList();

        if (NetUtil.isListNotEmpty(list)) {
            // 判断是否都选中的全选
            int chooseItem = 0;
            for (BuyCar car : list) {
                if (car.isCheck()) {
                    chooseItem++;
                }
            }
            view.setSelectAll(chooseItem == list.size());
            // Rows are regrouped per warehouse here, so any earlier group flags such as pickup or
            // stock limits are gone until the next rule check sets them again.
            storeGoodsList = BuyCartUtil.transformBuyCarListToStoreGoodsList(list);
            view.showCartList((ArrayList) storeGoodsList);
            updateSettleBar();
        } else {
            // An empty list rather than null keeps later index-based methods and loops working on
            // a cart that has no rows.
            storeGoodsList = new ArrayList<>();
            view.showEmptyState();
        }
        updateSelectState();
    }

    @Override
    public void refreshState() {
        updateSettleBar();
        updateSelectState();
    }

    /**
     * Appends limitStore to the list kept under cwareStoreId, creating that list on first use. A
     * null map or store is ignored, and duplicates are kept. Example: two limit entries for
     * warehouse 7 give map[7] a list of two stores in arrival order.
     */
    public final void addLimitStore(HashMap<Long, List<BuyCarLimitStore>> map, long cwareStoreId, BuyCarLimitStore limitStore) {
        if (map == null || limitStore == null) {
            return;
        }
        if (map.containsKey(cwareStoreId)) {
            map.get(cwareStoreId).add(limitStore);
        } else {
            List<BuyCarLimitStore> stores = new ArrayList<>();
            stores.add(limitStore);
            map.put(cwareStoreId, stores);
        }
    }

    /**
     * Controls are enabled only if at least one row passes isSkuCanBuy. Select-all is then true
     * when every such buyable row is checked, and unchecked unbuyable rows do not count. An empty
     * list, or a list with no buyable row, turns both off.
     */
    public void updateSelectState() {
        if (NetUtil.isListEmpty(storeGoodsList)) {
            view.setSelectAll(false);
            view.setControlsEnabled(false);
            return;
        }

        for (BuyCarStoreGoods carStoreGoods : storeGoodsList) {
            List<BuyCar> carList = carStoreGoods.getBuyCars();
            for (BuyCar car : carList) {
                if (BuyCartUtil.isSkuCanBuy(car)) {
                    view.setControlsEnabled(true);
                    // 判断是否全选
                    boolean select = true;
                    // The whole list is rescanned once the first buyable row is found. The break
                    // at the inner loop only leaves one warehouse, but select is already false by
                    // then, so the remaining passes cannot change the result.
                    for (BuyCarStoreGoods storeGoods : storeGoodsList) {
                        for (BuyCar buyCar : storeGoods.getBuyCars()) {
                            if (!buyCar.isCheck() && BuyCartUtil.isSkuCanBuy(buyCar)) {
                                select = false;
                                break;
                            }
                        }
                    }
                    view.setSelectAll(select);
                    return;
                }
            }
        }

        view.setSelectAll(false);
        view.setControlsEnabled(false);
    }

    @Override
    public void onSettleClick() {
        settleAccount();
    }

    /**
     * Consumes the server rule answer in a fixed order. It first checks whether checkout can go
     * ahead, then syncs per-SKU state into the local database and reloads the groups. Next it
     * flags warehouses for cross-warehouse, first-pickup, pickup and quantity limits. A combined
     * limit dialog stops the method, and brand limits are checked only when there is no such
     * dialog.
     */
    public void applyCheckRule(final List<BuyCar> buyCars, CheckBuyRule checkBuyRule) {

        // 1. 判断是否满足要求
        boolean satisfied = isRuleSatisfied(buyCars, checkBuyRule);
        if (satisfied) {
            // The order screen gets the rows currently checked in storage, not the buyCars
            // argument, so any check changes made while the request was in flight are included.
            List<BuyCar> list = BuyCartUtil.getChooseBuyCarList();
            ConfirmOrderActivity.launchOrder(view.getViewContext(),
                    2, BuyCartUtil.transformBuyCarListToStoreGoodsList(list));
            return;
        }

        /*
         * 2. 校验购物车商品
         * a. 处理库存不足、已下架、可购数量不足等情况
         * */
        boolean hasStockOut = false;
        boolean hasOffShelf = false;
        boolean hasSalesLimit = false;
        boolean hasNoAllowBuy = false;
        boolean hasComingSoon = false;
        boolean hasBuyNumZero = false;
        // Server values are copied onto each local row, and the first matching branch decides its
        // fate. Not allowed, coming soon or out of stock unchecks the row; a sale count above the
        // server count is clamped; status 0 deletes the row; positive stock with a buy count of at
        // most zero also deletes it. SKUs with no local row are skipped.
        for (CheckBuyRule.SkuListBean skuListBean : checkBuyRule.getSkuList()) {
            BuyCar car = BuyCarManager.getInstance().findBySkuId(skuListBean.getSkuId());
            if (car != null) {
                car.setStatus(skuListBean.getStatus());
                car.setAllowBuy(skuListBean.getAllowBuy());
                // Negative server stock is stored as 0 before the stock-out test, so the database
                // never holds a negative stock count.
                car.setStockNum(Math.max(skuListBean.getStockNum(), 0));
                car.setOnSaleTime(skuListBean.getOnSaleTime());
                if (BuyCartUtil.isSkuNotAllowBuy(car)) {
                    hasNoAllowBuy = true;
                    car.setCheck(false);
                    BuyCarManager.getInstance().update(car);
                } else if (BuyCartUtil.isSkuTimeComingSoon(car.getStatus(), car.getOnSaleTime())) {
                    hasComingSoon = true;
                    car.setCheck(false);
                    BuyCarManager.getInstance().update(car);
                } else if (BuyCartUtil.isSkuStockOut(car.getStockNum())) {
                    hasStockOut = true;
                    car.setCheck(false);
                    BuyCarManager.getInstance().update(car);
                } else if (car.getSaleNum() > 0 && skuListBean.getBuyNum() > 0 && car.getSaleNum() > skuListBean.getBuyNum()) {
                    hasSalesLimit = true;
                    car.setSaleNum(skuListBean.getBuyNum());
                    car.setLimit(true);
                    car.setLimitNum(skuListBean.getBuyNum());
                    BuyCarManager.getInstance().update(car);
                } else if (car.getStatus() == 0) {
                    hasOffShelf = true;
                    BuyCarManager.getInstance().deleteBySkuId(car.getSkuId());
                } else if (skuListBean.getStockNum() > 0 && skuListBean.getBuyNum() <= 0) {
                    hasBuyNumZero = true;
                    BuyCarManager.getInstance().deleteBySkuId(car.getSkuId());
                }
            }
        }

        if (hasStockOut || hasOffShelf || hasNoAllowBuy || hasSalesLimit || hasComingSoon || hasBuyNumZero) {
            // Only one toast is shown. A zero buy count wins over off-shelf, and off-shelf wins
            // over the generic changed-info message.
            if (hasBuyNumZero) {
                view.showToastMsgLong("部分商品可购数量为0，暂时无法购买，请重新确认提交");
            } else if (hasOffShelf) {
                view.showToastMsgLong("部分商品已下架，暂时无法购买，请重新确认提交");
            } else {
                view.showToastMsgLong("部分商品信息发生变更，暂时无法购买，请重新确认提交");
            }
        }

        // 刷新界面
        storeGoodsList = BuyCartUtil.transformBuyCarListToStoreGoodsList(model.getBuyCarList());
        view.showCartList((ArrayList) storeGoodsList);
        EventBus.getDefault().post(new BaseEvent("CHECK_BUYCAR_FINISHED", ""));

        // Here canSettle only decides whether the cross-warehouse toast appears; the method does
        // not read it after that.
        boolean canSettle = true;
        /*
         * 3. 校验跨仓购规则
         * a. 超出跨仓限制提醒; 超出数量需要多少的提醒
         * */
        String cwareStoreName = "云仓";
        // When several warehouses exceed the cross limit, cwareStoreName ends as the last matched
        // one. Example: warehouses A and B both match, and the toast names only B. If the list has
        // entries but no group matches, no toast is shown.
        if (NetUtil.isListNotEmpty(checkBuyRule.getCrossStoreList())) {
            for (CheckBuyRule.CrossStoreListBean crossStoreListBean : checkBuyRule.getCrossStoreList()) {
                for (BuyCarStoreGoods carStoreGoods : storeGoodsList) {
                    if (carStoreGoods.getCwareStoreId() == crossStoreListBean.getCwareStoreId()) {
                        cwareStoreName = CloudStoreUtils.findStoreNameById(carStoreGoods.getCwareStoreId());
                        carStoreGoods.setRemainAmount(crossStoreListBean.getCrossLimitAmount());
                        canSettle = false;
                    }
                }
            }
        }
        if (!canSettle) {
            view.showToastMsgLong("" + cwareStoreName + "商品超出跨仓限提额度, 请修改后重试");
        }

        /*
         * 4.校验是否需要首次提货规则
         * */
        if (NetUtil.isListNotEmpty(checkBuyRule.getFirstPickLimit())) {
            for (CheckBuyRule.FirstPickLimitBean firstPickLimitBean : checkBuyRule.getFirstPickLimit()) {
                for (BuyCarStoreGoods carStoreGoods : storeGoodsList) {
                    if (carStoreGoods.getCwareStoreId() == firstPickLimitBean.getCwareStoreId()) {
                        carStoreGoods.setNeedFirstPickup(true);
                        carStoreGoods.setFirstPickupMoney(firstPickLimitBean.getPickAmount());
                    }
                }
            }
        }

        /*
         * 5.校验单次提货量规则
         * a. 按照cwareStoreId对list进行分组
         */
        pickLimitMap = new HashMap<>();
        if (NetUtil.isListNotEmpty(checkBuyRule.getLimitPickList())) {
            for (CheckBuyRule.LimitPickListBean limitPickListBean : checkBuyRule.getLimitPickList()) {
                String productName = CloudStoreUtils.findStoreProductNameById(limitPickListBean.getCwareStoreId(), limitPickListBean.getCwareProductId());

                List<BuyCarLimitGoods> productList = new ArrayList<>();
                // productType ends as the type of the last SKU found locally, and stays 0 when
                // none is found. In that case productList is empty but the limit store is still
                // recorded.
                int productType = 0;
                for (Long skuId : limitPickListBean.getSkuList()) {
                    BuyCar car = BuyCarManager.getInstance().findBySkuId(skuId);
                    if (car == null) {
                        continue;
                    }
                    productType = car.getProductType();
                    BuyCarLimitGoods goods = new BuyCarLimitGoods.Builder()
                            .withSpec(car.getSpec())
                            .withSkuId(car.getSkuId())
                            .withProductName(car.getProductName())
                            .withImageUrl(car.getImageUrl())
                            .build();
                    productList.add(goods);
                }

                BuyCarLimitStore limitStore = new BuyCarLimitStore.Builder()
                        .withCanPickupNum(limitPickListBean.getLimitQuantity())
                        .withCwareStoreId(limitPickListBean.getCwareStoreId())
                        .withProductType(productType)
                        .withCwareProductId(limitPickListBean.getCwareProductId())
                        .withCwareProductName(productName)
                        .withProductList(productList)
                        .build();
                addLimitStore(pickLimitMap, limitPickListBean.getCwareStoreId(), limitStore);

                // 如果超单次提货量，则该仓库内的所有商品都提示检查
                for (BuyCarStoreGoods carStoreGoods : storeGoodsList) {
                    if (carStoreGoods.getCwareStoreId() == limitPickListBean.getCwareStoreId()){
                        carStoreGoods.setPickupOutOfBound(true);
                        break;
                    }
                }
            }
        }

        /*
         * 6.校验单次配货量规则
         * a. 按照cwareStoreId对list进行分组
         */
        quantityLimitMap = new HashMap<>();
        if (NetUtil.isListNotEmpty(checkBuyRule.getCwareQuantityList())) {
            for (CheckBuyRule.CwareQuantityListBean cwareQuantityListBean : checkBuyRule.getCwareQuantityList()) {
                String productName = CloudStoreUtils.findStoreProductNameById(cwareQuantityListBean.getCwareStoreId(), cwareQuantityListBean.getCwareProductId());

                List<BuyCarLimitGoods> productList = new ArrayList<>();
                int productType = 0;
                for (Long skuId : cwareQuantityListBean.getSkuList()) {
                    BuyCar car = BuyCarManager.getInstance().findBySkuId(skuId);
                    if (car == null) {
                        continue;
                    }
                    productType = car.getProductType();
                    BuyCarLimitGoods goods = new BuyCarLimitGoods.Builder()
                            .withSpec(car.getSpec())
                            .withSkuId(car.getSkuId())
                            .withProductName(car.getProductName())
                            .withImageUrl(car.getImageUrl())
                            .build();
                    productList.add(goods);
                }
                // The excess is what was asked for minus what is allowed. Example: buyQuantity 12
                // and quantity 10 store 2 as the out-of-bound amount.
                double quantityDiff = cwareQuantityListBean.getBuyQuantity() - cwareQuantityListBean.getQuantity();
                BuyCarLimitStore limitStore = new BuyCarLimitStore.Builder()
                        // 库存不足了，使用了库存比较多的字段表示当前超出的库存
                        .withStockOutOfBoundNum(quantityDiff)
                        .withCwareStoreId(cwareQuantityListBean.getCwareStoreId())
                        .withProductType(productType)
                        .withCwareProductId(cwareQuantityListBean.getCwareProductId())
                        .withCwareProductName(productName)
                        .withProductList(productList)
                        .build();
                addLimitStore(quantityLimitMap, cwareQuantityListBean.getCwareStoreId(), limitStore);

                for (BuyCarStoreGoods carStoreGoods : storeGoodsList) {
                    if (carStoreGoods.getCwareStoreId() == cwareQuantityListBean.getCwareStoreId()){
                        // As in step 5, only the first group with a matching warehouse id is
                        // flagged.
                        carStoreGoods.setStockOutOfBound(true);
                        break;
                    }
                }
            }
        }

        // The adapter is refreshed after all group flags are set, so one redraw shows every flag
        // at once.
        view.refreshAdapter();
        updateSettleBar();

        // The null checks always pass because both maps were reassigned above. When either map has
        // entries, their lists are flattened into one dialog and the method returns, so step 7
        // brand limits are shown only when no pickup or quantity limit exists.
        if ((quantityLimitMap != null && quantityLimitMap.size() > 0) || (pickLimitMap != null && pickLimitMap.size() > 0)) {
            List<BuyCarLimitStore> quantityStoreList = new ArrayList<>();
            for (Long key : quantityLimitMap.keySet()) {
                List<BuyCarLimitStore> list = quantityLimitMap.get(key);
                if (NetUtil.isListNotEmpty(list)) {
                    quantityStoreList.addAll(list);
                }
            }

            List<BuyCarLimitStore> pickupStoreList = new ArrayList<>();
            for (Long key : pickLimitMap.keySet()) {
                List<BuyCarLimitStore> list = pickLimitMap.get(key);
                if (NetUtil.isListNotEmpty(list)) {
                    pickupStoreList.addAll(list);
                }
            }
            view.showSkuLimitDialog(quantityStoreList, pickupStoreList);
            return;
        }

        /*
         * 7.校验品牌限购
         */
        if (NetUtil.isListNotEmpty(checkBuyRule.getSpuLimitList())) {
            List<SpuLimitBean> spuLimits = new ArrayList<>();
            for (CheckBuyRule.SpuLimitListBean spuLimitListBean : checkBuyRule.getSpuLimitList()) {
                SpuLimitBean spuLimitBean = new SpuLimitBean();
                spuLimitBean.setSpuLimitNum(spuLimitListBean.getBuyNum());
                spuLimitBean.setSpuId(spuLimitListBean.getProductId());

                List<SpuLimitBean.SkuBase> skus = new ArrayList<>();
                int skuTotalCanBuyNum = 0;
                for (Long skuId : spuLimitListBean.getSkuList()) {
                    BuyCar car = BuyCarManager.getInstance().findBySkuId(skuId);
                    if (car == null) {
                        continue;
                    }
                    SpuLimitBean.SkuBase skuBase = new SpuLimitBean.SkuBase();
                    skuBase.setBuyNum(car.getSaleNum());
                    skuTotalCanBuyNum = skuTotalCanBuyNum + skuBase.getBuyNum();
                    // Each SKU's selectable maximum is capped by both its stored stock and the
                    // brand limit. Example: stock 10 and limit 5 give 5.
                    skuBase.setMaxNum(Math.min(car.getStockNum(), spuLimitListBean.getBuyNum()));
                    skuBase.setSkuId(car.getSkuId());
                    skuBase.setImageUrl(car.getImageUrl());
                    skuBase.setProductName(car.getProductName());
                    skuBase.setSpec(car.getSpec());
                    skus.add(skuBase);
                }

                LogUtils.a("skuTotalCanBuyNum = " + skuTotalCanBuyNum);
                // 多个sku并且总的sku大于品牌的限制
                if (skus.size() > 1 && skuTotalCanBuyNum > spuLimitBean.getSpuLimitNum()) {
                    spuLimitBean.setSkus(skus);
                    spuLimits.add(spuLimitBean);
                }
            }

            if (spuLimits.size() > 0) {
                view.showSpuLimits(spuLimits);
            }
        }
    }

    @Override
    public void onPause() {
        // The settle bar is refreshed before the local cart is uploaded when the screen pauses.
        updateSettleBar();
        uploadCart();
    }

    /**
     * With nothing checked, a toast is shown and no request is made. Otherwise two requests start:
     * the account call below, whose UserInfo result is saved through ShareUtil and whose failure
     * is ignored, and the rule check. The rule check does not wait for the account call, and each
     * checked row is sent as its skuId and saleNum.
     */
    public final void settleAccount() {
        List<BuyCar> buyCarList = BuyCartUtil.getChooseBuyCarList();
        if (NetUtil.isListEmpty(buyCarList)) {
            view.showToastMsg("请先选择要结算的商品");
            return;
        }

        new AccountModelImpl().submitEllaRioApply(ApiUtil.getBaseRequestBody(), new ApiBaseCallback() {
            @Override
            public void onSuccess(Object result) {
                handleUserInfo((UserInfo) result);
            }

            @Override
            public void onFailed(String msg) {

            }

            private void handleUserInfo(UserInfo userInfo) {
                UserInfo info = userInfo;
                ShareUtil.saveUserInfo(info);
            }
        }, false);

        // 获得本地购物车列表
        List<LocalBuyItem> req = new ArrayList<>();
        for (BuyCar car : buyCarList) {
            LocalBuyItem item = new LocalBuyItem(car.getSkuId(), car.getSaleNum());
            req.add(item);
        }
        requestCheckRules(buyCarList, req);
    }

    public void updateSettleBar() {
        // The count is the number of checked rows, not the units in them. Example: three checked
        // rows, one with saleNum 4, show "结算(3)". The total price comes from BuyCartUtil and is
        // formatted without a unit; with nothing checked the bar shows "0" and is disabled.
        List<BuyCar> buyCarList = BuyCartUtil.getChooseBuyCarList();
        if (NetUtil.isListNotEmpty(buyCarList)) {
            int totalNum = buyCarList.size();
            long totalMoney = BuyCartUtil.getBuyTotalPrice(buyCarList);
            String settleText = String.format(Locale.getDefault(), "结算(%d)", totalNum);
            String totalMoneyStr = ProductUtil.getMoneyShowWithoutUnit(totalMoney);
            view.setSettleInfo(settleText, totalMoneyStr);
            view.setSettleEnabled(true);
        } else {
            view.setSettleInfo("结算", "0");
            view.setSettleEnabled(false);
        }
    }

    /**
     * The check runs asynchronously through the model. On success the original buyCars list and
     * the answer go to applyCheckRule; on failure the server message is shown as a toast and the
     * cart is left unchanged.
     */
    public void requestCheckRules(final List<BuyCar> buyCars, List<LocalBuyItem> localBuyItems) {
        LogUtils.a("getBuyCarLimitRules");
        // 1. 异步获取服务端的限制规则
        model.fetchCheckRules(buildCheckRequestBody(localBuyItems), new ApiBaseCallback() {
            @Override
            public void onSuccess(Object result) {
                handleRule((CheckBuyRule) result);
            }

            @Override
            public void onFailed(String msg) {
                view.showToastMsg(msg);
            }

            private void handleRule(CheckBuyRule rule) {
                applyCheckRule(buyCars, rule);
            }
        });
    }


    /**
     * The items are serialised to one JSON string placed under the "list" key, and that map is
     * then turned into the request body.
     */
    public RequestBody buildCheckRequestBody(List<LocalBuyItem> localBuyItems) {
        ParamsMap<String, Object> map = new ParamsMap<>();
        map.put("list", ApiUtil.getJsonStringFromList(localBuyItems));
        return ApiUtil.getTargetRequestBody(map);
    }

    /**
     * A null rule counts as satisfied, which lets applyCheckRule go straight to the order screen.
     * Otherwise any checked row whose SKU entry shows too high a count, status 0, coming soon, not
     * allowed or out of stock fails. Any non-empty limit list also fails, even when every row
     * passes. Rows with no matching SKU entry are not tested.
     */
    public final boolean isRuleSatisfied(List<BuyCar> buyCarList, CheckBuyRule checkBuyRule) {
        if (checkBuyRule == null) {
            return true;
        }
        boolean satisfied = true;
        // 数量不能超，并且商家是上架状态
        for (BuyCar car : buyCarList) {
            if (!satisfied) {
                break;
            }
            for (CheckBuyRule.SkuListBean skuListBean : checkBuyRule.getSkuList()) {
                if (car.getSkuId() == skuListBean.getSkuId()) {
                    // A count equal to the server buy count still passes. Example: saleNum 2 with
                    // buyNum 2 is accepted, while saleNum 3 is rejected.
                    if (car.getSaleNum() > skuListBean.getBuyNum()
                            || skuListBean.getStatus() == 0
                            || BuyCartUtil.isSkuTimeComingSoon(skuListBean.getStatus(), skuListBean.getOnSaleTime())
                            || BuyCartUtil.isSkuNotAllowBuy(skuListBean.getAllowBuy())
                            || BuyCartUtil.isSkuStockOut(skuListBean.getStockNum())) {
                        satisfied = false;
                        break;
                    }
                }
            }
        }
        if (!satisfied) {
            return satisfied;
        }
        // 需首次提货的商品
        if (NetUtil.isListNotEmpty(checkBuyRule.getFirstPickLimit())) {
            satisfied = false;
        }
        // 跨仓提货限制
        if (NetUtil.isListNotEmpty(checkBuyRule.getCrossStoreList())) {
            satisfied = false;
        }
        // 需处理提货限制的商品
        if (NetUtil.isListNotEmpty(checkBuyRule.getLimitPickList())) {
            satisfied = false;
        }
        // 需处理配货限制的商品
        if (NetUtil.isListNotEmpty(checkBuyRule.getCwareQuantityList())) {
            satisfied = false;
        }
        if (NetUtil.isListNotEmpty(checkBuyRule.getSpuLimitList())) {
            satisfied = false;
        }

        return satisfied;
    }

    @Override
    public void showQuantityLimit(int position) {
        // 获得当前的仓库id
        BuyCarStoreGoods storeGoods = storeGoodsList.get(position);
        long cwareStoreId = storeGoods.getCwareStoreId();
        // The lookup yields null when step 6 recorded nothing for this warehouse, and that value
        // is passed to the view as is.
        List<BuyCarLimitStore> list = quantityLimitMap.get(cwareStoreId);
        view.showStoreLimitDialog(list);
    }

    public void uploadCart() {
        BuyCartUtil.uploadBuyCar();
    }

    @Override
    public void syncCart() {
        // 没有勾选的商品则不处理
        List<BuyCar> chosenList = BuyCartUtil.getChooseBuyCarList();
        List<BuyCar> all = model.getBuyCarList();
        // Checked rows are deleted from storage. When the checked count equals the stored count,
        // every row is cleared at once; otherwise only the checked rows are removed. The view is
        // reloaded only if the manager reports a change, but the upload event is posted whenever
        // something was checked.
        if (chosenList.size() > 0) {
            boolean needResetBuyCar = false;
            // 如果都选了删除全部
            if (chosenList.size() == all.size()) {
                needResetBuyCar = BuyCarManager.getInstance().deleteAll();
            } else {
                needResetBuyCar = BuyCarManager.getInstance().deleteList(chosenList);
            }

            if (needResetBuyCar) {
                loadBuyCar();
            }

            EventBus.getDefault().postSticky(new BaseEvent("upload_buyCar_immediately", ""));
        }
    }

    @Override
    public void onSkuClick(int sectionPosition, int skuPosition) {
        // The tapped row is found by section and row position in storeGoodsList, so both positions
        // must match the list last shown.
        view.showDeleteDialog(storeGoodsList.get(sectionPosition).getBuyCars().get(skuPosition).getSkuId());
    }

    @Override
    public void release() {

    }

    @Override
    public void onProductClick(int sectionPosition, int skuPosition) {
        // Rapid repeat taps are dropped, so the product page is opened only once per quick double
        // tap.
        if (!BaseUtil.isNotFastClick()) {
            return;
        }
        long productId = storeGoodsList.get(sectionPosition).getBuyCars().get(skuPosition).getProductId();
        view.openProductDetail(productId);
    }

    @Override
    public void showPickLimit(int position) {
        // 获得当前的仓库id
        BuyCarStoreGoods storeGoods = storeGoodsList.get(position);
        long cwareStoreId = storeGoods.getCwareStoreId();
        // As with quantity limits, a warehouse with no pickup entry yields null, which goes to the
        // view unchanged.
        List<BuyCarLimitStore> list = pickLimitMap.get(cwareStoreId);
        view.showCartLimitDialog(list);
    }

    @Override
    public void selectAll(boolean select) {
        if (NetUtil.isListEmpty(storeGoodsList)) {
            return;
        }

        for (BuyCarStoreGoods carStoreGoods : storeGoodsList) {
            List<BuyCar> carList = carStoreGoods.getBuyCars();
            for (BuyCar car : carList) {
                // Selecting checks only rows that are on sale, have enough stock and are allowed.
                // Other rows keep their current state, so an already checked unbuyable row stays
                // checked. Deselecting unchecks every row, and every row is saved either way.
                if (select) {
                    // 只选中可用的商品
                    if (BuyCartUtil.isSkuRealOnSale(car)
                            && BuyCartUtil.isSkuStockEnough(car.getStockNum())
                            && BuyCartUtil.isSkuAllowBuy(car.getAllowBuy())) {
                        car.setCheck(true);
                    }
                } else {
                    car.setCheck(false);
                }
                BuyCarManager.getInstance().save(car);
            }
        }
        // The select-all box is not recomputed here; only the list and the settle bar are
        // refreshed.
        view.refreshAdapter();
        updateSettleBar();
    }
}
