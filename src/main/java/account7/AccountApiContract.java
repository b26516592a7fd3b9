/*
 * Model contract for changing a password, sending a prepared request body and answering through a
 * callback.
 */
package account7;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface AccountApiContract extends Clearable {

    void changePassword(RequestBody reqBody,
                        ApiBaseCallback requestCallback);
}
