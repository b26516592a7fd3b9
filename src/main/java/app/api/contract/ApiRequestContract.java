/*
 * Declares one clearable request that posts a product click body and answers through an
 * Object-typed callback.
 */
package app.api.contract;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface ApiRequestContract extends Clearable {

    void postProductClick(RequestBody body, ApiBaseCallback<Object> baseCallback);

}
