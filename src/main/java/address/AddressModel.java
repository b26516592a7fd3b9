/*
 * Declares the address network calls a presenter can make: delete, area list, update, distinguish
 * and save. Each one takes a prepared request body and answers through the given callback.
 */
package address;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface AddressModel extends Clearable {
    void deleteAddress(RequestBody body, ApiBaseCallback callback);

    void getAreaList(RequestBody body, ApiBaseCallback callback);

    void updateAddress(RequestBody body, ApiBaseCallback callback);

    void distinguishAddress(RequestBody body, ApiBaseCallback callback);

    void saveNewAddress(RequestBody body, ApiBaseCallback callback);
}
