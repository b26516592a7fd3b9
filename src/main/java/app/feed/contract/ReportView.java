package app.feed.contract;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

/**
 * Sends a topic list request body. The result arrives through the callback.
 */
public interface ReportView extends Clearable {

	public void requestTopicList(RequestBody body, ApiBaseCallback callback);
}
