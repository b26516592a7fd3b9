package app.community.info;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

/**
 * Source of the community info list; the body is sent as given.
 */
public interface CommunityInfoApiView extends Clearable {
    void requestInfoList(RequestBody requestBody, ApiBaseCallback<Object> callback);
}
