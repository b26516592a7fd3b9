/*
 * Declares the two after-sale network operations; each takes a prepared request body and reports
 * its outcome through an ApiBaseCallback.
 */
package app.aftersale;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface AfterSaleModel extends Clearable {
    void loadAfterSaleDetail(RequestBody requestBody, ApiBaseCallback callback);

    void closeAfterSaleOrder(RequestBody requestBody, ApiBaseCallback callback);
}
