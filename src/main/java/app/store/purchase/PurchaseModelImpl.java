/*
 * Implements every purchase request the same way. It gets a stream from the cloud-store or user
 * API, applies ResponseTransformer, and subscribes a BaseObserver that is given the inherited
 * disposables. Transport failures reach callback.onFailed with the observer's message. A delivered
 * response is then checked with NetUtil.isHttpSuccess: on success getData() is forwarded,
 * otherwise the server's getMsg() is sent as the error. The boolean passed to BaseObserver is true
 * for the review check and the store list, and false for the no-bonus quantity and user-info
 * requests.
 */
package app.store.purchase;

import com.android.solove.yuncang.architecture.mvp.BaseModel;
import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.entity.store.ReviewStatus;
import com.android.solove.yuncang.entity.store.StorePurchaseGoods;
import com.android.solove.yuncang.entity.store.StorePurchaseGoodsNoBonusQuantity;
import com.android.solove.yuncang.entity.user.UserInfo;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiManager;
import com.android.solove.yuncang.network.NetUtil;

import java.util.List;

import app.net.observer.BaseObserver;
import transformer.ResponseTransformer;
import okhttp3.RequestBody;

public class PurchaseModelImpl extends BaseModel implements PurchaseModel {


    @Override
    public void checkReviewStatus(RequestBody body, final ApiBaseCallback<ReviewStatus> callback) {
        // The review check goes to checkKingReviewStatus. Its data may be null, which the
        // presenter tests before reading isExistGrade.
        ApiManager.getCloudStoreApi().checkKingReviewStatus(body)
                .compose(new ResponseTransformer<>())
                .subscribe(new BaseObserver<ApiBaseResponse<ReviewStatus>>(true, disposables) {
                    @Override
                    public void onFailure(String errorMsg) {
                        callback.onFailed(errorMsg);
                    }

                    @Override
                    public void onSuccess(ApiBaseResponse<ReviewStatus> response) {
                        // A response can arrive and still report failure. The payload is forwarded
                        // only when NetUtil.isHttpSuccess accepts the response; otherwise the
                        // server message becomes the error.
                        if (NetUtil.isHttpSuccess(response)) {
                            callback.onSuccess(response.getData());
                        } else {
                            callback.onFailed(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void loadMyStores(RequestBody body, final ApiBaseCallback<List<StorePurchaseGoods>> callback) {
        // A successful store list may still be empty. The presenter shows the empty view when
        // NetUtil.isListNotEmpty rejects it.
        ApiManager.getCloudStoreApi().getMyStores(body)
                .compose(new ResponseTransformer<>())
                .subscribe(new BaseObserver<ApiBaseResponse<List<StorePurchaseGoods>>>(true, disposables) {
                    @Override
                    public void onFailure(String errorMsg) {
                        callback.onFailed(errorMsg);
                    }

                    @Override
                    public void onSuccess(ApiBaseResponse<List<StorePurchaseGoods>> response) {
                        if (NetUtil.isHttpSuccess(response)) {
                            callback.onSuccess(response.getData());
                        } else {
                            callback.onFailed(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void loadNoBonusQuantity(RequestBody body, final ApiBaseCallback<List<StorePurchaseGoodsNoBonusQuantity>> callback) {
        // Uses false as the observer flag, unlike the two requests above. The presenter treats a
        // failure here as non-fatal and still shows the goods.
        ApiManager.getCloudStoreApi().getStoreNoBounsQuantity(body)
                .compose(new ResponseTransformer<>())
                .subscribe(new BaseObserver<ApiBaseResponse<List<StorePurchaseGoodsNoBonusQuantity>>>(false, disposables) {
                    @Override
                    public void onFailure(String errorMsg) {
                        callback.onFailed(errorMsg);
                    }

                    @Override
                    public void onSuccess(ApiBaseResponse<List<StorePurchaseGoodsNoBonusQuantity>> response) {
                        if (NetUtil.isHttpSuccess(response)) {
                            callback.onSuccess(response.getData());
                        } else {
                            callback.onFailed(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void loadUserInfo(RequestBody body, final ApiBaseCallback<UserInfo> callback) {
        // This is the only request sent to the user API rather than the cloud-store API; it also
        // uses the false flag.
        ApiManager.getUserApi().getUserInfo(body)
                .compose(new ResponseTransformer<>())
                .subscribe(new BaseObserver<ApiBaseResponse<UserInfo>>(false, disposables) {
                    @Override
                    public void onFailure(String errorMsg) {
                        callback.onFailed(errorMsg);
                    }

                    @Override
                    public void onSuccess(ApiBaseResponse<UserInfo> response) {
                        if (NetUtil.isHttpSuccess(response)) {
                            callback.onSuccess(response.getData());
                        } else {
                            callback.onFailed(response.getMsg());
                        }
                    }
                });
    }

}
