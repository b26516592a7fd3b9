package app.feed.contract;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

/**
 * Deletes a publish. The result arrives through the given callback.
 */
public interface CommentView extends Clearable {

	public void deletePublish(RequestBody body, ApiBaseCallback callback);

}
