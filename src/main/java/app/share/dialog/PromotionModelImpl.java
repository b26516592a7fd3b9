/*
 * Sends the promotion list and delete requests to the user API and turns each reply into an
 * ApiBaseCallback result. Each call composes the response through ResponseTransformer, then
 * subscribes a BaseObserver built with the inherited disposables, so every subscription joins the
 * model's shared container. A reply that NetUtil.isHttpSuccess accepts hands its data payload to
 * onSuccess; otherwise its message goes to onFailed.
 */
package app.share.dialog;

import app.net.observer.BaseObserver;
import transformer.ResponseTransformer;

import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.architecture.mvp.BaseModel;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiManager;
import com.android.solove.yuncang.network.NetUtil;

import okhttp3.RequestBody;

public class PromotionModelImpl extends BaseModel implements PromotionModel {
    @Override
    public void getPromotionList(RequestBody requestBody, ApiBaseCallback callback) {
        ApiManager.getUserApi().getPromotionList(requestBody)
                .compose(new ResponseTransformer())
                .subscribe(new BaseObserver<ApiBaseResponse>(true, this.disposables) {
                    @Override
                    public void onSuccess(ApiBaseResponse entity) {
                        // A delivered response can still carry a failed status, so the status is
                        // checked before any data is passed on.
                        if (NetUtil.isHttpSuccess(entity)) {
                            callback.onSuccess(entity.getData());
                        } else {
                            callback.onFailed(entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // The error string is forwarded unchanged, so callers see one onFailed
                        // path for both a refused reply and an error reported by the observer.
                        callback.onFailed(errorMsg);
                    }
                });
    }

    @Override
    public void deletePromotion(RequestBody requestBody, ApiBaseCallback callback) {
        // Uses the same success and failure mapping as getPromotionList; on success the callback
        // gets entity.getData().
        ApiManager.getUserApi().deletePromotion(requestBody)
                .compose(new ResponseTransformer())
                .subscribe(new BaseObserver<ApiBaseResponse>(true, this.disposables) {
                    @Override
                    public void onSuccess(ApiBaseResponse entity) {
                        if (NetUtil.isHttpSuccess(entity)) {
                            callback.onSuccess(entity.getData());
                        } else {
                            callback.onFailed(entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        callback.onFailed(errorMsg);
                    }
                });
    }
}
