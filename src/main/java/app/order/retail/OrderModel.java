/*
 * Declares the retail order detail and logistics requests, each answering through an
 * ApiBaseCallback; Clearable lets them be cleared.
 */
package app.order.retail;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface OrderModel extends Clearable {

    void fetchOrderDetail(RequestBody params, ApiBaseCallback callback);

    void fetchLogistics(RequestBody params, ApiBaseCallback callback);
}
