/*
 * Request contract with one upload call that posts a body and answers through an untyped callback.
 */
package app.view.upload;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface UploadRequestView extends Clearable {

    void uploadRequest(RequestBody body, ApiBaseCallback callback);
}
