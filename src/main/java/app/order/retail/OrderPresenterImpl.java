/*
 * Builds retail order requests from an order number, sends them through the OrderModel and hands
 * the results to the OrderView. The detail path regroups the order's items into plain items and
 * rule groups before display, while the logistics path passes the list straight through. The view
 * and model come from BasePresenter and are cast to the order types on each use, and those casts
 * depend on the constructor's arguments.
 */
package app.order.retail;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;
import com.android.solove.yuncang.entity.order.ProductIxleZo;
import com.android.solove.yuncang.entity.order.RetailOrderDetail;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiUtil;
import com.android.solove.yuncang.network.url.ParamsMap;
import com.android.solove.yuncang.utils.ToastUtil;
import com.android.solove.yuncang.utils.feature.PickupOrderUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class OrderPresenterImpl extends BasePresenter implements OrderPresenter {

    public OrderPresenterImpl(OrderView view, OrderModel model) {
        super(view, model);
    }

    /**
     * Wraps orderNo in a ParamsMap and turns it into a request body with
     * ApiUtil.getTargetRequestBody.
     */
    public RequestBody buildOrderBody(String orderNo) {
        Map<String, Object> params = new ParamsMap<>();
        params.put("orderNo", orderNo);
        return ApiUtil.getTargetRequestBody(params);
    }

    /**
     * Builds the logistics body the same way, carrying orderNo.
     */
    public RequestBody buildLogisticsBody(String storeId, String orderNo) {
        Map<String, Object> params = new ParamsMap<>();
        params.put("orderNo", orderNo);
        return ApiUtil.getTargetRequestBody(params);
    }

    @Override
    public void loadOrderDetail(String orderNo) {
        ((OrderModel) model).fetchOrderDetail(buildOrderBody(orderNo), new ApiBaseCallback() {
            @Override
            public void onSuccess(Object obj) {
                handleDetail((RetailOrderDetail) obj);
            }

            @Override
            public void onFailed(String error) {
                // Progress is hidden after the toast so that a failed load does not leave the
                // indicator showing.
                ToastUtil.showShort(error);
                ((OrderView) view).hideProgress();
            }

            // Splits the order's items. Items with ixleZoId 0 stay ordinary items. The others
            // are grouped by rule id into ProductIxleZo entries, and each entry's sendNum is
            // the sum of its items' num. Example: two items under rule 7 with num 1 and 2 give one
            // rule with sendNum 3 and two list entries.
            public void handleDetail(RetailOrderDetail orderDetailResponse) {
                ((OrderView) view).showOrderDetail(orderDetailResponse);
                // presentRules collects one entry per nonzero ixleZoId and itemList collects the
                // ordinary items; both are set back on the order, so its items end up holding only
                // the ordinary ones.
                ArrayList<ProductIxleZo> presentRules = new ArrayList<> ();
                ArrayList<RetailOrderDetail.ItemsBean> itemList = new ArrayList<> ();
                for (RetailOrderDetail.ItemsBean item : orderDetailResponse.getItems()) {
                    if (item.getIxleZoId() == 0){
                        itemList.add(item);
                        item.getNum();
                    }else{
                        long ixleZoId = item.getIxleZoId();
                        // Looks up an entry already made for this id; null means this is the first
                        // item under that rule, so a new entry with an empty list is created and
                        // added.
                        ProductIxleZo time = PickupOrderUtil.findIxleZoById(ixleZoId, presentRules);
                        if (time == null){
                            time = new ProductIxleZo();
                            time.setRuleId(ixleZoId);
                            // Each rule entry takes the store id of the order it came from.
                            time.setCwareStoreId(orderDetailResponse.getCwareStoreId());
                            time.setList(new ArrayList<>());
                            presentRules.add(time);
                        }
                        ProductIxleZo.ListBean listBean = new ProductIxleZo.ListBean();
                        listBean.setImgCover(item.getImgCover());
                        listBean.setProductName(item.getItemName());
                        listBean.setProductNum(item.getNum());
                        // sendNum grows by each item's num, and the item itself becomes one
                        // ListBean carrying its cover, name and count.
                        time.setSendNum(time.getSendNum()+item.getNum());
                        time.getList().add(listBean);
                    }
                    orderDetailResponse.setItems(itemList);
                    orderDetailResponse.setPresentRules(presentRules);
                }
                ((OrderView) view).showOrderDetail(orderDetailResponse);
            }

        });
    }


    @Override
    public void loadLogistics(String storeId, String orderNo) {
        ((OrderModel) model).fetchLogistics(buildLogisticsBody(storeId, orderNo), new ApiBaseCallback() {
            @Override
            public void onSuccess(Object obj) {
                handleList((List) obj);
            }

            @Override
            public void onFailed(String error) {
                ((OrderView) view).showToastMsg(error);
            }

            public void handleList(List data) {
                ((OrderView) view).showItems(data);
            }
        });
    }

    /**
     * Does nothing on start; loading begins only when loadOrderDetail or loadLogistics is called.
     */
    @Override
    public void start() {

    }

}
