package app.feed.contract;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

/**
 * Recommend list and like requests. Results arrive through the given callback.
 */
public interface OrderSubmitView extends Clearable {
    void requestRecommendList(RequestBody body, ApiBaseCallback callback);

    void postLike(RequestBody body, ApiBaseCallback callback);
}
