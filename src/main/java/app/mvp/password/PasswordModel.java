/*
 * Declares the clearable model contract that sends a password change request body and reports the
 * outcome through a callback.
 */
package app.mvp.password;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface PasswordModel extends Clearable {
    void changePassword(RequestBody body, ApiBaseCallback callback);
}
