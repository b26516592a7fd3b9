/*
 * Runs a purchase check as two network steps followed by one local step. loadOrderDetail fetches
 * an order, shows it, takes the store id from its first line whose isPresentFlag is false, and
 * then calls loadLimits, which stores that store's per-product caps. checkPurchaseLimits reads
 * detail, storeId and limits, so it has to run after both responses have arrived. It matches order
 * quantities to the store's goods and compares stock plus order against each cap. It then either
 * hands the view the capped products or reports the purchase as allowed.
 */
package purchase;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;
import com.android.solove.yuncang.entity.order.StoreInOutOrderDetail;
import com.android.solove.yuncang.entity.store.StorePurchaseGoods;
import com.android.solove.yuncang.entity.store.StorePurchaseGoods.CwareProductsBean;
import com.android.solove.yuncang.entity.store.StorePurchaseLimit;
import com.android.solove.yuncang.entity.store.StorePurchaseLimitLocal;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiUtil;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.network.url.ParamsMap;
import com.android.solove.yuncang.utils.feature.CloudStoreUtils;
import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class PurchasePresenter extends BasePresenter<PurchaseView, PurchaseModel> implements PurchasePresenterApi {
    /**
     * Comes from the order's first line with isPresentFlag false. If no line matches, it keeps its
     * previous value, which is 0 at first.
     */
    private long storeId;
    /**
     * Holds the last order detail that had a non-null line list; checkPurchaseLimits reads it
     * without a null check.
     */
    private StoreInOutOrderDetail detail;
    /**
     * Replaced each time loadLimits succeeds; when it holds no entries, checkPurchaseLimits skips
     * all cap checks and reports the purchase allowed.
     */
    private List<StorePurchaseLimit> limits;

    public PurchasePresenter(PurchaseView view, PurchaseModel model) {
        super(view, model);
    }

    public RequestBody buildOrderBody(String orderNo, String type) {
        Map<String, Object> params = new ParamsMap<>();
        params.put("orderNo", orderNo);
        params.put("type", type);
        return ApiUtil.getTargetRequestBody(params);
    }

    public RequestBody buildStoreBody(long storeId) {
        Map<String, Object> params = new ParamsMap<>();
        params.put("cwareStoreId", storeId);
        return ApiUtil.getTargetRequestBody(params);
    }

    @Override
    public void loadOrderDetail(String orderNo, String type) {
        model.fetchOrderDetail(buildOrderBody(orderNo, type), new ApiBaseCallback<StoreInOutOrderDetail>() {

            @Override
            public void onSuccess(StoreInOutOrderDetail response) {
                // A null response or a missing line list only ends loading, and detail, storeId
                // and limits keep their earlier values.
                if (response != null && response.getList() != null) {
                    detail = response;
                    view.showOrderDetail(detail);
                    // Only the first line with isPresentFlag false sets storeId. If every line is
                    // flagged, the limits request still goes out with the old storeId.
                    for (StoreInOutOrderDetail.ListBean bean : response.getList()) {
                        if (!bean.isPresentFlag()) {
                            storeId = bean.getCwareStoreId();
                            break;
                        }
                    }
                    LogUtils.a("cwareStoreId = " + storeId);
                    loadLimits(storeId);
                } else {
                    view.dismissLoading();
                }
            }

            @Override
            public void onFailed(String message) {
                view.showToastMsg(message);
                view.dismissLoading();
            }
        });
    }

    /**
     * Linear search that returns the cap of the first entry with a matching product id. The result
     * -1 marks a product with no server cap, which is different from a cap of 0. Example: caps
     * [(7, 50)] give 50 for id 7 and -1 for id 8.
     */
    public double getMaxQuantity(long productId, List<StorePurchaseLimit> limits) {
        for (StorePurchaseLimit limit : limits) {
            if (limit.getCwareProductId() == productId) {
                return limit.getMaxQuantity();
            }
        }
        // 后台没有限制商品
        return -1;
    }

    @Override
    public void checkPurchaseLimits() {
        StorePurchaseGoods goods;
        // The goods are used without a null check, so an entry must exist for storeId.
        goods = CloudStoreUtils.findStorePurchaseGoodsByStoreId(storeId);
        LogUtils.a(goods);
        final List<CwareProductsBean> cwareProducts = goods.getCwareProducts();
        // numbers[i] holds the ordered quantity for the i-th product, index-aligned with
        // cwareProducts, and products absent from the order stay 0. If several order lines share a
        // product id, the last match overwrites the earlier ones.
        double[] numbers = new double[cwareProducts.size()];
        Arrays.fill(numbers, 0);
        for (int i = 0, size = cwareProducts.size(); i < size; i++) {
            long id = cwareProducts.get(i).getId();
            for (StoreInOutOrderDetail.ListBean detailItem : detail.getList()) {
                if (detailItem.getProductId() == id) {
                    numbers[i] = detailItem.getProductNum();
                }
            }
        }
        // If no caps are loaded, the whole comparison is skipped and the view is told the purchase
        // is allowed.
        if (NetUtil.isListNotEmpty(limits)) {
            // notLimitOut collects ordered products that are uncapped or stay within their cap,
            // and list collects those at or over a cap. notLimitOut is appended to list later, so
            // capped entries come first.
            List<StorePurchaseLimitLocal> notLimitOut = new ArrayList<>();
            List<StorePurchaseLimitLocal> list = new ArrayList<>();
            // Set once any product reaches or passes its cap; without it, the view is told the
            // purchase is allowed even when list has entries.
            boolean flag = false;
            for (int idx = 0, length = numbers.length; idx < length; idx++) {
                CwareProductsBean bean = goods.getCwareProducts().get(idx);
                double productMaxPurchaseQuantity = getMaxQuantity(bean.getId(), limits);
                LogUtils.a("numbers[" + idx + "] = " + numbers[idx] + ", productMaxPurchaseQuantity = " + productMaxPurchaseQuantity);
                // Products not in the order are skipped here and appear in neither list.
                if (numbers[idx] != 0) {
                    // 门店没有进货限制上限，默认不做限制，可随意进货
                    if (productMaxPurchaseQuantity == 0) {
                        // A cap of 0 leaves the product out of both lists. A cap of -1 below still
                        // records the product as unlimited, with canQuantity equal to the ordered
                        // amount.
                        continue;
                    }
                    // 门店没有进货限制上限，默认不做限制，可随意进货
                    if (productMaxPurchaseQuantity == -1) {
                        LogUtils.a("后台没有限制 本次进货数量  getQuantity = " + numbers[idx]);
                        notLimitOut.add(new StorePurchaseLimitLocal.Builder()
                                .withProductId(bean.getId())
                                .withProductName(bean.getProductName())
                                .withRemainQuantity(bean.getQuantity())
                                .withMaxQuantity(productMaxPurchaseQuantity)
                                .withUnitName(bean.getUnitName())
                                .withCanQuantity(numbers[idx])
                                .withIsLimited(false)
                                .withPosition(idx)
                                .build());
                    } else {
                        // 超过最大值了
                        if (bean.getQuantity() >= productMaxPurchaseQuantity) {
                            // Stock is already at or above the cap, so nothing more can be bought.
                            // Example: stock 60, cap 50 and order 5 give canQuantity 0.
                            LogUtils.a("原本库存数量就已经超过最大限制了  getQuantity = " + bean.getQuantity());
                            list.add(new StorePurchaseLimitLocal.Builder()
                                    .withProductId(bean.getId())
                                    .withProductName(bean.getProductName())
                                    .withRemainQuantity(bean.getQuantity())
                                    .withMaxQuantity(productMaxPurchaseQuantity)
                                    .withUnitName(bean.getUnitName())
                                    .withCanQuantity(0) // 剩余可进货数量
                                    .withIsLimited(true)
                                    .withPosition(idx)
                                    .build());
                            flag = true;
                            // 未超过最大值
                        } else {
                            // Example: stock 30, order 25 and cap 50 give a total of 55, which is
                            // over 50, so canQuantity is 50 - 30 = 20. With an order of 20 the
                            // total equals the cap, and the product goes to notLimitOut.
                            double totalNumberAfterBuy = bean.getQuantity() + numbers[idx];
                            // 存在超过最大值
                            if (totalNumberAfterBuy > productMaxPurchaseQuantity) {
                                double diff = productMaxPurchaseQuantity - bean.getQuantity();
                                LogUtils.a("进货之后的最终库存数量超过最大限制 finalQuantity = " + totalNumberAfterBuy + ", canQuantity = " + diff);
                                list.add(new StorePurchaseLimitLocal.Builder()
                                        .withProductId(bean.getId())
                                        .withProductName(bean.getProductName())
                                        .withRemainQuantity(bean.getQuantity())
                                        .withMaxQuantity(productMaxPurchaseQuantity)
                                        .withUnitName(bean.getUnitName())
                                        .withCanQuantity(diff) // 剩余可进货数量
                                        .withIsLimited(true)
                                        .withPosition(idx)
                                        .build());
                                flag = true;
                            } else {
                                LogUtils.a("进货之后也没有超过最大限制");
                                // 进货后，最大值也没超过，则当前位置不用超出显示
                                notLimitOut.add(new StorePurchaseLimitLocal.Builder()
                                        .withProductId(bean.getId())
                                        .withProductName(bean.getProductName())
                                        .withRemainQuantity(bean.getQuantity())
                                        .withMaxQuantity(productMaxPurchaseQuantity)
                                        .withUnitName(bean.getUnitName())
                                        .withCanQuantity(numbers[idx]) // 剩余可进货数量
                                        .withIsLimited(false)
                                        .withPosition(idx)
                                        .build());
                            }
                        }
                    }
                }
            }
            if (NetUtil.isListNotEmpty(notLimitOut)) {
                list.addAll(notLimitOut);
            }
            if (flag && NetUtil.isListNotEmpty(list)) {
                // Becomes true as soon as any entry in list has a positive canQuantity. That can
                // be a capped product with room left, or an uncapped or within-cap product ordered
                // in a positive amount.
                boolean canPurchaseSome = false;
                for (StorePurchaseLimitLocal bean : list) {
                    if (bean.getCanQuantity() > 0) {
                        canPurchaseSome = true;
                        break;
                    }
                }
                // Every product found in list, including the within-cap entries appended from
                // notLimitOut, is flagged to show the limit on the goods object passed to the
                // view, and its canQuantity is set as the limit. Products not in list are left
                // unchanged.
                for (int i = 0, size = cwareProducts.size(); i < size; i++) {
                    long id = cwareProducts.get(i).getId();
                    for (StorePurchaseLimitLocal bean : list) {
                        if (bean.getProductId() == id) {
                            cwareProducts.get(i).setShowLimitOut(true);
                            cwareProducts.get(i).setLimitPurchaseQuantity(bean.getCanQuantity());
                        }
                    }
                }
                view.showPurchaseLimits(list, canPurchaseSome, goods);
                // Returning here keeps showAllowed from also firing.
                return;
            }
        }
        // Reached when no caps are loaded, or when no ordered product has reached or passed its
        // cap.
        view.showAllowed();
    }

    @Override
    public void start() {}

    /**
     * Only stores the caps. It neither updates the view nor runs the check, so checkPurchaseLimits
     * sees the new caps only if it is called after this response arrives.
     */
    public void loadLimits(long storeId) {
        model.fetchPurchaseLimits(buildStoreBody(storeId), new ApiBaseCallback<List<StorePurchaseLimit>>() {


            @Override
            public void onSuccess(List<StorePurchaseLimit> response) {
                limits = response;
            }

            @Override
            public void onFailed(String message) {
                // On failure, the earlier caps stay in place.
                view.showToastMsg(message);
                view.dismissLoading();
            }

        });
    }
}
