package account.session;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

/**
 * The requests of an account switch: a new token for the chosen account, then its user info and
 * its account (deposit) info.
 */
public interface AccountModel extends Clearable {
    void refreshToken(RequestBody requestBody, ApiBaseCallback<Object> callback);

    void fetchUserInfo(RequestBody requestBody, ApiBaseCallback<Object> callback);

    void fetchAccountInfo(RequestBody requestBody, ApiBaseCallback<Object> callback);
}
