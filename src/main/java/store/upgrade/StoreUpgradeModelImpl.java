/*
 * Sends the store upgrade requests to ApiManager's cloud store API. Each call is composed with a
 * ResponseTransformer and subscribed with a BaseObserver built with the inherited disposables.
 * Both methods share one result rule: data goes to onSuccess only when NetUtil.isHttpSuccess
 * accepts the response. A rejected response passes its message to onFailed, and an observer
 * failure passes its error text.
 */
package store.upgrade;

import com.android.solove.yuncang.architecture.mvp.BaseModel;
import com.android.solove.yuncang.entity.account.KingPaymentMsg;
import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiManager;
import com.android.solove.yuncang.network.NetUtil;

import app.net.observer.BaseObserver;
import transformer.ResponseTransformer;
import okhttp3.RequestBody;

public class StoreUpgradeModelImpl extends BaseModel implements StoreUpgradeModel {
    @Override
    public void requestKingUpdate(RequestBody body, final ApiBaseCallback callback) {
        ApiManager.getCloudStoreApi().updateKing(body)
                .compose(new ResponseTransformer<ApiBaseResponse<String>>())
                .subscribe(new BaseObserver<ApiBaseResponse<String>>(true, disposables) {
                    @Override
                    public void onSuccess(ApiBaseResponse<String> response) {
                        if (NetUtil.isHttpSuccess(response)) {
                            // The response code is dropped in both branches, so callers see only
                            // data or message text.
                            callback.onSuccess(response.getData());
                        } else {
                            callback.onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        callback.onFailed(errorMsg);
                    }
                });
    }

    @Override
    public void requestKingPayData(RequestBody body, final ApiBaseCallback callback) {
        // The data is typed as KingPaymentMsg, which the presenter hands to
        // PaymentView.showKingPayment on success.
        ApiManager.getCloudStoreApi().kingPayData(body)
                .compose(new ResponseTransformer<ApiBaseResponse<KingPaymentMsg>>())
                .subscribe(new BaseObserver<ApiBaseResponse<KingPaymentMsg>>(true, disposables) {
                    @Override
                    public void onSuccess(ApiBaseResponse<KingPaymentMsg> response) {
                        if (NetUtil.isHttpSuccess(response)) {
                            callback.onSuccess(response.getData());
                        } else {
                            callback.onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        callback.onFailed(errorMsg);
                    }
                });
    }

}
