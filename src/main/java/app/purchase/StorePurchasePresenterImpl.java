/*
 * Sends the three store purchase requests through the cloud store API and turns each reply into a
 * call on the caller's ApiBaseCallback. All three methods follow the same path. The request
 * observable goes through ResponseTransformer, then a BaseObserver built with the inherited
 * disposables container receives either a failure message or a parsed ApiBaseResponse. When
 * NetUtil judges a response successful, its data is cast to the type that endpoint returns. Any
 * other response is reported through onFailed with the server's message.
 */
package app.purchase;

import androidx.annotation.NonNull;

import app.net.observer.BaseObserver;
import transformer.ResponseTransformer;

import com.android.solove.yuncang.architecture.mvp.BaseModel;
import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.entity.store.StoreOrderSuccessMsg;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiManager;
import com.android.solove.yuncang.network.NetUtil;

import java.util.List;

import okhttp3.RequestBody;

public class StorePurchasePresenterImpl extends BaseModel implements StorePurchasePresenter {

    @Override
    public void getPurchaseLimit(RequestBody requestBody, ApiBaseCallback callback) {
        ApiManager.getCloudStoreApi()
                .getStorePurchaseLimit(requestBody)
                .compose(new ResponseTransformer())
                .subscribe(new BaseObserver<ApiBaseResponse>(true, disposables) {
                    @Override
                    public void onFailure(String message) {
                        callback.onFailed(message);
                    }

                    @Override
                    public void onSuccess(@NonNull ApiBaseResponse response) {
                        // A reply can reach onSuccess and still carry a server-side failure, so
                        // its status is checked again here. The data is delivered as a raw List,
                        // and a payload of any other type would throw a ClassCastException.
                        if (NetUtil.isHttpSuccess(response)) {
                            callback.onSuccess((List) response.getData());
                        } else {
                            callback.onFailed(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void createPurchaseOrder(RequestBody requestBody, ApiBaseCallback callback) {
        ApiManager.getCloudStoreApi()
                .createPurchaseOrder(requestBody)
                .compose(new ResponseTransformer())
                .subscribe(new BaseObserver<ApiBaseResponse>(true, disposables) {
                    @Override
                    public void onFailure(String message) {
                        callback.onFailed(message);
                    }

                    @Override
                    public void onSuccess(@NonNull ApiBaseResponse response) {
                        if (NetUtil.isHttpSuccess(response)) {
                            // The order endpoint's data is cast to StoreOrderSuccessMsg rather
                            // than to a list, so callers of this method receive a single object.
                            callback.onSuccess((StoreOrderSuccessMsg) response.getData());
                        } else {
                            callback.onFailed(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void getPurchasePresentHint(RequestBody requestBody, ApiBaseCallback callback) {
        ApiManager.getCloudStoreApi()
                .getPurchasePresentHintByStore(requestBody)
                .compose(new ResponseTransformer())
                .subscribe(new BaseObserver<ApiBaseResponse>(true, disposables) {
                    @Override
                    public void onFailure(String message) {
                        callback.onFailed(message);
                    }

                    @Override
                    public void onSuccess(@NonNull ApiBaseResponse response) {
                        if (NetUtil.isHttpSuccess(response)) {
                            // Hints arrive as a raw List. An unsuccessful status sends the server
                            // message to onFailed instead.
                            callback.onSuccess((List) response.getData());
                        } else {
                            callback.onFailed(response.getMsg());
                        }
                    }
                });
    }
}
