/*
 * Loads paged order lists for a tab. It builds a request body from type, status and page, asks the
 * OrderListContract model to fetch, and routes the result to the OrderListView. Page 0 shows the
 * list or the empty state. Later pages append or show that no more data exists. Any failure gives
 * a toast plus the error state. init copies the view's Context into context; until it runs, that
 * field is null.
 */
package app.mvp.orderlist;

import android.content.Context;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiUtil;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.network.url.ParamsMap;
import com.android.solove.yuncang.utils.ToastUtil;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class OrderTabPresenter extends BasePresenter implements OrderTabView {

    public Context context;


    public OrderTabPresenter(OrderListView view, OrderListContract model) {
        super(view, model);
    }

    public void init() {
        context = ((OrderListView) view).getContext();

    }

    /**
     * Wraps the four values in a ParamsMap and lets ApiUtil turn the map into the request body.
     */
    public RequestBody buildOrderParams(String type, int status, String startIndex) {
        RequestBody params;
        Map<String, Object> map = new ParamsMap<>();
        map.put("type", type);
        map.put("status", status);
        // startIndex carries the page number from loadOrderList as text, so page 2 is sent as "2".
        map.put("startIndex", startIndex);
        // size is always sent as the string "10", whatever the page.
        map.put("size", "" + 10);
        params = ApiUtil.getTargetRequestBody(map);
        return params;
    }

    @Override
    public void loadOrderList(String type, int status, int page) {

        // A model that does not implement OrderListContract fails here with ClassCastException.
        OrderListContract model = (OrderListContract) this.model;
        model.fetchOrderList(buildOrderParams(type, status, page + ""), new ApiBaseCallback() {
            @Override
            public void onSuccess(Object data) {
                // The payload is cast to List; a payload that is not a List throws
                // ClassCastException here.
                handleResult((List) data);
            }

            @Override
            public void onFailed(String msg) {
                // A failure shows both a short toast with the message and the view's error state.
                ToastUtil.showShort(msg);
                ((OrderListView) view).showError();
            }

            public void handleResult(List data) {
                // Page 0 is a fresh load: a non-empty list goes to showOrderList, and an empty or
                // null result shows the empty state.
                if (page == 0) {
                    if (NetUtil.isListNotEmpty(data)) {
                        ((OrderListView) view).showOrderList(data);
                    } else {
                        ((OrderListView) view).showEmpty();
                    }
                } else {
                    // Later pages with data are appended; an empty result, such as page 3
                    // returning nothing, calls showNoMore instead of showEmpty.
                    if (NetUtil.isListNotEmpty(data)) {
                        ((OrderListView) view).appendOrderList(data);
                    } else {
                        ((OrderListView) view).showNoMore();
                    }
                }
            }
        });
    }
}
