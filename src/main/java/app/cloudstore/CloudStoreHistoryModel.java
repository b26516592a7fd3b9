/*
 * Model contract for fetching cloud-store history: takes a request body, answers through a
 * callback, and can be cleared.
 */
package app.cloudstore;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

/**
 * 云仓历史记录
 */
public interface CloudStoreHistoryModel extends Clearable {
    void requestHistory(RequestBody body, ApiBaseCallback callback);
}
