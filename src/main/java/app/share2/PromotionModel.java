/*
 * Promotion model contract with one call that submits a request body and reports back through an
 * ApiBaseCallback.
 */
package app.share2;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface PromotionModel extends Clearable {
    void submitRequest(RequestBody body, ApiBaseCallback callback);
}
