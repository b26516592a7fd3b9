/*
 * Model contract for the three tracking requests; each takes a prepared RequestBody and answers
 * through ApiBaseCallback, and the model is Clearable.
 */
package order.express;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface ExpressApi extends Clearable
{
    void requestTrace(RequestBody body, ApiBaseCallback callback);
    void requestCmallTrace(RequestBody body, ApiBaseCallback callback);
    void requestAfterSaleTrace(RequestBody body, ApiBaseCallback callback);
}
