/*
 * Runs a restocking screen: it keeps the product list, a per-row quantity and minimum, and a money
 * total that the view displays. showPurchaseGoods must run first, because every other method reads
 * goods and the arrays, whose indexes line up with goods.getCwareProducts(). updateGoodsCount
 * changes one row and recomputes the total and the gift count. selectGoods fetches purchase limits
 * into limitList and removeGoods writes gift rules onto the product beans that updatePresentTotal
 * reads. showLoading checks the quantities, may show a limit hint list instead of ordering, and
 * otherwise posts the order and starts payment.
 */
package app.purchase;

import android.app.Activity;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;
import com.android.solove.yuncang.entity.order.PayLocal;
import com.android.solove.yuncang.entity.order.PurchaseLocal;
import com.android.solove.yuncang.entity.store.StoreOrderSuccessMsg;
import com.android.solove.yuncang.entity.store.StorePurchaseGoods;
import com.android.solove.yuncang.entity.store.StorePurchaseGoods.CwareProductsBean;
import com.android.solove.yuncang.entity.store.StorePurchaseLimit;
import com.android.solove.yuncang.entity.store.StorePurchaseLimitLocal;
import com.android.solove.yuncang.entity.store.StorePurchaseIxleZo;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiUtil;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.network.url.ParamsMap;
import com.android.solove.yuncang.ui.buycar.pay.PayActivity;
import com.android.solove.yuncang.utils.feature.CloudStoreUtils;
import com.android.solove.yuncang.utils.feature.ProductUtil;
import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class PurchasePresenterImpl extends BasePresenter<GoodsListView, StorePurchasePresenter>
        implements StorePurchaseView {

    /**
     * Set only by showPurchaseGoods; removeGoods also mutates its product beans in place.
     */
    public StorePurchaseGoods goods;

    /**
     * One entry per product row, edited through updateGoodsCount and read by the total, gift and
     * order code.
     */
    public double[] quantities;//商品数量数组

    /**
     * A nonzero entry comes only from a product whose reported quantity is negative; showLoading
     * refuses to order below it.
     */
    public double[] minQuantities;

    /**
     * Rebuilt from scratch by updateTotal as the sum of price times quantity, in the same long
     * money unit as getAgentProductPrice.
     */
    public long totalAmount;//总金额

    /**
     * Holds StorePurchaseLimit items once the selectGoods request succeeds; it stays null before
     * then and keeps its old value if that request fails.
     */
    public List limitList;

    public PurchasePresenterImpl(GoodsListView view, StorePurchasePresenter model) {
        super(view, model);
    }

    @Override
    public void showPurchaseGoods(StorePurchaseGoods good) {
        // Every row defaults to quantity 1. A row whose quantity is negative gets its absolute
        // value as both quantity and minimum, so -3 yields quantity 3 and minimum 3.
        goods = good;
        view.showGoodsList(good.getCwareProducts());
        quantities = new double[good.getCwareProducts().size()];
        minQuantities = new double[good.getCwareProducts().size()];
        Arrays.fill(quantities, 1); //将数组元素的值全部赋值为 1
        Arrays.fill(minQuantities, 0);
        for (int i = 0; i < quantities.length; i++) { //进货数量
            double quantity = good.getCwareProducts().get(i).getQuantity();
            if (quantity < 0) {
                quantities[i] = Math.abs(quantity);
                minQuantities[i] = Math.abs(quantity);
            }
        }
        updateTotal();
    }

    @Override
    public void showLoading(boolean isCanPresent) {

        // A zero total means nothing is selected or every selected row is free, so no order or
        // limit check happens.
        if (totalAmount <= 0) { //总金额
            view.showToastMsg("请先输入进货数量");
            return;
        }

        //进货数量是否大于最小可进购数量
        for (int i = 0, len = quantities.length; i < len; i++) {
            LogUtils.a("numbers[i] = " + quantities[i] + " ,  minNumbers[i] = " + (minQuantities[i]));
            // Only the first row below its minimum is reported, with its formatted minimum and
            // unit, and the method stops there.
            if (quantities[i] < minQuantities[i]) {
                String msg = ProductUtil.formatOnlyTwo(minQuantities[i]);
                view.showToastMsg(goods.getCwareProducts().get(i).getProductName() + "本次最低进货数量为" + msg + goods.getCwareProducts().get(i).getUnitName());
                return;
            }
        }

        // The limit comparison runs only when the caller allows gifts and limits have been loaded;
        // otherwise the order goes straight out.
        if (isCanPresent && NetUtil.isListNotEmpty(limitList)) { //可以购买赠品
            List<StorePurchaseLimitLocal> maxLimit = new ArrayList<>();
            List<StorePurchaseLimitLocal> noLimit = new ArrayList<>();
            boolean isLimit = false;
            for (int i = 0, len = quantities.length; i < len; i++) {
                CwareProductsBean bean = goods.getCwareProducts().get(i);
                // A return of -1 means the product has no entry in limitList and counts as
                // unlimited.
                double productMaxPurchaseQuantity = findMaxQuantity(bean.getId(), limitList);
                LogUtils.a("numbers[" + i + "] = " + quantities[i] + ", productMaxPurchaseQuantity = " + productMaxPurchaseQuantity);
                // Rows with no quantity or a zero limit are left out of the hint list entirely.
                if (quantities[i] == 0 || productMaxPurchaseQuantity == 0) {//该项商品没有选择数量或者限制的数量为0
                    continue;
                }

                if (productMaxPurchaseQuantity == -1) {
                    LogUtils.a("后台没有限制 本次进货数量  getQuantity = " + quantities[i]);
                    noLimit.add(new StorePurchaseLimitLocal.Builder()
                            .withProductId(bean.getId())
                            .withProductName(bean.getProductName())
                            .withRemainQuantity(bean.getQuantity())
                            .withMaxQuantity(productMaxPurchaseQuantity)
                            .withUnitName(bean.getUnitName())
                            .withCanQuantity(quantities[i])
                            .withIsLimited(false)
                            .withPosition(i)
                            .build());
                    continue;
                }
                //当期库存数量超过最大限制
                if (bean.getQuantity() >= productMaxPurchaseQuantity) {
                    LogUtils.a("原本库存数量就已经超过最大限制了  getQuantity = " + bean.getQuantity());
                    maxLimit.add(new StorePurchaseLimitLocal.Builder()
                            .withProductId(bean.getId())
                            .withProductName(bean.getProductName())
                            .withRemainQuantity(bean.getQuantity())
                            .withMaxQuantity(productMaxPurchaseQuantity)
                            .withUnitName(bean.getUnitName())
                            .withCanQuantity(0)
                            .withIsLimited(true)
                            .withPosition(i)
                            .build());
                    isLimit = true;
                    continue;
                }

                // With stock 5, a request of 4 and a limit of 8, the final 9 exceeds 8, so only 8
                // - 5 = 3 can be bought.
                double finalQuantity = bean.getQuantity() + quantities[i];
                if (finalQuantity > productMaxPurchaseQuantity) { //进货之后的最终库存数量超过最大限制
                    double canQuantity = productMaxPurchaseQuantity - bean.getQuantity();
                    LogUtils.a("进货之后的最终库存数量超过最大限制 finalQuantity = " + finalQuantity + ", canQuantity = " + canQuantity);
                    maxLimit.add(new StorePurchaseLimitLocal.Builder()
                            .withProductId(bean.getId())
                            .withProductName(bean.getProductName())
                            .withRemainQuantity(bean.getQuantity())
                            .withMaxQuantity(productMaxPurchaseQuantity)
                            .withUnitName(bean.getUnitName())
                            .withCanQuantity(canQuantity)
                            .withIsLimited(true)
                            .withPosition(i)
                            .build());
                    isLimit = true;
                } else { //进货之后也没有超过最大限制
                    LogUtils.a("进货之后也没有超过最大限制");
                    noLimit.add(new StorePurchaseLimitLocal.Builder()
                            .withProductId(bean.getId())
                            .withProductName(bean.getProductName())
                            .withRemainQuantity(bean.getQuantity())
                            .withMaxQuantity(productMaxPurchaseQuantity)
                            .withUnitName(bean.getUnitName())
                            .withCanQuantity(quantities[i])
                            .withIsLimited(false)
                            .withPosition(i)
                            .build());
                }
            }

            if (NetUtil.isListNotEmpty(noLimit)) {
                // Unlimited rows are appended after the limited ones, so limited rows come first
                // in the hint list.
                maxLimit.addAll(noLimit);
            }

            // The hint list replaces ordering only if some row hit its limit; present is true if
            // any row, limited or not, can still take a positive quantity.
            if (isLimit && NetUtil.isListNotEmpty(maxLimit)) {
                boolean present = false;
                for (StorePurchaseLimitLocal b : maxLimit) {
                    if (b.getCanQuantity() > 0) {
                        present = true;
                        break;
                    }
                }
                view.showPresentHints(maxLimit, present);
                return;
            }
        }
        //下单
        model.createPurchaseOrder(buildOrderBody(goods, quantities, totalAmount), new ApiBaseCallback() {
            // totalAmount is read when the response arrives, so it reflects the quantities at that
            // moment rather than when the request was sent.
            public void onOrderSuccess(StoreOrderSuccessMsg response) {
                PayLocal payLocal = new PayLocal.Builder()
                        .withOrderNo(response.getOrderNo())
                        .withPayType(1)//支付方式
                        .withPayTypeShow(3)
                        .withPayScene("CLOUD_BUY_ORDER")//支付场景
                        .withOrderHkFee(totalAmount)//总价
                        .build();
                // The cast requires the view to be an Activity.
                PayActivity.startPay((Activity) view, payLocal, -1);//启动支付
            }

            @Override
            public void onFailed(String msg) {
                view.showToastMsg(msg);
            }

            @Override
            public void onSuccess(Object response) {
                // The response is cast to StoreOrderSuccessMsg before payment starts.
                onOrderSuccess((StoreOrderSuccessMsg) response);
            }
        });
    }

    @Override
    public void updateGoodsCount(int index, double number) {
        // No range check is made: index must be a valid row of the product list.
        quantities[index] = number;
        updateTotal();
        updatePresentTotal();
    }

    /**
     * 根据购买数量 计算赠送数量
     *
     * @param purchaseQuantity 购买数量
     * @param presentQuantity  赠送数量
     * @param quantity         进货数量
     */
    public double calcPresentQuantity(double purchaseQuantity, double presentQuantity, double quantity) {
        // Gifts scale linearly and are not rounded, e.g. a rule of 2 free per 10 bought gives 5.0
        // for 25 and 2.4 for 12.
        return (quantity / purchaseQuantity) * presentQuantity;
    }


    /**
     * 更新选中商品的总价
     */
    public void updateTotal() {
        // Reset first, because every row is re-summed on each call.
        totalAmount = 0;
        for (int i = 0; i < goods.getCwareProducts().size(); i++) {
            long singlePrice = goods.getCwareProducts().get(i).getAgentProductPrice();
            long orderAmount = ProductUtil.moneyMulti(singlePrice, quantities[i]);
            totalAmount += orderAmount;
        }
        // The formatted total, without unit and trailing zeros, is what the view receives through
        // showError.
        view.showError(ProductUtil.getMoneyShowWithoutUnitTrimZero(totalAmount));
    }

    /**
     * 更新赠送商品列表
     */
    public void updatePresentTotal() {
        // totalPresent is an int, so each += casts back to int and drops the fraction, e.g. 0 +
        // 2.4 gives 2, then 2 + 2.4 gives 4.
        int totalPresent = 0;
        for (int i = 0; i < quantities.length; i++) {
            double pruchaseQuantity = goods.getCwareProducts().get(i).getPurchaseQuantity();
            double presentQuantity = goods.getCwareProducts().get(i).getPresentQuantity();
            // Rows without a positive gift rule are skipped, which also keeps calcPresentQuantity
            // from dividing by zero.
            if (pruchaseQuantity <= 0 || presentQuantity <= 0) {
                continue;
            }
            totalPresent += calcPresentQuantity(pruchaseQuantity, presentQuantity, quantities[i]);
        }

        view.showCount(totalPresent);
    }

    /**
     * 下单
     *
     * @param goods  商品
     * @param number 数量
     */
    public RequestBody buildOrderBody(StorePurchaseGoods goods, double[] number, long amount) {
        //下单参数
        Map<String, Object> params = new ParamsMap<>();
        // Numeric values are sent as strings; the two payment amounts are fixed at zero.
        params.put("orderType", "PURCHASE");//商品类型，进货PURCHASE
        params.put("payType", "1");//支付形式
        params.put("agentLevelId", goods.getAgentLevelId() + "");//agent级别id
        params.put("cwareStoreId", goods.getCwareStoreId() + "");//进货仓库id
        params.put("orderAmount", amount + "");//订单总金额
        params.put("paymentAmount", "0");//在线支付费用
        params.put("fastPayAmount", "0");//快速支付费用
        // The product rows go as one JSON string inside the body rather than as a nested object.
        params.put("productDetail", ApiUtil.getJsonStringFromList(buildProductList(goods, number)));//商品明细
        return ApiUtil.getTargetRequestBody(params);
    }


    /**
     * 封装下单时提交的购物车
     *
     * @param goods  订单详情
     * @param number 数量
     */
    public final List<PurchaseLocal> buildProductList(StorePurchaseGoods goods, double[] number) {
        // Rows with zero or negative quantity are omitted, so the list can be shorter than the
        // product list or empty.
        List<PurchaseLocal> products = new ArrayList<>(goods.getCwareProducts().size());
        for (int i = 0, len = goods.getCwareProducts().size(); i < len; i++) {
            if (number[i] <= 0) {
                continue;
            }
            PurchaseLocal productsBean = new PurchaseLocal.Builder()
                    .withCwareStoreId(goods.getCwareStoreId() + "")//仓库id
                    .withCwareProductId(goods.getCwareProducts().get(i).getId() + "")//商品id
                    .withProductPrice(goods.getCwareProducts().get(i).getAgentProductPrice() + "")//商品单价
                    .withProductNum(ProductUtil.formatOnlyTwoToServer(number[i]))
                    .build();
            products.add(productsBean);//将符合情况的商品添加上
        }

        return products;
    }

    /**
     * Unlike buildOrderBody, the store id goes in as a long rather than a string.
     */
    public RequestBody buildStoreBody(long storeId) {
        Map<String, Object> params = new ParamsMap<>();
        params.put("cwareStoreId", storeId);
        return ApiUtil.getTargetRequestBody(params);
    }

    /**
     * Holds no resources to free.
     */
    @Override
    public void release() {

    }

    /**
     * 查找单个商品的最大限制数量
     *
     * @param productId 商品id
     */
    public double findMaxQuantity(long productId, List limitList) {
        // The first entry matching the product id wins, and -1 is returned when there is none.
        for (StorePurchaseLimit l : (List<StorePurchaseLimit>) limitList) {
            if (l.getCwareProductId() == productId) {
                return l.getMaxQuantity();
            }
        }
        return -1;
    }

    @Override
    public void selectGoods(long storeId) { //进货仓库

        // Limits are stored only on success; onFailed does nothing, so a failed request leaves
        // limitList as it was.
        model.getPurchaseLimit(buildStoreBody(storeId), new ApiBaseCallback() { //获取进货限制
            public void onLimitList(List response) {

                limitList = response;
            }

            @Override
            public void onFailed(String msg) {

            }

            @Override
            public void onSuccess(Object response) {
                onLimitList((List) response);
            }
        });
    }

    @Override
    public void removeGoods(long storeId) {

        model.getPurchasePresentHint(buildStoreBody(storeId), new ApiBaseCallback() { //获取赠送规则
            public void onPresentRules(List response) {
                // An empty rule list returns without notifying the view.
                if (NetUtil.isListEmpty(response)) {
                    return;
                }
                for (StorePurchaseIxleZo rule : (List<StorePurchaseIxleZo>) response) {
                    // A rule is skipped when the user's level for its store is greater than the
                    // rule's agentLevelId, e.g. level 3 against rule level 2.
                    if (CloudStoreUtils.findUserLevelOfStoreId(rule.getCwareStoreId()) > rule.getAgentLevelId()) {
                        continue;
                    }
                    // Needs goods to be loaded. Every bean with the product id is updated, and a
                    // later rule for the same product overwrites an earlier one.
                    for (CwareProductsBean bean : goods.getCwareProducts()) {
                        if (bean.getId() == rule.getCwareProductId()) {
                            bean.setPresentHint(rule.getRemark());
                            bean.setPresentQuantity(rule.getPresentQuantity());
                            bean.setPurchaseQuantity(rule.getPurchaseQuantity());
                        }
                    }
                }
                // The view gets the full response, including rules skipped above.
                view.showOrderList((List<StorePurchaseIxleZo>) response);
            }

            @Override
            public void onFailed(String msg) {

            }

            @Override
            public void onSuccess(Object response) {
                onPresentRules((List) response);
            }
        });
    }
}
