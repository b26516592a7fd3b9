/*
 * Turns order screen requests into request bodies, runs them through the OrderActionModel and maps
 * each result onto the OrderActionView. Each action builds a parameter map with ParamsMap,
 * converts it with ApiUtil.getTargetRequestBody and hands it to the matching model method with an
 * anonymous callback. On success, the presenter shows a toast and notifies the view. Cancellations
 * and current-API receipt confirmation also post an UPDATE_ORDER_DATA event on the default
 * EventBus for any subscriber. The view and model are supplied through the BasePresenter
 * constructor and used as the inherited view and model fields.
 */
package order.action;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;
import com.android.solove.yuncang.architecture.mvp.MvpPresenter;
import com.android.solove.yuncang.entity.account.RefundDetail;
import com.android.solove.yuncang.entity.api.ApiBaseResponseX;
import com.android.solove.yuncang.eventbus.BaseEvent;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiBaseCallbackX;
import com.android.solove.yuncang.network.ApiUtil;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.network.url.ParamsMap;
import com.android.solove.yuncang.utils.ToastUtil;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import okhttp3.RequestBody;

public class OrderActionPresenter extends BasePresenter<OrderActionView, OrderActionModel> implements MvpPresenter {
    /**
     * 创建MVP模式中Presenter层的实现
     *
     * @param view  View能兼容MvpView即可
     * @param model Model能兼容Clearable即可
     */
    public OrderActionPresenter(OrderActionView view, OrderActionModel model) {
        super(view, model);
    }

    /**
     * Uses cancelOrder so failures keep their server code; old orders go through cancelOldOrder
     * and get text-only errors.
     */
    public void cancelOrder(long orderId, String orderNo, String orderType) {
        RequestBody body = buildOrderBody(orderId, orderNo, orderType);
        model.cancelOrder(body, new ApiBaseCallbackX<String>() {
            @Override
            public void onSuccess(String message) {
                view.showToastMsg("取消订单成功");
                view.onOrderCancelled();
                // Posted after the view is told, with payload "0". Under the same event name, the
                // status-change failure posts "-1" and current receipt confirmation posts "2".
                EventBus.getDefault().post(new BaseEvent("UPDATE_ORDER_DATA", "0"));
            }

            @Override
            public void onFailed(ApiBaseResponseX baseResponseX) {
                // Each failure code gets exactly one reaction. The status-change code refreshes
                // the view, shows a toast and posts an event. The parameter-error code opens a
                // dialog with the server message. Any other code, including observer failures,
                // only shows a toast.
                if (baseResponseX.getCode() == NetUtil.HTTP_ORDER_STATUS_CHANGE) {
                    view.onOrderStatusChanged();
                    view.showToastMsg("订单状态发生变更");
                    EventBus.getDefault().post(new BaseEvent("UPDATE_ORDER_DATA", "-1"));
                } else if (baseResponseX.getCode() == NetUtil.API_PARAM_ERROR) {
                    view.showFailureDialog(baseResponseX.getMsg());
                } else {
                    view.showToastMsg(baseResponseX.getMsg());
                }
            }
        });
    }

    /**
     * Success matches cancelOrder's success path. Failure is shown through ToastUtil directly
     * rather than through the view, with no branching by code.
     */
    public void cancelOldOrder(String orderNo, String orderType) {
        RequestBody body = buildCancelOldBody(orderNo, orderType);
        model.cancelOldOrder(body, new ApiBaseCallback<String>() {
            @Override
            public void onSuccess(String massage) {
                view.showToastMsg("取消订单成功");
                view.onOrderCancelled();
                EventBus.getDefault().post(new BaseEvent("UPDATE_ORDER_DATA", "0"));
            }

            @Override
            public void onFailed(String errorMsg) {
                ToastUtil.showShort(errorMsg);
            }
        });
    }

    /**
     * For example, buildOrderBody(12, "N1", "3") yields a body from orderId=12, orderNo="N1" and
     * orderType="3", with orderId boxed as a Long.
     */
    public RequestBody buildOrderBody(long orderId, String orderNo, String orderType) {
        Map<String, Object> map = new ParamsMap<>();
        map.put("orderId", orderId);
        map.put("orderNo", orderNo);
        map.put("orderType", orderType);
        return ApiUtil.getTargetRequestBody(map);
    }

    /**
     * Carries the same keys as buildReceiptBody; the old cancel call sends no orderId.
     */
    public RequestBody buildCancelOldBody(String orderNo, String orderType) {
        Map<String, Object> map = new ParamsMap<>();
        map.put("orderNo", orderNo);
        map.put("orderType", orderType);
        return ApiUtil.getTargetRequestBody(map);
    }

    public RequestBody buildReceiptBody(String orderNo, String orderType) {
        Map<String, Object> map = new ParamsMap<>();
        map.put("orderNo", orderNo);
        map.put("orderType", orderType);
        return ApiUtil.getTargetRequestBody(map);
    }

    /**
     * orderType is an int here, so the map holds an Integer instead of the String used by the
     * other builders.
     */
    public RequestBody buildReceiptOldBody(String orderNo, int orderType) {
        Map<String, Object> map = new ParamsMap<>();
        map.put("orderNo", orderNo);
        map.put("orderType", orderType);
        return ApiUtil.getTargetRequestBody(map);
    }

    /**
     * The view receives showRefundDetail only on success; a failure only shows the error text as a
     * toast.
     */
    public void requestRefundDetail(String orderNo, String preOrderNo) {
        RequestBody body = buildRefundBody(orderNo, preOrderNo);
        model.fetchRefundDetail(body, new ApiBaseCallback<RefundDetail>() {
            @Override
            public void onSuccess(RefundDetail data) {
                view.showRefundDetail(data);
            }

            @Override
            public void onFailed(String errorMsg) {
                view.showToastMsg(errorMsg);
            }
        });
    }


    /**
     * 请求参数：
     * orderNo：             订单编码
     * preOrderNo：          头订单编码
     */
    public RequestBody buildRefundBody(String orderNo, String preOrderNo) {
        Map<String, Object> map = new ParamsMap<>();
        map.put("orderNo", orderNo);
        map.put("preOrderNo", preOrderNo);
        return ApiUtil.getTargetRequestBody(map);
    }

    public void confirmReceipt(String orderNo, String orderType) {
        model.confirmReceipt(buildReceiptBody(orderNo, orderType), new ApiBaseCallback<String>() {
            @Override
            public void onSuccess(String data) {
                view.showToastMsg("确认收货成功");
                view.onReceiptConfirmed();
                EventBus.getDefault().post(new BaseEvent("UPDATE_ORDER_DATA", "2"));
            }

            @Override
            public void onFailed(String errorMsg) {
                view.showToastMsg(errorMsg);
            }
        });

    }

    /**
     * Differs from confirmReceipt in two ways: the body carries an int orderType, and success
     * posts no UPDATE_ORDER_DATA event.
     */
    public void confirmOldReceipt(String orderNo, int orderType) {

        model.confirmOldReceipt(buildReceiptOldBody(orderNo, orderType), new ApiBaseCallback<String>() {
            @Override
            public void onSuccess(String msg) {
                view.showToastMsg("确认收货成功");
                view.onReceiptConfirmed();
            }

            @Override
            public void onFailed(String errorMsg) {
                view.showToastMsg(errorMsg);
            }
        });
    }

    /**
     * Nothing is loaded at start; each request runs only when a caller invokes one of the action
     * methods.
     */
    @Override
    public void start() {}
}
