package app.feed.contract;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

/**
 * Sends a follow or unfollow request body. The result arrives through the callback.
 */
public interface LikeView extends Clearable {

	public void followOrNot(RequestBody body, ApiBaseCallback callback);
}
