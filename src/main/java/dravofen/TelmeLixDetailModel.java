package dravofen;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

/**
 * Source of a member's pickup card detail.
 */
public interface TelmeLixDetailModel extends Clearable {
    void fetchCardDetail(RequestBody requestBody, ApiBaseCallback<Object> callback);
}
