/*
 * Defines a clearable model contract that sends a payload request body and reports back through a
 * callback.
 */
package app.community4;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface PayloadView extends Clearable {
    void submitPayload(RequestBody body, ApiBaseCallback callback);
}
