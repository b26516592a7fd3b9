/*
 * Declares a clearable model contract with two request operations, submit and cancel, each taking
 * a request body and a callback.
 */
package app.mvp.order;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface OrderActionView extends Clearable {

    void requestSubmit(RequestBody requestBody, ApiBaseCallback callback);

    void requestCancel(RequestBody requestBody, ApiBaseCallback callback);
}
