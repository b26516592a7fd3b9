/*
 * Declares a clearable account data source in which each operation takes a prepared request body
 * and reports its outcome through a callback instead of a return value; tryLogin alone uses the X
 * callback type.
 */
package account2;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiBaseCallbackX;

import okhttp3.RequestBody;

public interface AccountApiView extends Clearable {
    void checkAccount(RequestBody build, ApiBaseCallback apiBaseCallback);

    void tryLogin(RequestBody build, ApiBaseCallbackX callbackX);

    void fetchAccountInfo(RequestBody build, ApiBaseCallback callback);

    void sendSms(RequestBody build, ApiBaseCallback callback);

    void fetchAllCloudStores(RequestBody build, ApiBaseCallback callback);
}
