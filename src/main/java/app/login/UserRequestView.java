package app.login;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiBaseCallbackX;

import okhttp3.RequestBody;

/**
 * Login reports through ApiBaseCallbackX, while the SMS request uses the plain ApiBaseCallback.
 */
public interface UserRequestView extends Clearable
{
    void requestLogin(RequestBody body, ApiBaseCallbackX callback);
    void requestSms(RequestBody body, ApiBaseCallback callback);
}
