/*
 * Sends the upgrade-goods and user-info requests through the API layer and turns each reply into a
 * callback. Both streams pass through ResponseTransformer and subscribe with a BaseObserver that
 * is given the inherited disposables. A reply that arrives but fails NetUtil.isHttpSuccess goes to
 * onFailed with the server message. A failure reported by the observer goes to onFailed with its
 * message. Only a successful reply passes its data to onSuccess.
 */
package app.store.upgrade;

import com.android.solove.yuncang.architecture.mvp.BaseModel;
import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.entity.store.StoreUpgradeGoods;
import com.android.solove.yuncang.entity.user.UserInfo;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiManager;
import com.android.solove.yuncang.network.NetUtil;

import app.net.observer.BaseObserver;
import transformer.ResponseTransformer;

import java.util.List;

import okhttp3.RequestBody;

public class UpgradeModelImpl extends BaseModel implements UpgradeModel {

    @Override
    public void getUpgradeGoods(RequestBody requestBody, ApiBaseCallback apiBaseCallback) {
        ApiManager.getCloudStoreApi().getStoresUpgradeGoods(requestBody)
                .compose(new ResponseTransformer<>())
                .subscribe(new BaseObserver<ApiBaseResponse<List<StoreUpgradeGoods>>>(true, this.disposables) {
                    @Override
                    public void onSuccess(ApiBaseResponse<List<StoreUpgradeGoods>> response) {
                        // Success is judged on the parsed response by NetUtil.isHttpSuccess, so a
                        // reply that arrived can still end in onFailed.
                        if (NetUtil.isHttpSuccess(response)) {
                            apiBaseCallback.onSuccess(response.getData());
                        } else {
                            apiBaseCallback.onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Transport or parsing failures reach the same onFailed path as a
                        // server-side error, so callers cannot tell them apart.
                        apiBaseCallback.onFailed(msg);
                    }
                });
    }

    @Override
    public void getUserInfo(RequestBody requestBody,
                             ApiBaseCallback apiBaseCallback) {
        ApiManager.getUserApi().getUserInfo(requestBody)
                .compose(new ResponseTransformer<>())
                .subscribe(new BaseObserver<ApiBaseResponse<UserInfo>>(false, this.disposables) {
                    @Override
                    public void onSuccess(ApiBaseResponse<UserInfo> response) {
                        // Same success rule as the goods request; the UserInfo payload is passed
                        // on as is.
                        if (NetUtil.isHttpSuccess(response)) {
                            apiBaseCallback.onSuccess(response.getData());
                        } else {
                            apiBaseCallback.onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // The observer's message is forwarded unchanged to the caller's onFailed.
                        apiBaseCallback.onFailed(msg);
                    }
                });
    }
}
