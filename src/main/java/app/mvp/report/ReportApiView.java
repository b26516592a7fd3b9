/*
 * Declares one report submission that takes a prepared request body and reports its result through
 * an ApiBaseCallback.
 */
package app.mvp.report;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

/**定义 Api 接口
 */
public interface ReportApiView extends Clearable {

    void submitReport(RequestBody params, ApiBaseCallback callback);
}
