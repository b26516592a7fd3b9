/*
 * Implements the u4.OrderApi2 requests of the confirm-order flow over ApiManager's user, order and
 * cloud store APIs. Five of them go through the private request helper, which reports either the
 * reply's data or a plain message. createPickupOrder alone reports failures as ApiBaseResponseX,
 * so its caller keeps the server's code. Every observer is built with the flag true and the
 * model's disposables; the payment models pass false instead.
 */
package pickuporder;

import com.android.solove.yuncang.architecture.mvp.BaseModel;
import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.entity.api.ApiBaseResponseX;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiBaseCallbackX;
import com.android.solove.yuncang.network.ApiManager;
import com.android.solove.yuncang.network.NetUtil;

import app.net.observer.BaseObserver;
import io.reactivex.rxjava3.core.Observable;
import okhttp3.RequestBody;
import transformer.ResponseTransformer;
import u4.OrderApi2;

/**
 * The confirm-order requests: default address, freight, the agent's stores, their present rules,
 * and the pickup or redeem order. Each reply reaches the callback once.
 */
public class PickupOrderModel extends BaseModel implements OrderApi2 {

    /**
     * The callbacks are raw types, so the data reaches the caller untyped and has to be cast to
     * the entity that the endpoint returns.
     */
    @Override
    public void queryDefaultAddress(RequestBody body, ApiBaseCallback callback) {
        request(ApiManager.getUserApi().getDefaultAddress(body), callback);
    }

    @Override
    public void queryFreight(RequestBody body, ApiBaseCallback callback) {
        // Freight and the area limit come back in one reply from the order API.
        request(ApiManager.getOrderApi().getFreightAndAreaLimit(body), callback);
    }

    @Override
    public void queryStorePurchaseGoods(RequestBody body, ApiBaseCallback callback) {
        // The request sent is the cloud store API's getMyStores, with the body passed in
        // unchanged.
        request(ApiManager.getCloudStoreApi().getMyStores(body), callback);
    }

    @Override
    public void queryStorePresentRules(RequestBody body, ApiBaseCallback callback) {
        request(ApiManager.getCloudStoreApi().getPurchaseAllPresentHint(body), callback);
    }

    @Override
    public void createRedeemOrder(RequestBody body, ApiBaseCallback callback) {
        // A redeem order goes through the plain helper, so a refusal reaches the caller only as a
        // message, unlike createPickupOrder.
        request(ApiManager.getOrderApi().createRedeemPickupOrder(body), callback);
    }

    @Override
    public void createPickupOrder(RequestBody body, ApiBaseCallbackX callback) {
        ApiManager.getOrderApi().createPickupOrder(body)
                .compose(new ResponseTransformer<>())
                .subscribe(new BaseObserver<ApiBaseResponse>(true, disposables) {
                    @Override
                    public void onSuccess(ApiBaseResponse response) {
                        if (NetUtil.isHttpSuccess(response)) {
                            callback.onSuccess(response.getData());
                        } else {
                            callback.onFailed(
                                    new ApiBaseResponseX(response.getCode(), response.getMsg()));
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // A failure without a server reply is reported with the code -1 and the
                        // observer's message.
                        callback.onFailed(new ApiBaseResponseX(-1, errorMsg));
                    }
                });
    }

    /**
     * Bound to any ApiBaseResponse subtype so that each endpoint's own reply type fits. The data
     * is passed on unchecked, and a refused reply and a failure both end as a message string.
     */
    private <T extends ApiBaseResponse> void request(Observable<T> observable,
            ApiBaseCallback callback) {
        observable.compose(new ResponseTransformer<T>())
                .subscribe(new BaseObserver<T>(true, disposables) {
                    @Override
                    public void onSuccess(T response) {
                        if (NetUtil.isHttpSuccess(response)) {
                            callback.onSuccess(response.getData());
                        } else {
                            callback.onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        callback.onFailed(errorMsg);
                    }
                });
    }
}
