/*
 * Loads pickup order data through the model and reshapes it for the view. For the detail, each
 * store's goods are split: regular items stay in the store list and their quantities are summed
 * into the store total, while present items are grouped into ProductIxleZo rules keyed by
 * ixleZoId, each rule summing its items' quantities into sendNum. Both loads treat the "40045"
 * marker from the model alike: a toast, onOrderStatusChanged and an UPDATE_ORDER_DATA event. For
 * any other failure the detail load shows showLoadError, the logistics load a toast with the
 * message.
 */
package app.order.pickup;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;
import com.android.solove.yuncang.entity.order.PickupOrderDetail;
import com.android.solove.yuncang.entity.order.PickupOrderGoodsBean;
import com.android.solove.yuncang.entity.order.ProductIxleZo;
import com.android.solove.yuncang.eventbus.BaseEvent;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiUtil;
import com.android.solove.yuncang.network.url.ParamsMap;
import com.android.solove.yuncang.utils.feature.PickupOrderUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import okhttp3.RequestBody;

public class PickupOrderPresenterImpl extends BasePresenter implements PickupOrderPresenter {

    public PickupOrderPresenterImpl(PickupOrderView pickupOrderView, PickupOrderModel pickupOrderModel) {
        super(pickupOrderView, pickupOrderModel);
    }

    public void onDestroy() {

    }

    /**
     * orderType is put as an Integer, while orderNo goes in unchanged.
     */
    public RequestBody buildDetailRequest(String orderNo, int orderType) {
        Map<String, Object> map = new ParamsMap<>();
        map.put("orderNo", orderNo);
        map.put("type", orderType);

        return ApiUtil.getTargetRequestBody(map);
    }

    /**
     * Both ids are put exactly as given, each under its own key.
     */
    public RequestBody buildLogisticsRequest(String orderId, String orderNo) {
        Map<String, Object> map = new ParamsMap<>();
        map.put("orderId",orderId);
        map.put("orderNo",orderNo);

        return ApiUtil.getTargetRequestBody(map);
    }

    @Override
    public void loadPickupOrderDetail(String orderNo, int orderType) {
        ((PickupOrderModel) model).fetchPickupOrderDetail(buildDetailRequest(orderNo, orderType), new ApiBaseCallback() {
            @Override
            public void onSuccess(Object t) {
                // getCwareStoreList and each store's getList are iterated directly, so both must
                // be non-null.
                PickupOrderDetail pickupOrderDetail = (PickupOrderDetail) t;
                // Regroups each store's goods. Regular items stay in the list and are counted;
                // present items move into rules grouped by ixleZoId.
                List<PickupOrderDetail.CwareStoreListBean> cwareStoreListBeanList = pickupOrderDetail.getCwareStoreList();
                // The store beans are changed in place, so the view receives the same detail
                // object with regrouped lists.
                for (PickupOrderDetail.CwareStoreListBean cwareStoreListBean : cwareStoreListBeanList) {
                    List<ProductIxleZo> productIxleZoList = new ArrayList<>();
                    List<PickupOrderGoodsBean> pickupOrderGoodsBeanList = new ArrayList<>();
                    List<PickupOrderGoodsBean> originGoodsList = cwareStoreListBean.getList();
                    int productTotalNum = 0;
                    // Example: goods A regular qty 2, P1 present rule 7 qty 1, B regular qty 3, P2
                    // present rule 7 qty 2, P3 present rule 9 qty 1 give list [A, B] with total 5,
                    // and rules 7 (sendNum 3, two items) and 9 (sendNum 1, one item), in
                    // first-seen order.
                    for (PickupOrderGoodsBean pickupOrderGoodsBean : originGoodsList) {
                        if (!PickupOrderUtil.isOrderProductTypePresent(pickupOrderGoodsBean.getOrderProductType())) {
                            pickupOrderGoodsBeanList.add(pickupOrderGoodsBean);
                            productTotalNum += pickupOrderGoodsBean.getProductNum();
                            // Skipping the rule handling means present items never count toward
                            // productTotalNum.
                            continue;
                        }
                        long ixleZoId = pickupOrderGoodsBean.getIxleZoId();
                        // Looks only among rules built so far for this store, since
                        // productIxleZoList is new for each store.
                        ProductIxleZo existingRule = PickupOrderUtil.findIxleZoById(ixleZoId, productIxleZoList);
                        if (existingRule != null) {
                            ProductIxleZo.ListBean productPresentListItem = new ProductIxleZo.ListBean();
                            productPresentListItem.setImgCover(pickupOrderGoodsBean.getImageUrl());
                            productPresentListItem.setProductName(pickupOrderGoodsBean.getProductName());
                            productPresentListItem.setProductNum(pickupOrderGoodsBean.getProductNum());
                            // Adds this item's quantity to the rule's running sendNum.
                            existingRule.setSendNum(existingRule.getSendNum() + pickupOrderGoodsBean.getProductNum());
                            existingRule.getList().add(productPresentListItem);
                        } else {
                            // A new rule takes its ruleId and cwareStoreId from the first present
                            // item seen with that ixleZoId.
                            ProductIxleZo productIxleZo = new ProductIxleZo();
                            productIxleZo.setRuleId(ixleZoId);
                            productIxleZo.setCwareStoreId(pickupOrderGoodsBean.getCwareStoreId());
                            productIxleZo.setList(new ArrayList<>());
                            ProductIxleZo.ListBean productPresentListItem = new ProductIxleZo.ListBean();
                            productPresentListItem.setImgCover(pickupOrderGoodsBean.getImageUrl());
                            productPresentListItem.setProductName(pickupOrderGoodsBean.getProductName());
                            productPresentListItem.setProductNum(pickupOrderGoodsBean.getProductNum());
                            // Adds the first quantity onto whatever sendNum a new ProductIxleZo
                            // starts with.
                            productIxleZo.setSendNum(productIxleZo.getSendNum() + pickupOrderGoodsBean.getProductNum());
                            productIxleZo.getList().add(productPresentListItem);
                            productIxleZoList.add(productIxleZo);
                        }
                    }
                    // These setters replace the server's list, so afterwards getList holds only
                    // regular goods and present items live only in the rules.
                    cwareStoreListBean.setProductTotal(productTotalNum);
                    cwareStoreListBean.setList(pickupOrderGoodsBeanList);
                    cwareStoreListBean.setPresentRules(productIxleZoList);
                }
                ((PickupOrderView) view).showPickupOrderDetail(pickupOrderDetail);
            }

            @Override
            public void onFailed(String errorMsg) {
                // Matches the "40045" marker sent by the model; a null message shows the load error.
                if ("40045".equals(errorMsg)) {
                    ((PickupOrderView) view).showToastMsg("订单状态发生变更");
                    ( (PickupOrderView) view).onOrderStatusChanged();
                    // Posted on the default EventBus after the view is told, carrying
                    // UPDATE_ORDER_DATA with the value -1.
                    EventBus.getDefault().post(new BaseEvent("UPDATE_ORDER_DATA", "-1"));
                } else {
                    ((PickupOrderView) view).showLoadError();
                }
            }
        });
    }

    @Override
    public void loadLogisticsList(String orderId, String orderNo) {
        ((PickupOrderModel) model).fetchLogisticsList(buildLogisticsRequest(orderId, orderNo), new ApiBaseCallback() {
            @Override
            public void onSuccess(Object t) {
                ((PickupOrderView) view).showLogisticsList((List) t);
            }

            @Override
            public void onFailed(String errorMsg) {
                // Same marker handling as the detail load; only the fallback differs, toasting the
                // message instead of showLoadError.
                if ("40045".equals(errorMsg)) {
                    ((PickupOrderView) view).showToastMsg("订单状态发生变更");
                    ((PickupOrderView) view).onOrderStatusChanged();
                    EventBus.getDefault().post(new BaseEvent("UPDATE_ORDER_DATA", "-1"));
                } else {
                    ((PickupOrderView) view).showToastMsg(errorMsg);
                }
            }
        });
    }
}
