/*
 * Declares a clearable model contract that saves feedback from a request body and reports through
 * a callback.
 */
package app.feedback;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface SearchModel extends Clearable {
    void saveFeedback(RequestBody body, ApiBaseCallback callback);
}
