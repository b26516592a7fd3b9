/*
 * Network calls for password reset; each takes a built request body, answers through a callback,
 * and is Clearable.
 */
package app.password;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface PasswordModel extends Clearable {
    void resetLoginPassword(RequestBody requestBody, ApiBaseCallback callback);

    void sendSms(RequestBody requestBody, ApiBaseCallback callback);
}
