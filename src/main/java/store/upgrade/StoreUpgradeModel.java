/*
 * Two cloud-store upgrade calls, each taking a prepared request body and reporting data or error
 * text through ApiBaseCallback.
 */
package store.upgrade;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface StoreUpgradeModel extends Clearable {
    public void requestKingUpdate(RequestBody body, ApiBaseCallback callback);

    public void requestKingPayData(RequestBody body, ApiBaseCallback callback);
}
