/*
 * Declares one cart data request that takes a prepared request body and reports through an
 * ApiBaseCallback.
 */
package app.home.newhot;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface CartApiView extends Clearable {

    void requestCartData(RequestBody params, ApiBaseCallback callback);
}
