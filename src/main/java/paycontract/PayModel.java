/*
 * Both cashier requests share one private helper. It composes the call with ResponseTransformer,
 * subscribes with an observer added to the model's disposables, and hands the callback the
 * response data when NetUtil reports success, or the message otherwise.
 */
package paycontract;

import com.android.solove.yuncang.architecture.mvp.BaseModel;
import com.android.solove.yuncang.entity.account.AccountInfo;
import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.entity.order.PayChannel;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiManager;
import com.android.solove.yuncang.network.NetUtil;

import app.net.observer.BaseObserver;
import io.reactivex.rxjava3.core.Observable;
import okhttp3.RequestBody;
import transformer.ResponseTransformer;

/**
 * The cashier's requests: the account (its goods balance) and the pay channel configuration.
 */
public class PayModel extends BaseModel {

    public void fetchAccountInfo(RequestBody body, ApiBaseCallback<AccountInfo> callback) {
        request(ApiManager.getAccountApi().getAccountInfo(body), callback);
    }

    public void fetchPayChannel(RequestBody body, ApiBaseCallback<PayChannel> callback) {
        request(ApiManager.getOrderApi().getPayChannel(body), callback);
    }

    /**
     * Generic over the payload, so one code path serves AccountInfo and PayChannel; T comes from
     * the Observable type of each API call.
     */
    private <T> void request(Observable<ApiBaseResponse<T>> call, final ApiBaseCallback<T> callback) {
        call.compose(new ResponseTransformer<ApiBaseResponse<T>>())
                .subscribe(new BaseObserver<ApiBaseResponse<T>>(false, disposables) {
                    @Override
                    public void onSuccess(ApiBaseResponse<T> response) {
                        // A response that arrives but fails the status check goes to onFailed with
                        // its msg, just as a network failure does with its own message.
                        if (NetUtil.isHttpSuccess(response)) {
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
