/*
 * Declares one clearable request that sends a prepared body and reports through an
 * ApiBaseCallback.
 */
package app.request;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface BasicRequestModel extends Clearable {
      void sendRequest(RequestBody requestBody, final ApiBaseCallback callback);
}
