/*
 * Declares a clearable model contract that fetches data for a request body and reports through a
 * callback.
 */
package app.mvp.detail;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface FetchView extends Clearable {
    void fetchData(RequestBody body, ApiBaseCallback callback);
}
