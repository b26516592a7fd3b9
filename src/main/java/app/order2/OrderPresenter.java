/*
 * Loads paged orders and shows them. It builds a body with an optional status, startIndex and a
 * fixed size of 10, asks the order model, and maps the reply onto the view. A startIndex of 0
 * replaces the list or shows the empty page; other values append or show no more items. Failures
 * show a short toast and then the failed state.
 */
package app.order2;

import android.text.TextUtils;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiUtil;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.network.url.ParamsMap;
import com.android.solove.yuncang.utils.ToastUtil;

import java.util.List;

import okhttp3.RequestBody;

public class OrderPresenter extends BasePresenter implements OrderPresenterContract {

    public OrderPresenter(OrderViewContract view, OrderModel model) {
        super(view, model);
    }

    public RequestBody buildOrderParams(String orderStatus,int startIndex) {
        ParamsMap paramsMap = new ParamsMap();
        // TextUtils.isEmpty is true for both null and "", so either one leaves out the status key
        // entirely. For example, "2" with startIndex 0 sends status=2, startIndex=0 and size=10.
        if(!TextUtils.isEmpty(orderStatus)){
            paramsMap.put("status", orderStatus);
        }

        paramsMap.put("startIndex", startIndex + "");
        paramsMap.put("size", "10");

        RequestBody body = ApiUtil.getTargetRequestBody(paramsMap);
        return body;
    }

    @Override
    public void loadOrders(int tabPosition,String orderStatus, final int startIndex) {
        ((OrderModelContract) model).fetchCmallOrders(this.buildOrderParams(orderStatus, startIndex), new ApiBaseCallback() {
            @Override
            public void onSuccess(Object entity) {
                handleList((List) entity);
            }

            @Override
            public void onFailed(String errorMessage) {
                // The toast goes through ToastUtil directly rather than through the view, and only
                // then is the view told the load failed.
                ToastUtil.showShort(errorMessage);
                // 加载错误
                ((OrderViewContract) view).showLoadFailed();
            }

            private void handleList(List list) {
                // The checks use isListNotEmpty, the inverse of the goods list presenter's
                // isListEmpty, with the same outcomes. For example, a non-empty reply to
                // startIndex 0 calls setOrders.
                if (startIndex == 0) {
                    // 需要刷新整个列表
                    if (NetUtil.isListNotEmpty(list)) {
                       ((OrderViewContract) view).setOrders(list);
                    } else {
                        ((OrderViewContract) view).showEmptyPage();
                    }
                } else {
                    // 需要拼接列表
                    if (NetUtil.isListNotEmpty(list)) {
                        ((OrderViewContract) view).appendOrders(list);
                    } else {
                        ((OrderViewContract) view).showNoMore();
                    }
                }
            }
        });
    }


    /**
     * start() loads nothing; orders are fetched only through loadOrders.
     */
    @Override
    public void start() {

    }

}
