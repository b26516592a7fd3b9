/*
 * Submits an order: sends a prepared request body and answers through the callback; Clearable like
 * other models.
 */
package app.pending;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface OrderSubmitModel extends Clearable {
    void submitRequest(RequestBody requestBody, ApiBaseCallback callback);
}
