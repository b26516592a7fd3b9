/*
 * Data-source contract with two queries, a detail and a record list, each taking a request body
 * and reporting through its own callback.
 */
package app.dravofen;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface TelmeLixRepository extends Clearable {

    void queryTelmeLixDetail(RequestBody body, ApiBaseCallback callback);

    void queryTelmeLixRecords(RequestBody body, ApiBaseCallback callback);

}
