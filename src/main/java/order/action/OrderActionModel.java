package order.action;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiBaseCallbackX;

import okhttp3.RequestBody;

/**
 * Order actions against both the current and the old order APIs; only cancelOrder reports
 * failures with a server code through ApiBaseCallbackX.
 */
public interface OrderActionModel extends Clearable {
    public void fetchRefundDetail(RequestBody body, ApiBaseCallback callback);

    public void confirmReceipt(RequestBody body, ApiBaseCallback callback);

    public void confirmOldReceipt(RequestBody body, ApiBaseCallback callback);

    public void cancelOldOrder(RequestBody body, ApiBaseCallback callback);

    public void cancelOrder(RequestBody body, ApiBaseCallbackX baseCallbackX);
}
