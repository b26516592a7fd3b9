/*
 * Loads a pickup order and its logistics through PickupOrderModel and forwards the results to
 * PickupOrderView. Request bodies are built as ParamsMap entries and turned into a body by
 * ApiUtil.getTargetRequestBody. Failures of either request are shown as toasts.
 */
package app.pickup;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;
import com.android.solove.yuncang.entity.order.old.OldPickupOrderDetail;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiUtil;
import com.android.solove.yuncang.network.url.ParamsMap;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class PickupOrderPresenterImpl extends BasePresenter implements PickupOrderPresenter {
    public PickupOrderPresenterImpl(PickupOrderView view, PickupOrderModel model) {
        super(view, model);
    }

    @Override
    public void start() {

    }

    /**
     * 构造获取订单详情入参，retPosType 未使用
     */
    public RequestBody buildPickupOrderBody(String orderInfoAddr, String retPosType) {
        Map<String, Object> paramsMap = new ParamsMap<>();
        paramsMap.put("orderNo", orderInfoAddr);
        return ApiUtil.getTargetRequestBody(paramsMap);
    }

    /**
     * 构造获取物流列表入参
     */
    public RequestBody buildLogisticsBody(String orderInfoId, String orderNo) {
        Map<String, Object> paramsMap = new ParamsMap<>();
        // Both values are sent: orderId carries the order info id and orderNo the order number.
        paramsMap.put("orderId", orderInfoId);
        paramsMap.put("orderNo", orderNo);
        return ApiUtil.getTargetRequestBody(paramsMap);
    }

    @Override
    public void loadPickupOrder(String orderNo) {
        ((PickupOrderModel) model).fetchPickupOrderDetail(buildPickupOrderBody(orderNo, "1"), new ApiBaseCallback<OldPickupOrderDetail>() {
            @Override
            public void onSuccess(OldPickupOrderDetail data) {
                ((PickupOrderView) view).showPickupOrderDetail(data);
            }

            // The loader is hidden explicitly on failure because showPickupOrderDetail is never
            // called in this case.
            @Override
            public void onFailed(String msg) {
                ((PickupOrderView) view).showToastMsg(msg);
                ((PickupOrderView) view).hideLoading();
            }
        });
    }

    @Override
    public void loadLogisticsList(String orderId, String orderNo) {
        ((PickupOrderModel) model).fetchLogisticsList(buildLogisticsBody(orderId, orderNo), new ApiBaseCallback<List>() {
            // The raw List is handed on unchecked. Its elements are the OldExpressBean entries
            // typed in the model's observer.
            @Override
            public void onSuccess(List datas) {
                ((PickupOrderView) view).showLogisticsList(datas);
            }

            // Unlike a failed detail load, a logistics failure does not call hideLoading.
            @Override
            public void onFailed(String msg) {
                ((PickupOrderView) view).showToastMsg(msg);
            }
        });
    }
}
