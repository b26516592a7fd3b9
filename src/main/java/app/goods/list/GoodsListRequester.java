/*
 * Model interface the goods list presenter calls: two requests that each take a built body and
 * answer through an ApiBaseCallback.
 */
package app.goods.list;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface GoodsListRequester extends Clearable {

    void loadCategoryGoods(RequestBody params,ApiBaseCallback baseCallback);

    void loadGroupGoods(RequestBody params,ApiBaseCallback baseCallback);
}
