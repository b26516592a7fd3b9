/*
 * Network calls for addresses; each takes a prepared request body, answers through a callback, and
 * is Clearable.
 */
package app.address;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface AddressModel extends Clearable {
    void getAddressList(RequestBody requestBody, ApiBaseCallback callback);

    void deleteAddress(RequestBody requestBody, ApiBaseCallback callback);
}
