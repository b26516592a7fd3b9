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

}
