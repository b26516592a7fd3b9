/*
 * Extends the pickup order model with a paged order search and a keyword history. The search
 * forwards the response data or message to the callback. The history is a JSON array of strings
 * under one SPUtils key, which addSearchHistory reads, edits and writes back whole, and which
 * clearSearchHistory overwrites.
 */
package order.search;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.entity.order.PickupOrderBase;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiManager;
import com.android.solove.yuncang.network.NetUtil;
import com.blankj.utilcode.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

import app.net.observer.BaseObserver;
import app.pickuporder.PickupOrderModelImpl;
import okhttp3.RequestBody;
import transformer.ResponseTransformer;

/**
 * The pickup order requests (buy again among them) plus the order search, and the recent search
 * keywords, kept newest first, at most MAX_HISTORY_COUNT, in SPUtils.
 */
public class PickupOrderSearchModelImpl extends PickupOrderModelImpl {

    static final int MAX_HISTORY_COUNT = 10;
    static final String EXTRA_SEARCH_HISTORY = "EXTRA_PICKUP_ORDER_SEARCH_HISTORY";

    public void searchPickupOrders(RequestBody requestBody, ApiBaseCallback<List<PickupOrderBase>> callback) {
        ApiManager.getOrderApi()
                .getPickupOrderSearchList(requestBody)
                .compose(new ResponseTransformer<>())
                .subscribe(new BaseObserver<ApiBaseResponse<List<PickupOrderBase>>>(true, disposables) {
                    @Override
                    public void onSuccess(ApiBaseResponse<List<PickupOrderBase>> response) {
                        // A response that arrives with a failed status is reported as a failure
                        // with its msg.
                        if (NetUtil.isHttpSuccess(response)) {
                            callback.onSuccess(response.getData());
                        } else {
                            callback.onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        callback.onFailed(message);
                    }
                });
    }

    /**
     * A null parse result becomes a new empty ArrayList; addSearchHistory edits the returned list
     * in place, so it must be modifiable.
     */
    public List<String> getSearchHistory() {
        List<String> list = JSON.parseArray(SPUtils.getInstance().getString(EXTRA_SEARCH_HISTORY), String.class);
        return list == null ? new ArrayList<>() : list;
    }

    /** A repeated keyword moves to the front; an empty one is not stored. */
    public void addSearchHistory(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // Example with history [a, b, c]: adding b removes it, then inserts it first, giving [b,
        // a, c]; adding a new keyword to ten entries makes eleven, and the loop drops the last and
        // oldest one.
        List<String> list = getSearchHistory();
        list.remove(keyword);
        list.add(0, keyword);
        while (list.size() > MAX_HISTORY_COUNT) {
            list.remove(list.size() - 1);
        }
        // The whole list is written back as one JSON string, replacing the stored value.
        SPUtils.getInstance().put(EXTRA_SEARCH_HISTORY, JSON.toJSONString(list));
    }

    public void clearSearchHistory() {
        SPUtils.getInstance().put(EXTRA_SEARCH_HISTORY, "");
    }
}
