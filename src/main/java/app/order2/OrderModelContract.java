/*
 * Model interface with one clearable request for a page of Cmall orders, answered through a
 * callback.
 */
package app.order2;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface OrderModelContract extends Clearable {

    void fetchCmallOrders(RequestBody body, ApiBaseCallback baseCallback);
}
