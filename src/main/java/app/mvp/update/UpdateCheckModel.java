/*
 * Declares a clearable model contract that submits an update check request body and reports the
 * outcome through a callback.
 */
package app.mvp.update;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface UpdateCheckModel extends Clearable {
    void submitUpdateCheck(RequestBody body, ApiBaseCallback callback);
}
