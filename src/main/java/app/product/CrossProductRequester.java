/*
 * Network calls for cross products that cover a product list, search messages and a product
 * detail; each sends a ready RequestBody and answers through an ApiBaseCallback.
 */
package app.product;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface CrossProductRequester extends Clearable {
    void requestCrossProductList(RequestBody requestBody, ApiBaseCallback apiBaseCallback);
    void requestSearchMsg(RequestBody requestBody, ApiBaseCallback apiBaseCallback);
    void requestCrossProductDetail(RequestBody requestBody, ApiBaseCallback apiBaseCallback);
}
