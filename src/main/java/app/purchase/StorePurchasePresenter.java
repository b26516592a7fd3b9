/*
 * Declares three store purchase requests: limit lookup, order creation and present hints. Each
 * takes a ready-made request body and reports back through an ApiBaseCallback.
 */
package app.purchase;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface StorePurchasePresenter extends Clearable {
    void getPurchaseLimit(RequestBody requestBody, ApiBaseCallback callback);
    void createPurchaseOrder(RequestBody requestBody, ApiBaseCallback callback);
    void getPurchasePresentHint(RequestBody requestBody, ApiBaseCallback callback);
}
