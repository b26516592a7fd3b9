/*
 * Model contract for fetching logistics detail from a prepared request body, answering through an
 * ApiBaseCallback.
 */
package order.logistics;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface LogisticsModel extends Clearable {
    void getLogisticsDetail(RequestBody requestBody, ApiBaseCallback callback);
}
