/*
 * Request contract for redeem operations: submit, cancel, verify, refund and check each send a
 * request body and report the result through an untyped callback.
 */
package app.redeem;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface RedeemRequestView extends Clearable {

    void requestSubmit(RequestBody body, ApiBaseCallback callback);

    void requestCancel(RequestBody body, ApiBaseCallback callback);

    void requestVerify(RequestBody body, ApiBaseCallback callback);

    void requestRefund(RequestBody body, ApiBaseCallback callback);

    void requestCheck(RequestBody body, ApiBaseCallback callback);
}
