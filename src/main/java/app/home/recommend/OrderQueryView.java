/*
 * Declares five order queries, covering purchase and shipment lists, a detail, a status and a
 * summary. Each takes a prepared request body and answers through its ApiBaseCallback rather than
 * through a return value.
 */
package app.home.recommend;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface OrderQueryView extends Clearable {

    void queryPurchaseOrders(RequestBody params, ApiBaseCallback callback);

    void queryShipmentOrders(RequestBody params, ApiBaseCallback callback);

    void queryOrderDetail(RequestBody params, ApiBaseCallback callback);

    void queryOrderStatus(RequestBody params, ApiBaseCallback callback);

    void queryOrderSummary(RequestBody params, ApiBaseCallback callback);
}
