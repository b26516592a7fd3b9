/*
 * Clearable model contract that takes a request body and a callback for submission.
 */
package app.community2;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface SubmitContract extends Clearable {
    void submitRequest(RequestBody body, ApiBaseCallback callback);
}
