/*
 * Declares the two network calls of a pickup order page: its detail and its logistics list. Each
 * takes a request body and answers through a callback.
 */
package app.pickup;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface PickupOrderModel extends Clearable {

    /**
     * 加载订单详情
     */
    void fetchPickupOrderDetail(RequestBody param, ApiBaseCallback callback);

    /**
     * 加载物流信息
     */
    void fetchLogisticsList(RequestBody param, ApiBaseCallback callback);
}
