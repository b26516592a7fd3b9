/*
 * Clearable model contract with one topic query that takes a prepared RequestBody and reports
 * through ApiBaseCallback.
 */
package product.topic;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface TopicRequestView extends Clearable
{
    void queryTopic(RequestBody requestBody,  ApiBaseCallback callback);
}
