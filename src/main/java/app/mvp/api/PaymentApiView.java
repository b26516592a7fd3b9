/*
 * Declares one payment request that takes a prepared request body and reports its result through
 * an ApiBaseCallback.
 */
package app.mvp.api;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface PaymentApiView extends Clearable {

    void requestPayment(RequestBody params, ApiBaseCallback callback);
}
