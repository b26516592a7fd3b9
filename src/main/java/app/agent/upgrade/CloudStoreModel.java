/*
 * Network operations for activating or upgrading a cloud store: creating, checking and deleting
 * activate orders, fetching purchase goods and account info, and substitute payment. Each takes a
 * request body built by the caller and reports through the given callback.
 */
package app.agent.upgrade;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface CloudStoreModel extends Clearable {

    void deleteActivateOrder(RequestBody requestBody, ApiBaseCallback callback);

    void checkActivateOrder(RequestBody requestBody, ApiBaseCallback callback);

    void getPurchaseGoods(RequestBody requestBody, ApiBaseCallback callback);

    void getAccountInfo(RequestBody requestBody, ApiBaseCallback callback);

    void createActivateOrder(RequestBody requestBody, ApiBaseCallback callback);

    void substitutePay(RequestBody requestBody, ApiBaseCallback callback);
}
