/*
 * Sends the password reset and SMS code requests through the user API and maps their replies onto
 * callbacks. Both calls apply ResponseTransformer and subscribe a BaseObserver that joins the
 * inherited disposables. A reply that arrives is checked with NetUtil.isHttpSuccess. On success
 * the data string goes to onSuccess; otherwise the server message goes to onFailed.
 */
package app.password;

import com.android.solove.yuncang.architecture.mvp.BaseModel;
import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiManager;
import com.android.solove.yuncang.network.NetUtil;

import app.net.observer.BaseObserver;
import transformer.ResponseTransformer;

import okhttp3.RequestBody;

public class PasswordModelImpl extends BaseModel implements PasswordModel {
    @Override
    public void resetLoginPassword(RequestBody requestBody, final ApiBaseCallback callback) {
        ApiManager.getUserApi()
                .resetLoginPassword(requestBody)
                .compose(new ResponseTransformer<>())
                .subscribe(new BaseObserver<ApiBaseResponse<String>>(true, disposables) {
                    // onFailure does not call the callback, so after a transport failure the
                    // presenter gets neither onSuccess nor onFailed.
                    @Override
                    public void onFailure(String str) {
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

    @Override
    public void sendSms(RequestBody requestBody, final ApiBaseCallback callback) {
        ApiManager.getUserApi()
                .sendSms(requestBody)
                .compose(new ResponseTransformer<>())
                .subscribe(new BaseObserver<ApiBaseResponse<String>>(true, disposables) {
                    // As with the reset call, a transport failure reaches neither callback method.
                    @Override
                    public void onFailure(String str) {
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
