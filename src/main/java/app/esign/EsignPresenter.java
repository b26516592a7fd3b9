/*
 * Model that posts an identity-verification body to the account API, runs the response through
 * ResponseTransformer, and observes it with a BaseObserver given the model's disposables. The
 * callback gets onSuccess with the response data cast to String only when NetUtil reports success;
 * every other outcome reaches onFailed with a message.
 */
package app.esign;

import com.android.solove.yuncang.architecture.mvp.BaseModel;
import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiManager;
import com.android.solove.yuncang.network.NetUtil;

import app.net.observer.BaseObserver;
import transformer.ResponseTransformer;
import okhttp3.RequestBody;

public class EsignPresenter extends BaseModel implements VerifyEsignView {
    @Override
    public void verifyIdentity(RequestBody body, ApiBaseCallback callback) {
        ApiManager.getAccountApi().verifyEsignIdentity(body)
                .compose(new ResponseTransformer())
                .subscribe(new BaseObserver<ApiBaseResponse>(true, disposables) {
                    @Override
                    public void onFailure(String msg) {
                        callback.onFailed(msg);
                    }

                    @Override
                    public void onSuccess(ApiBaseResponse response) {
                        // A delivered response can still be a business failure, and in that case
                        // the server's message goes to onFailed instead of onSuccess.
                        if (NetUtil.isHttpSuccess(response)) {
                            callback.onSuccess((String) response.getData());
                            return;
                        }
                        callback.onFailed(response.getMsg());
                    }
                });
    }
}
