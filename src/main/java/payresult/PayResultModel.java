/*
 * Issues two reads after a payment: the account from the account API and the user info from the
 * user API, both through one private helper. The helper subscribes with the model's disposables
 * and turns each outcome into one callback call. An accepted reply passes its data on, a refused
 * reply passes the server's message, and a failure passes the observer's message.
 */
package payresult;

import com.android.solove.yuncang.architecture.mvp.BaseModel;
import com.android.solove.yuncang.entity.account.AccountInfo;
import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.entity.user.UserInfo;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiManager;
import com.android.solove.yuncang.network.NetUtil;

import app.net.observer.BaseObserver;
import io.reactivex.rxjava3.core.Observable;
import okhttp3.RequestBody;
import transformer.ResponseTransformer;

/**
 * Fetches the account and the agent's user info after a payment, without a loading dialog.
 */
public class PayResultModel extends BaseModel {

    public void fetchAccountInfo(RequestBody body, ApiBaseCallback<AccountInfo> callback) {
        request(ApiManager.getAccountApi().getAccountInfo(body), callback);
    }

    public void fetchUserInfo(RequestBody body, ApiBaseCallback<UserInfo> callback) {
        request(ApiManager.getUserApi().getUserInfo(body), callback);
    }

    /**
     * Neither the data nor the message is checked for null here; PayResultPresenterImpl checks the
     * data before it stores anything.
     */
    private <T> void request(Observable<ApiBaseResponse<T>> call, final ApiBaseCallback<T> callback) {
        call.compose(new ResponseTransformer<ApiBaseResponse<T>>())
                .subscribe(new BaseObserver<ApiBaseResponse<T>>(false, disposables) {
                    @Override
                    public void onSuccess(ApiBaseResponse<T> response) {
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
