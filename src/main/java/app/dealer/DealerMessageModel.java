/*
 * Model contract for fetching the dealer message list: request body in, callback out, clearable.
 */
package app.dealer;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

/**
 * 消息列表
 */
public interface DealerMessageModel extends Clearable {
    void requestMessages(RequestBody body, ApiBaseCallback callback);
}
