/*
 * Network calls for the store-select screen: fetch user info and a dealer list, each from a
 * prebuilt RequestBody, with results reported through ApiBaseCallback.
 */
package storeselect;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface DealerRequester extends Clearable {
    void requestUserInfo(RequestBody requestBody, ApiBaseCallback apiBaseCallback);
    void requestDealerList(RequestBody requestBody, ApiBaseCallback apiBaseCallback);
}
