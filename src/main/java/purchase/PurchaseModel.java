/*
 * Clearable data source for purchase screens: it fetches a store's purchase caps and an order's
 * detail from a request body and reports each through a callback.
 */
package purchase;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface PurchaseModel extends Clearable {
    void fetchPurchaseLimits(RequestBody requestBody, ApiBaseCallback successCallback);
    void fetchOrderDetail(RequestBody requestBody, ApiBaseCallback successCallback);
}
