/*
 * Declares the order list fetch, which takes a prepared request body and reports through an
 * ApiBaseCallback; OrderListPresenter implements it.
 */
package app.mvp.orderlist;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface OrderListContract extends Clearable {
    void fetchOrderList(RequestBody params, ApiBaseCallback callback);
}
