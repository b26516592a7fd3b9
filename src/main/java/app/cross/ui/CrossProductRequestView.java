package app.cross.ui;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

/**
 * Network contract for cross products. The home group, product list, product detail and brand
 * list requests each post a body and report through the callback.
 */
public interface CrossProductRequestView extends Clearable {

    void requestHomeGroupList(RequestBody body, ApiBaseCallback callback);

    void requestProductList(RequestBody body, ApiBaseCallback callback);

    void requestProductDetail(RequestBody body, ApiBaseCallback callback);

    void requestBrandList(RequestBody body, ApiBaseCallback callback);

}
