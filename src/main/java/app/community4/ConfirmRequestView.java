/*
 * Defines a clearable model contract that submits a prepared request body and reports the outcome
 * to a callback.
 */
package app.community4;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface ConfirmRequestView extends Clearable {
    void submitRequest(RequestBody body, ApiBaseCallback callback);
}
