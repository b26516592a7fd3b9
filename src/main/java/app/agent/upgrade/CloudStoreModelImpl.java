/*
 * Runs the cloud store network calls and turns each reply into one callback outcome. Every method
 * picks an API from ApiManager and passes its observable through ResponseTransformer. It then
 * subscribes with a BaseObserver that holds this model's inherited disposables. The callback gets
 * the response data on success, and a message string on either kind of failure. The methods share
 * no state beyond the disposables container, so they can be called in any order.
 */
package app.agent.upgrade;

import app.net.observer.BaseObserver;
import transformer.ResponseTransformer;

import com.android.solove.yuncang.architecture.mvp.BaseModel;
import com.android.solove.yuncang.entity.account.AccountInfo;
import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.entity.order.SubstituteOrderCreated;
import com.android.solove.yuncang.entity.store.ApplyAgentStoreLevelPurchaseGoods;
import com.android.solove.yuncang.entity.store.StoreActivateOrUpgradeOrder;
import com.android.solove.yuncang.entity.store.StoreOrderSuccessMsg;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiManager;
import com.android.solove.yuncang.network.NetUtil;

import okhttp3.RequestBody;

/**
 * The callbacks are raw ApiBaseCallback, so the payload type is not checked at compile time. Each
 * caller's callback must be typed for the data class named in that method's observer.
 */
public class CloudStoreModelImpl extends BaseModel implements CloudStoreModel {
    @Override
    public void deleteActivateOrder(RequestBody requestBody, ApiBaseCallback callback) {
        // Deletes a pending activate or upgrade order; the success payload is a String. The
        // observer is built with true and the model's disposables, like every call here.
        ApiManager.getCloudStoreApi().deleteActivateOrUpgradeOrder(requestBody)
                .compose(new ResponseTransformer<>())
                .subscribe(new BaseObserver<ApiBaseResponse<String>>(true, disposables) {

                    @Override
                    public void onSuccess(ApiBaseResponse<String> response) {
                        // A delivered response is not enough. NetUtil.isHttpSuccess decides
                        // whether the body counts as success. If it does not, the server's message
                        // goes to onFailed, so callers handle server and transport failures the
                        // same way.
                        if (NetUtil.isHttpSuccess(response)) {
                            callback.onSuccess(response.getData());
                        } else {
                            callback.onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Errors raised before a usable body exists arrive here as a message and
                        // are forwarded unchanged.
                        callback.onFailed(msg);

                    }
                });
    }

    @Override
    public void checkActivateOrder(RequestBody requestBody, ApiBaseCallback callback) {
        // Asks whether an activate or upgrade order already exists; success data is a
        // StoreActivateOrUpgradeOrder.
        ApiManager.getCloudStoreApi().checkHasActivateOrUpgradeOrder(requestBody)
                .compose(new ResponseTransformer<>())
                .subscribe(new BaseObserver<ApiBaseResponse<StoreActivateOrUpgradeOrder>>(true, disposables) {

                    @Override
                    public void onSuccess(ApiBaseResponse<StoreActivateOrUpgradeOrder> response) {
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

    @Override
    public void getPurchaseGoods(RequestBody requestBody, ApiBaseCallback callback) {
        // Purchase goods arrive as one ApplyAgentStoreLevelPurchaseGoods object and are passed
        // through as they are.
        ApiManager.getCloudStoreApi().getCloudStorePurchaseGoods(requestBody)
                .compose(new ResponseTransformer<>())
                .subscribe(new BaseObserver<ApiBaseResponse<ApplyAgentStoreLevelPurchaseGoods>>(true, disposables) {

                    @Override
                    public void onSuccess(ApiBaseResponse<ApplyAgentStoreLevelPurchaseGoods> response) {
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

    @Override
    public void getAccountInfo(RequestBody requestBody, ApiBaseCallback callback) {
        // Unlike the cloud store calls, this one goes to the account API; the callback receives an
        // AccountInfo.
        ApiManager.getAccountApi().getAccountInfo(requestBody)
                .compose(new ResponseTransformer<>())
                .subscribe(new BaseObserver<ApiBaseResponse<AccountInfo>>(true, disposables) {

                    @Override
                    public void onSuccess(ApiBaseResponse<AccountInfo> response) {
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

    @Override
    public void createActivateOrder(RequestBody requestBody, ApiBaseCallback callback) {
        // A successful create yields a StoreOrderSuccessMsg.
        ApiManager.getCloudStoreApi().createActivateOrUpgradeOrder(requestBody)
                .compose(new ResponseTransformer<>())
                .subscribe(new BaseObserver<ApiBaseResponse<StoreOrderSuccessMsg>>(true, disposables) {

                    @Override
                    public void onSuccess(ApiBaseResponse<StoreOrderSuccessMsg> response) {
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

    @Override
    public void substitutePay(RequestBody requestBody, ApiBaseCallback callback) {
        // Substitute payment goes through the order API and yields a SubstituteOrderCreated.
        ApiManager.getOrderApi().substitutePay(requestBody)
                .compose(new ResponseTransformer<>())
                .subscribe(new BaseObserver<ApiBaseResponse<SubstituteOrderCreated>>(true, disposables) {

                    @Override
                    public void onSuccess(ApiBaseResponse<SubstituteOrderCreated> response) {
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
