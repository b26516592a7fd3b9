/*
 * Five network calls for splash ads that fetch config, status, list and detail and report a click;
 * each sends a prebuilt RequestBody and delivers its outcome through an ApiBaseCallback, and the
 * requester as a whole is Clearable.
 */
package app.splash;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface AdRequester extends Clearable {
    void requestAdConfig(RequestBody requestBody, ApiBaseCallback apiBaseCallback);
    void requestAdStatus(RequestBody requestBody, ApiBaseCallback apiBaseCallback);
    void requestAdList(RequestBody requestBody, ApiBaseCallback apiBaseCallback);
    void requestAdDetail(RequestBody requestBody, ApiBaseCallback apiBaseCallback);
    void requestAdClick(RequestBody requestBody, ApiBaseCallback apiBaseCallback);
}
