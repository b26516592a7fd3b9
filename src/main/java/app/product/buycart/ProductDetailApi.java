/*
 * Model contract that loads a product's detail from a prepared request body and reports through a
 * callback.
 */
package app.product.buycart;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface ProductDetailApi extends Clearable {

    void loadProductDetail(RequestBody reqBody, ApiBaseCallback requestCallback);
}
