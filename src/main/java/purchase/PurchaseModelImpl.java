/*
 * Sends the two purchase requests through the API service. Each response passes through the shared
 * response transformer and into an observer registered in the inherited disposables, so clearing
 * the model also drops pending subscriptions. Each observer routes results three ways. A response
 * that passes NetUtil.isHttpSuccess hands its data to onSuccess. A response that fails it passes
 * its message to onFailed. An observer-level failure passes the observer's message to onFailed.
 */
package purchase;

import com.android.solove.yuncang.architecture.mvp.BaseModel;
import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.entity.order.StoreInOutOrderDetail;
import com.android.solove.yuncang.entity.store.StorePurchaseLimit;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiManager;
import com.android.solove.yuncang.network.NetUtil;

import app.net.observer.BaseObserver;
import transformer.ResponseTransformer;

import java.util.List;

import okhttp3.RequestBody;

public class PurchaseModelImpl extends BaseModel implements PurchaseModel {
    @Override
    public void fetchPurchaseLimits(RequestBody requestBody, ApiBaseCallback callback) {
        final ApiBaseCallback apiBaseCallback = callback;
        ApiManager.getCloudStoreApi().getStorePurchaseLimit(requestBody)
                .compose(new ResponseTransformer())
                .subscribe(new BaseObserver<ApiBaseResponse<List<StorePurchaseLimit>>>(true, disposables) {
                    @Override
                    public void onSuccess(ApiBaseResponse<List<StorePurchaseLimit>> response) {
                        // The observer can receive a response whose status still counts as failed,
                        // so this check decides the branch. Only on success is getData forwarded,
                        // so the callback gets the bare list and not the wrapper.
                        if (NetUtil.isHttpSuccess(response)) {
                            apiBaseCallback.onSuccess(response.getData());
                        } else {
                            apiBaseCallback.onFailed(response.getMsg());
                        }
                    }
                    @Override
                    public void onFailure(String msg) {
                        apiBaseCallback.onFailed(msg);
                    }
                });
    }

    @Override
    public void fetchOrderDetail(RequestBody requestBody, ApiBaseCallback callback) {
        final ApiBaseCallback apiBaseCallback = callback;
        // Follows the same pattern as the limits request but uses the order service, and the data
        // forwarded on success is a single order detail.
        ApiManager.getOrderApi().getPurchaseOrShipmentOrderDetail(requestBody)
                .compose(new ResponseTransformer())
                .subscribe(new BaseObserver<ApiBaseResponse<StoreInOutOrderDetail>>(true, disposables) {
                    @Override
                    public void onSuccess(ApiBaseResponse<StoreInOutOrderDetail> response) {
                        if (NetUtil.isHttpSuccess(response)) {
                            apiBaseCallback.onSuccess(response.getData());
                        } else {
                            apiBaseCallback.onFailed(response.getMsg());
                        }
                    }
                    @Override
                    public void onFailure(String msg) {
                        apiBaseCallback.onFailed(msg);
                    }
                });
    }
}
