/*
 * Declares three network calls for community feeds: list, detail and like. Each takes a request
 * body and answers through a callback.
 */
package app.community;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface CommunityModel extends Clearable {

    void loadFeedList(RequestBody param, ApiBaseCallback callback);

    void loadFeedDetail(RequestBody param, ApiBaseCallback callback);

    void likeFeed(RequestBody param, ApiBaseCallback callback);

}
