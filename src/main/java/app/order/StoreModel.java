/*
 * Order-store data contract: update a pickup order's address, get freight and area limits, and get
 * the address list. Each call takes an Activity, a request body and an ApiBaseCallback.
 */
package app.order;

import android.app.Activity;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface StoreModel extends Clearable {
    void updatePickupOrderAddress(Activity activity, RequestBody body, ApiBaseCallback callback);
    void getFreightAndAreaLimit(Activity activity, RequestBody body, ApiBaseCallback callback);
    void getAddressList(Activity activity, RequestBody body, ApiBaseCallback callback);
}
