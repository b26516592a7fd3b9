package app.cross.ui;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

/**
 * Network contract for cross products. Save, delete, query and sync each post a body and report
 * through the callback.
 */
public interface CrossProductRequestView extends Clearable {

    void requestHomeGroupList(RequestBody body, ApiBaseCallback callback);

    void requestProductList(RequestBody body, ApiBaseCallback callback);

    void requestProductDetail(RequestBody body, ApiBaseCallback callback);

    void requestSync(RequestBody body, ApiBaseCallback callback);

}
