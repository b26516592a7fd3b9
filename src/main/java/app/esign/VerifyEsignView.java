/*
 * Clearable model contract that verifies identity from a request body, reporting through a
 * callback.
 */
package app.esign;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface VerifyEsignView extends Clearable {
    void verifyIdentity(RequestBody body, ApiBaseCallback callback);
}
