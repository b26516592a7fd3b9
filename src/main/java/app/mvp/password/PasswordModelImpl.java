/*
 * Sends a password update through the user API. It observes the transformed response with a
 * BaseObserver tied to the model's inherited disposables. The outcome reaches the caller as
 * callback calls: on success, the response data is cast to a String; otherwise a message is passed
 * on.
 */
package app.mvp.password;

import com.android.solove.yuncang.architecture.mvp.BaseModel;
import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiManager;
import com.android.solove.yuncang.network.NetUtil;

import app.net.observer.BaseObserver;
import transformer.ResponseTransformer;
import okhttp3.RequestBody;

public class PasswordModelImpl extends BaseModel implements PasswordModel {

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public void changePassword(RequestBody body, final ApiBaseCallback listener) {
        ApiManager.getUserApi().updatePassword(body)
                .compose(new ResponseTransformer())
                .subscribe(new BaseObserver<ApiBaseResponse>(true, disposables) {

                    @Override
                    public void onFailure(String msg) {
                        listener.onFailed(msg);
                    }

                    @Override
                    public void onSuccess(ApiBaseResponse apiBaseResponse) {
                        // A response with a non-success status is turned into onFailed with the
                        // server's message, so the presenter's failure handler covers both server
                        // rejections and transport errors.
                        if (NetUtil.isHttpSuccess(apiBaseResponse)) {
                            listener.onSuccess((String) apiBaseResponse.getData());
                        } else {
                            listener.onFailed(apiBaseResponse.getMsg());
                        }
                    }
                });
    }
}
