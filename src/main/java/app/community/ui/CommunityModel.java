/*
 * Model contract that posts a prepared request body and reports the untyped result through a
 * callback.
 */
package app.community.ui;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

/**
 * describe：社区介绍接口，参数获取的接口
 */
public interface CommunityModel extends Clearable {
    void postRequest(RequestBody requestBody, ApiBaseCallback<Object> callback);
}
