/*
 * Sends the address list and delete requests through the user API and turns each reply into a
 * callback. Each call gets an observable from ApiManager, applies ResponseTransformer, and
 * subscribes a BaseObserver given the inherited disposables, so pending requests share that
 * container. A transport failure goes straight to onFailed with its message. A reply that did
 * arrive is checked with NetUtil.isHttpSuccess: on success the data goes to onSuccess, otherwise
 * the server's msg goes to onFailed.
 */
package app.address;

import com.android.solove.yuncang.architecture.mvp.BaseModel;
import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiManager;
import com.android.solove.yuncang.network.NetUtil;

import app.net.observer.BaseObserver;
import transformer.ResponseTransformer;

import java.util.List;

import okhttp3.RequestBody;

public class AddressModelImpl extends BaseModel implements AddressModel {
    @Override
    public void getAddressList(RequestBody requestBody, final ApiBaseCallback callback) {
        ApiManager.getUserApi()
                .getAddressList(requestBody)
                .compose(new ResponseTransformer())
                .subscribe(new BaseObserver<ApiBaseResponse<List>>(true,disposables) {
                    @Override
                    public void onFailure(String str) {
                        callback.onFailed(str);
                    }

                    @Override
                    public void onSuccess(ApiBaseResponse<List> response) {
                        // A delivered reply can still report failure; then the server message, not
                        // the data, is what the caller sees.
                        if (NetUtil.isHttpSuccess(response)) {
                            callback.onSuccess(response.getData());
                        } else {
                            callback.onFailed(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void deleteAddress(RequestBody requestBody, final ApiBaseCallback callback) {
        ApiManager.getUserApi()
                .deleteAddress(requestBody)
                .compose(new ResponseTransformer<>())
                .subscribe(new BaseObserver<ApiBaseResponse<String>>(true,disposables) {
                    @Override
                    public void onFailure(String str) {
                        callback.onFailed(str);
                    }

                    @Override
                    public void onSuccess(ApiBaseResponse<String> response) {
                        if (NetUtil.isHttpSuccess(response)) {
                            callback.onSuccess(response.getData());
                        } else {
                            callback.onFailed(response.getMsg());
                        }
                    }
                });
    }
}
