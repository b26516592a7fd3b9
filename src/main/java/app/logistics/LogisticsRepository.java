/*
 * Data-source contract that fetches logistics companies for a request body and reports through an
 * ApiBaseCallback; LogisticsRepositoryImpl implements it.
 */
package app.logistics;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface LogisticsRepository extends Clearable {
    void queryLogisticsCompanies(RequestBody body, ApiBaseCallback callback);
}
