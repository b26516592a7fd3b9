/*
 * Data-source contract that queries inventory with a request body and reports the outcome through
 * an ApiBaseCallback.
 */
package app.goods2;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface InventoryRepository extends Clearable {
    void queryInventory(RequestBody body, ApiBaseCallback callback);
}
