/*
 * Sends an identity-card verification request and reports through an ApiBaseCallback. An accepted
 * reply yields the IdentityBean; a rejected response or an observer failure yields onFailed with a
 * message.
 */
package user.identity;

import com.android.solove.yuncang.architecture.mvp.BaseModel;
import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.entity.user.IdentityBean;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiManager;
import com.android.solove.yuncang.network.NetUtil;

import app.net.observer.BaseObserver;
import transformer.ResponseTransformer;

import okhttp3.RequestBody;

public class IdentityModelImpl extends BaseModel implements IdentityModel {
    @Override
    public void verifyIdCard(RequestBody requestBody, ApiBaseCallback callback) {
        ApiManager.getUserApi()
                .verifyIdCard(requestBody)
                .compose(new ResponseTransformer())
                .subscribe(new BaseObserver<ApiBaseResponse>(true, disposables) {
                    @Override
                    public void onSuccess(ApiBaseResponse response) {
                        // isHttpSuccess separates accepted replies from server rejections that
                        // still arrive as normal responses. Rejections pass the response message
                        // on.
                        if (NetUtil.isHttpSuccess(response)) {
                            // The payload must be an IdentityBean, or the cast throws
                            // ClassCastException.
                            callback.onSuccess((IdentityBean) response.getData());
                        } else {
                            callback.onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Failures reported by the observer reach the same onFailed as server
                        // rejections.
                        callback.onFailed(msg);
                    }
                });
    }
}
