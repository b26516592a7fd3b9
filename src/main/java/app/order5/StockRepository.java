/*
 * Data-source contract that submits a stock form and queries a stock list, each with a request
 * body and callback.
 */
package app.order5;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface StockRepository extends Clearable {

    void submitStockForm(RequestBody body, ApiBaseCallback callback);

    void queryStockList(RequestBody body, ApiBaseCallback callback);
}
