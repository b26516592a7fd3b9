/*
 * Declares the clearable model contract that fetches after-sales list data for a request body and
 * answers through a callback.
 */
package app.mvp.aftersales;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface AfterSalesModel extends Clearable {
    void requestAfterSalesList(RequestBody body, ApiBaseCallback callback);
}
