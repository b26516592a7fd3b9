/*
 * Declares three network calls for the feed screen; each takes a prebuilt okhttp RequestBody and
 * reports its outcome through an ApiBaseCallback.
 */
package app.community3;

import com.android.solove.yuncang.network.ApiBaseCallback;

import com.android.solove.yuncang.architecture.mvp.Clearable;

import okhttp3.RequestBody;

public interface FeedBodyRequester extends Clearable {
    void requestProductClick(RequestBody requestBody, ApiBaseCallback apiBaseCallback);
    void requestFeedList(RequestBody requestBody, ApiBaseCallback apiBaseCallback);
    void postLike(RequestBody requestBody, ApiBaseCallback apiBaseCallback);
}
