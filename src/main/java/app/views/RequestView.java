/*
 * Clearable contract that fetches a list for a request body and reports the outcome through the
 * given callback.
 */
package app.views;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface RequestView extends Clearable {
    void fetchList(RequestBody requestBody, ApiBaseCallback apiBaseCallback);
}
