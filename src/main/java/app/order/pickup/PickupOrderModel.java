/*
 * Declares the data source for a pickup order screen: one call fetches the order detail, one the
 * logistics list, both through ApiBaseCallback.
 */
package app.order.pickup;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface PickupOrderModel extends Clearable {

    void fetchPickupOrderDetail(RequestBody requestBody, ApiBaseCallback callback);

    void fetchLogisticsList(RequestBody requestBody, ApiBaseCallback callback);
}
