/*
 * Declares a single call fetching points, which takes a request body and reports the outcome
 * through the callback.
 */
package valvizo;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface ValviZoModel extends Clearable {
    void fetchPoints(RequestBody body, ApiBaseCallback callback);
}
