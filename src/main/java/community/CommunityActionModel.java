package community;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

/**
 * 提交相关现阶段只有提交动态和提交评论
 */

public interface CommunityActionModel extends Clearable {
    void requestRecommendDetail(RequestBody requestBody, ApiBaseCallback callback);

    /**
     * 提交评论
     */
    void submitComment(RequestBody requestBody, ApiBaseCallback callback);
}
