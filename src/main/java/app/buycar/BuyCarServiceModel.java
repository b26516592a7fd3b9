/*
 * Posts a cart request body through the product API and turns the result into a callback call. A
 * response that NetUtil counts as a success passes its data on. Any other response passes its
 * message, and a request that fails outright passes the observer's error text.
 */
package app.buycar;

import com.android.solove.yuncang.architecture.mvp.BaseModel;
import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiManager;
import com.android.solove.yuncang.network.NetUtil;

import app.net.observer.BaseObserver;
import okhttp3.RequestBody;
import transformer.ResponseTransformer;

/**
 * Sends the local cart to the server (syncBuyCarItems); the callback gets the server's cart items,
 * or the message of a failed answer or request.
 */
public class BuyCarServiceModel extends BaseModel {

    public void syncBuyCarItems(RequestBody body, final ApiBaseCallback callback) {
        ApiManager.getProductApi().syncBuyCarItems(body)
                .compose(new ResponseTransformer<>())
                .subscribe(new BaseObserver<ApiBaseResponse>(disposables) {
                    @Override
                    public void onSuccess(ApiBaseResponse response) {
                        // A response can arrive and still fail NetUtil's check; it also ends in
                        // onFailed, so callers such as BuyCarServicePresenter handle every failure
                        // on one path, by message only.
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
