/*
 * Declares a clearable model contract with two request submissions, submitTelmeLix and
 * submitTelmeLixUpdate, each taking a request body and reporting through a callback.
 */
package app.telmelix;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface TelmeLixRequestView extends Clearable {
    void submitTelmeLix(RequestBody body, ApiBaseCallback callback);
    void submitTelmeLixUpdate(RequestBody body, ApiBaseCallback callback);
}
