/*
 * Declares the data source for a category goods list, reporting through ApiBaseCallback and
 * clearable.
 */
package app.goods.category;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface GoodsListModel extends Clearable {

    void fetchGoodsList(RequestBody requestBody, ApiBaseCallback callback);
}
