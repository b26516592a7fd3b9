/*
 * Runs the two wait-pay order API calls and converts each reply into ApiBaseCallback calls. Both
 * methods share one shape: compose with ResponseTransformer, subscribe with a BaseObserver holding
 * the inherited disposables, then forward getData on a successful status, the server message
 * otherwise, or the error text when the request fails. Only the payload types differ: WaitPayInfo
 * for the detail and a String for the cancel.
 */
package app.waitpay;

import app.net.observer.BaseObserver;
import com.android.solove.yuncang.architecture.mvp.BaseModel;
import com.android.solove.yuncang.entity.account.WaitPayInfo;
import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiManager;
import com.android.solove.yuncang.network.NetUtil;

import transformer.ResponseTransformer;
import okhttp3.RequestBody;

public class WaitPayRepositoryImpl extends BaseModel implements WaitPayRepository{
    @Override
    public void querySubstitutePayDetail(RequestBody requestBody, ApiBaseCallback callback) {
        ApiManager.getOrderApi().getSubstitutePayDetail(requestBody)
                .compose(new ResponseTransformer<ApiBaseResponse<WaitPayInfo>>())
                .subscribe(new BaseObserver<ApiBaseResponse<WaitPayInfo>>(true, disposables) {
                    @Override
                    public void onSuccess(ApiBaseResponse<WaitPayInfo> data) {
                        // A reply failing NetUtil.isHttpSuccess is reported through onFailed with
                        // its message, which the presenter shows as a toast.
                        if (NetUtil.isHttpSuccess(data)) {
                            callback.onSuccess(data.getData());
                        } else {
                            callback.onFailed(data.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String e) {
                        // Errors reported by BaseObserver arrive here as text and take the same
                        // failure path as a rejected reply.
                        callback.onFailed(e);
                    }
                });
    }

    @Override
    public void cancelAgentOrder(RequestBody requestBody, ApiBaseCallback callback) {
        ApiManager.getOrderApi().cancelAgentOrder(requestBody)
                .compose(new ResponseTransformer<ApiBaseResponse<String>>())
                .subscribe(new BaseObserver<ApiBaseResponse<String>>(true, disposables) {
                    @Override
                    public void onSuccess(ApiBaseResponse<String> data) {
                        if (NetUtil.isHttpSuccess(data)) {
                            callback.onSuccess(data.getData());
                        } else {
                            callback.onFailed(data.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String e) {
                        callback.onFailed(e);
                    }
                });
    }
}
