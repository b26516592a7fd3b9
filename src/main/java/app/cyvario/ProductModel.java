package app.cyvario;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.entity.product.ProductChangeRule;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

/**
 * Model for the change rule request; results come back through the callback.
 */
public interface ProductModel extends Clearable {

    void fetchChangeRule(RequestBody requestBody, ApiBaseCallback<ProductChangeRule> callback);

}
