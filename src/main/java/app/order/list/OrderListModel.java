/*
 * Model contract for the order list: it posts a prebuilt request body, reports the result through
 * a callback, and can be cleared.
 */
package app.order.list;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface OrderListModel extends Clearable {
    /**
     * 请求订单列表数据
     *
     * @param requestBody
     * @param callback
     */
    void fetchOrderList(RequestBody requestBody, ApiBaseCallback callback);
}
