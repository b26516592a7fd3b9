/*
 * Declares account data operations (update, query, delete), each taking a prepared request body
 * and reporting through an ApiBaseCallback; it also extends Clearable.
 */
package account5;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface AccountModel extends Clearable {
    void updateAccount(RequestBody requestBody, ApiBaseCallback callback);

    void queryAccount(RequestBody requestBody, ApiBaseCallback callback);

    void deleteAccount(RequestBody requestBody, ApiBaseCallback callback);
}
