/*
 * Model contract for identity-card verification, taking a prepared request body and answering
 * through an ApiBaseCallback.
 */
package user.identity;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface IdentityModel extends Clearable {
    void verifyIdCard(RequestBody requestBody, ApiBaseCallback callback);
}
