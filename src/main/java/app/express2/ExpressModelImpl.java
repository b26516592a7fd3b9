/*
 * Sends the logistics confirmation request and turns its outcome into callback calls. The call
 * passes through ResponseTransformer and is subscribed with a BaseObserver that receives the
 * inherited disposables collection. A response that NetUtil accepts as successful hands its data
 * to onSuccess. A response it rejects passes the response message to onFailed, and an observer
 * failure passes its own message.
 */
package app.express2;

import com.android.solove.yuncang.architecture.mvp.BaseModel;
import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiManager;
import com.android.solove.yuncang.network.NetUtil;

import app.net.observer.BaseObserver;
import transformer.ResponseTransformer;

import okhttp3.RequestBody;

public class ExpressModelImpl extends BaseModel implements ExpressModel {
    @Override
    public void confirmExpress(RequestBody reqBody, ApiBaseCallback callback) {
        ApiManager.getOldOrderApi().confirmExpressData(reqBody)
                .compose(new ResponseTransformer())
                .subscribe(new BaseObserver<ApiBaseResponse>(true, disposables) {
                    @Override
                    public void onSuccess(ApiBaseResponse response) {
                        if (NetUtil.isHttpSuccess(response)) {
                            // The payload is cast to String to match the ApiBaseCallback<String>
                            // that ExpressPresenter supplies.
                            callback.onSuccess((String) response.getData());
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
