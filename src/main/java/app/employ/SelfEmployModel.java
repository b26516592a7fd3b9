/*
 * Model contract for loading and submitting self-employ info; each call takes a prepared request
 * body and reports the result through the callback.
 */
package app.employ;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface SelfEmployModel extends Clearable {

    void fetchSelfEmployInfo(RequestBody requestBody, ApiBaseCallback callback);

    void submitSelfEmployInfo(RequestBody requestBody, ApiBaseCallback callback);
}
