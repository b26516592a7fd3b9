/*
 * Network contract for invite sharing: create a promotion link, fetch user info, and fetch all
 * cloud stores, each reporting back through an ApiBaseCallback.
 */
package app.invite.share;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface InviteDataSource extends Clearable {
    void createPromotion(RequestBody body, ApiBaseCallback callback);
    void getUserInfo(RequestBody body, ApiBaseCallback callback);
    void getAllCloudStores(RequestBody body, ApiBaseCallback callback);
}
