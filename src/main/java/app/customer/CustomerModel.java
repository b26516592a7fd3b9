/*
 * Model contract that fetches the retail customer list for a request body and reports the outcome
 * through a callback; it is Clearable.
 */
package app.customer;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface CustomerModel extends Clearable {
    void fetchCustomers(RequestBody requestBody, ApiBaseCallback apiBaseCallback);
}
