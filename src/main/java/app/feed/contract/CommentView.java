package app.feed.contract;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

/**
 * Posts a comment body. The result arrives through the given callback.
 */
public interface CommentView extends Clearable {

	public void submitComment(RequestBody body, ApiBaseCallback callback);

}
