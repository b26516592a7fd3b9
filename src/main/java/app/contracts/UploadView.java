/*
 * Clearable contract with one asynchronous call that submits a request body and reports the
 * outcome through the given callback.
 */
package app.contracts;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface UploadView extends Clearable {
    void submit(RequestBody requestBody, ApiBaseCallback apiBaseCallback);
}
