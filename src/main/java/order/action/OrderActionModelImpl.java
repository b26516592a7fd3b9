/*
 * Runs order actions as network calls. Each method takes a prepared RequestBody and sends it
 * through either ApiManager's current order API or its old order API. It composes the call with a
 * ResponseTransformer and subscribes a BaseObserver that reports back through the caller's
 * callback. Every method follows the same path: an observer failure and a response that
 * NetUtil.isHttpSuccess rejects both end in onFailed, and only an accepted response passes its
 * data to onSuccess. Every observer is built with the disposables inherited from BaseModel, so all
 * five calls hand over that same collection.
 */
package order.action;

import com.android.solove.yuncang.architecture.mvp.BaseModel;
import com.android.solove.yuncang.entity.account.RefundDetail;
import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.entity.api.ApiBaseResponseX;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiBaseCallbackX;
import com.android.solove.yuncang.network.ApiManager;
import com.android.solove.yuncang.network.NetUtil;

import app.net.observer.BaseObserver;
import transformer.ResponseTransformer;
import okhttp3.RequestBody;

public class OrderActionModelImpl extends BaseModel implements OrderActionModel {
    @Override
    public void confirmReceipt(RequestBody body, final ApiBaseCallback callback) {
        // Uses the current order API; confirmOldReceipt runs the same chain against the old order
        // API's confirmReceiveOrder.
        ApiManager.getOrderApi()
                .confirmReceiveOrder(body)
                .compose(new ResponseTransformer<ApiBaseResponse<String>>())
                .subscribe(new BaseObserver<ApiBaseResponse<String>>(true, disposables) {
                    @Override
                    public void onSuccess(ApiBaseResponse<String> response) {
                        // A response that arrives can still count as a failure;
                        // NetUtil.isHttpSuccess decides this. A rejected response forwards only
                        // its message text and drops its code.
                        if (NetUtil.isHttpSuccess(response)) {
                            callback.onSuccess(response.getData());
                        } else {
                            callback.onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // Errors that the observer reports as text land in the same onFailed as
                        // rejected responses, so the callback cannot tell the two apart.
                        callback.onFailed(errorMsg);
                    }
                });
    }

    @Override
    public void confirmOldReceipt(RequestBody body, final ApiBaseCallback callback) {
        ApiManager.getOldOrderApi()
                .confirmReceiveOrder(body)
                .compose(new ResponseTransformer<ApiBaseResponse<String>>())
                .subscribe(new BaseObserver<ApiBaseResponse<String>>(true, disposables) {
                    @Override
                    public void onSuccess(ApiBaseResponse<String> response) {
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

    @Override
    public void cancelOldOrder(RequestBody body, final ApiBaseCallback callback) {
        // Cancellation on the old order API reports failures as plain text, so callers get no code
        // to branch on.
        ApiManager.getOldOrderApi().cancelOrder(body)
                .compose(new ResponseTransformer<ApiBaseResponse<String>>())
                .subscribe(new BaseObserver<ApiBaseResponse<String>>(true, disposables) {
                    @Override
                    public void onSuccess(ApiBaseResponse<String> response) {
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

    @Override
    public void fetchRefundDetail(RequestBody body, final ApiBaseCallback callback) {
        // The queryRefund result is typed as RefundDetail, and that object is what the callback's
        // onSuccess receives on an accepted response.
        ApiManager.getOrderApi().queryRefund(body)
                .compose(new ResponseTransformer<ApiBaseResponse<RefundDetail>>())
                .subscribe(new BaseObserver<ApiBaseResponse<RefundDetail>>(true, disposables) {
                    @Override
                    public void onSuccess(ApiBaseResponse<RefundDetail> response) {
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

    @Override
    public void cancelOrder(RequestBody body, final ApiBaseCallbackX baseCallbackX) {
        ApiManager.getOrderApi().cancelOrder(body)
                .compose(new ResponseTransformer<ApiBaseResponse<String>>())
                .subscribe(new BaseObserver<ApiBaseResponse<String>>(true, disposables) {
                    @Override
                    public void onSuccess(ApiBaseResponse<String> response) {
                        if (NetUtil.isHttpSuccess(response)) {
                            baseCallbackX.onSuccess(response.getData());
                        } else {
                            // Keeps the server's code alongside the message so the presenter can
                            // choose a reaction per code, such as an order-status-change code
                            // versus a parameter error.
                            baseCallbackX.onFailed(new ApiBaseResponseX(response.getCode(), response.getMsg()));
                        }

                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // An observer failure has no server code, so it is reported with
                        // NetUtil.HTTP_CUSTOM_FAILED to keep every failure in the ApiBaseResponseX
                        // shape.
                        baseCallbackX.onFailed(new ApiBaseResponseX(NetUtil.HTTP_CUSTOM_FAILED, errorMsg));
                    }
                });
    }
}
