/*
 * Sends the month's profit request through the order API and subscribes with the model's
 * disposables and the flag true. An accepted reply passes getData() on without a null check, and
 * ProfitPresenterImpl treats a null result as a load error. A failure passes the observer's
 * message on.
 */
package profitmvp;

import com.android.solove.yuncang.architecture.mvp.BaseModel;
import com.android.solove.yuncang.entity.account.ProfitInfo;
import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiManager;
import com.android.solove.yuncang.network.NetUtil;

import app.net.observer.BaseObserver;
import okhttp3.RequestBody;
import transformer.ResponseTransformer;

/**
 * Fetches the month's profit (/order/order/sale/total/v3); a refused answer comes back as a
 * failure with the server's message.
 */
public class ProfitModelImpl extends BaseModel {

    public void fetchProfit(RequestBody body, final ApiBaseCallback<ProfitInfo> callback) {
        ApiManager.getOrderApi().getMyProfit(body)
                .compose(new ResponseTransformer<>())
                .subscribe(new BaseObserver<ApiBaseResponse<ProfitInfo>>(true, disposables) {
                    @Override
                    public void onSuccess(ApiBaseResponse<ProfitInfo> response) {
                        if (NetUtil.isHttpSuccess(response)) {
                            callback.onSuccess(response.getData());
                        } else {
                            // A refused reply and a failure both end in onFailed, so the presenter
                            // shows the same error state for either.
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
