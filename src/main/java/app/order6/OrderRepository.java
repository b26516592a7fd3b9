/*
 * Data-source contract with order detail and order status queries, each taking a request body and
 * reporting through an ApiBaseCallback.
 */
package app.order6;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface OrderRepository extends Clearable {
    void queryOrderDetail(RequestBody body, ApiBaseCallback callback);

    void queryOrderStatus(RequestBody body, ApiBaseCallback callback);
}
