package u4;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiBaseCallbackX;

import okhttp3.RequestBody;

/**
 * The confirm-order requests of PickupOrderPresenterImpl; pickuporder.PickupOrderModel makes them.
 */
public interface OrderApi2 extends Clearable {

    void queryDefaultAddress(RequestBody body, ApiBaseCallback callback);

    void queryFreight(RequestBody body, ApiBaseCallback callback);

    void queryStorePurchaseGoods(RequestBody body, ApiBaseCallback callback);

    void queryStorePresentRules(RequestBody body, ApiBaseCallback callback);

    /** A failure hands on the server's code, which the presenter branches on. */
    void createPickupOrder(RequestBody body, ApiBaseCallbackX callback);

    void createRedeemOrder(RequestBody body, ApiBaseCallback callback);
}
