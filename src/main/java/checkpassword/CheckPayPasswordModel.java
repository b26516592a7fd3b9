/*
 * Wraps one account API call. The response passes through ResponseTransformer, and a BaseObserver
 * given the model's disposables then turns it into one onSuccess or onFailed call on the caller's
 * callback.
 */
package checkpassword;

import com.android.solove.yuncang.architecture.mvp.BaseModel;
import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiManager;
import com.android.solove.yuncang.network.NetUtil;

import app.net.observer.BaseObserver;
import okhttp3.RequestBody;
import transformer.ResponseTransformer;

/**
 * Sends the pay password check (/user/agent/verifyPaypw); a refused password comes back as a
 * failure with the server's message.
 */
public class CheckPayPasswordModel extends BaseModel {

    public void checkPayPassword(RequestBody body, final ApiBaseCallback<String> callback) {
        ApiManager.getAccountApi().checkPayPassword(body)
                .compose(new ResponseTransformer<>())
                .subscribe(new BaseObserver<ApiBaseResponse<String>>(true, disposables) {
                    @Override
                    public void onSuccess(ApiBaseResponse<String> response) {
                        // A response that arrives but fails NetUtil.isHttpSuccess takes the same
                        // onFailed path as an error, so the caller has one failure route.
                        if (NetUtil.isHttpSuccess(response)) {
                            // CheckPayPasswordPresenterImpl ignores this payload and hands back
                            // the typed password instead.
                            callback.onSuccess(response.getData());
                        } else {
                            callback.onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        callback.onFailed(msg);
                    }
                });
    }
}
