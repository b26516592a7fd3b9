/*
 * Fetches a cloud store's categories from a prepared request body and reports through the
 * callback.
 */
package app.storecategory;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface StoreCategoryModel extends Clearable {

    void getStoreCategories(RequestBody requestBody, ApiBaseCallback callback);

}
