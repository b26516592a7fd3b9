/*
 * Declares the feed detail page's network calls, each taking a prepared request body and answering
 * through an ApiBaseCallback; the model is Clearable.
 */
package community;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

/**
 * 动态详情页的请求: 获取动态详情和点赞
 */

public interface CommunityActionModel extends Clearable {
    void requestRecommendDetail(RequestBody requestBody, ApiBaseCallback callback);

    void postLike(RequestBody requestBody, ApiBaseCallback callback);
}
