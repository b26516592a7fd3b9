/*
 * Data-source contract behind WaitPayPresenterImpl: one call fetches a substitute payment's
 * detail, the other cancels an agent order, and both report through callbacks.
 */
package app.waitpay;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface WaitPayRepository extends Clearable {

    void querySubstitutePayDetail(RequestBody requestBody, ApiBaseCallback callback);

    void cancelAgentOrder(RequestBody requestBody, ApiBaseCallback callback);

}
