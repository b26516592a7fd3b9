/*
 * Sends and verifies SMS codes through the user API and turns each response into a callback. Both
 * methods follow the same path: the request body goes to the user API, the response runs through
 * ResponseTransformer, and a BaseObserver built with the inherited disposables field splits the
 * outcome. A response that passes NetUtil.isHttpSuccess delivers its data, cast to String, through
 * onSuccess. Otherwise the server message, or the observer's failure cause, goes to onFailed.
 */
package sms;

import com.android.solove.yuncang.architecture.mvp.BaseModel;
import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiManager;
import com.android.solove.yuncang.network.NetUtil;

import app.net.observer.BaseObserver;
import transformer.ResponseTransformer;

import okhttp3.RequestBody;

public class SmsModel extends BaseModel implements SmsModelApi {

    @Override
    public void verifySmsCode(RequestBody reqBody, ApiBaseCallback requestCallback) {
        ApiManager.getUserApi()
                .verifySmsCode(reqBody)
                .compose(new ResponseTransformer<ApiBaseResponse>())
                .subscribe(new BaseObserver<ApiBaseResponse>(true, disposables) {
                    @Override
                    public void onSuccess(ApiBaseResponse apiBaseResponse) {
                        if (NetUtil.isHttpSuccess(apiBaseResponse)) {
                            // The cast requires getData() to be a String or null; any other
                            // payload type would throw ClassCastException inside onSuccess.
                            requestCallback.onSuccess((String) apiBaseResponse.getData());
                        } else {
                            requestCallback.onFailed(apiBaseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String cause) {
                        // Server rejections and transport failures both end in onFailed with only
                        // a String, so callers see them the same way.
                        requestCallback.onFailed(cause);
                    }
                });
    }

    @Override
    public void sendSmsCode(RequestBody reqBody, ApiBaseCallback requestCallback) {
        ApiManager.getUserApi()
                .sendSms(reqBody)
                .compose(new ResponseTransformer<ApiBaseResponse>())
                .subscribe(new BaseObserver<ApiBaseResponse>(true, disposables) {
                    @Override
                    public void onSuccess(ApiBaseResponse apiBaseResponse) {
                        if (NetUtil.isHttpSuccess(apiBaseResponse)) {
                            // Same String cast as in verifySmsCode.
                            requestCallback.onSuccess((String) apiBaseResponse.getData());
                        } else {
                            requestCallback.onFailed(apiBaseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String cause) {
                        requestCallback.onFailed(cause);
                    }
                });
    }
}
