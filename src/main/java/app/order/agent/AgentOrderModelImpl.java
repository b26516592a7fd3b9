/*
 * Makes the two network calls for paying-on-behalf orders: fetching one page of them and
 * cancelling one. Each call runs through ResponseTransformer and is subscribed with a BaseObserver
 * that receives the inherited disposables collection. A response that NetUtil deems successful
 * hands its data to onSuccess, as a List for the fetch and as a String for the cancel. A rejected
 * response passes its message to onFailed, and an observer failure passes its own message.
 */
package app.order.agent;

import com.android.solove.yuncang.architecture.mvp.BaseModel;
import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiManager;
import com.android.solove.yuncang.network.NetUtil;

import app.net.observer.BaseObserver;
import transformer.ResponseTransformer;

import java.util.List;

import okhttp3.RequestBody;

public class AgentOrderModelImpl extends BaseModel implements AgentOrderModel {

    @Override
    public void fetchSubstitutePays(RequestBody body, ApiBaseCallback callback) {
        ApiManager.getOrderApi().getSubstitutePays(body)
                .compose(new ResponseTransformer())
                .subscribe(new BaseObserver<ApiBaseResponse>(true, disposables) {
                    @Override
                    public void onSuccess(ApiBaseResponse nResponse) {
                        if (NetUtil.isHttpSuccess(nResponse)) {
                            // The raw List cast matches the presenter's ApiBaseCallback<List>,
                            // which then chooses between showing, appending, empty and no-more.
                            callback.onSuccess((List) nResponse.getData());
                        } else {
                            callback.onFailed(nResponse.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        callback.onFailed(msg);
                    }
                });
    }

    @Override
    public void cancelAgentOrder(RequestBody reqBody, ApiBaseCallback callback) {
        ApiManager.getOrderApi().cancelAgentOrder(reqBody)
                .compose(new ResponseTransformer())
                .subscribe(new BaseObserver<ApiBaseResponse>(true, disposables) {
                    @Override
                    public void onSuccess(ApiBaseResponse response) {
                        if (NetUtil.isHttpSuccess(response)) {
                            // The payload is cast to String to match the presenter's
                            // ApiBaseCallback<String>, which uses only the fact that the call
                            // succeeded.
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
