/*
 * Declares the one request that fetches a page of feedback entries and reports the result through
 * a callback.
 */
package app.feedback2;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface FeedbackModel extends Clearable {
    void requestFeedbackList(RequestBody requestBody, ApiBaseCallback callback);
}
