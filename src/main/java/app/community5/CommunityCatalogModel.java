/*
 * Data-source contract that requests a community catalog with a request body and reports the
 * outcome through an ApiBaseCallback.
 */
package app.community5;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface CommunityCatalogModel extends Clearable {
    void requestCommunityCatalog(RequestBody body, ApiBaseCallback callback);
}
