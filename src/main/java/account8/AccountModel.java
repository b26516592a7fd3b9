package account8;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface AccountModel extends Clearable {

    void fetchAccountInfo(RequestBody requestBody, ApiBaseCallback callback);

    /**
     * Fetch and submit both take isLoadNew alongside the request body and callback.
     */
    void fetchEllaRioApply(RequestBody requestBody, ApiBaseCallback callback, boolean isLoadNew);

    void submitEllaRioApply(RequestBody requestBody, ApiBaseCallback callback, boolean isLoadNew);

    /**
     * The account, the user and the apply info, as AccountPresenterImpl loads them; showLoading shows
     * the loading dialog while the request runs.
     */
    void fetchAccountInfo(RequestBody requestBody, ApiBaseCallback callback, boolean showLoading);

    void fetchUserInfo(RequestBody requestBody, ApiBaseCallback callback, boolean showLoading);

    void fetchApplyInfo(RequestBody requestBody, ApiBaseCallback callback);

}
