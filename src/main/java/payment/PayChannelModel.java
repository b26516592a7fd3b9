/*
 * Wraps three payment endpoints of ApiManager.getOrderApi() in RxJava subscriptions, and each
 * reply ends in one callback call. createPreOrder and queryPayResult share the private request
 * helper, which reduces every outcome to the reply's data or a message string. payByPassword
 * repeats that flow by hand so that a refused reply can carry the server's code in an
 * ApiBaseResponseX. Each of the three observers is given the disposables of BaseModel together
 * with the flag false.
 */
package payment;

import com.android.solove.yuncang.architecture.mvp.BaseModel;
import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.entity.api.ApiBaseResponseX;
import com.android.solove.yuncang.entity.order.PayResult;
import com.android.solove.yuncang.entity.order.WechatPreOrder;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiBaseCallbackX;
import com.android.solove.yuncang.network.ApiManager;
import com.android.solove.yuncang.network.NetUtil;

import app.net.observer.BaseObserver;
import io.reactivex.rxjava3.core.Observable;
import okhttp3.RequestBody;
import transformer.ResponseTransformer;

/**
 * The order payment calls: the pre-order, the payment from the goods balance with the pay
 * password, and the query of a payment's state. PaymentPresenter shows its own loading dialog, so
 * the observers show none.
 */
public class PayChannelModel extends BaseModel {

    /**
     * Sends the pre-order body; the WechatPreOrder from an accepted reply goes to
     * callback.onSuccess.
     */
    public void createPreOrder(RequestBody body, ApiBaseCallback<WechatPreOrder> callback) {
        request(ApiManager.getOrderApi().prePayByOrder(body), callback);
    }

    /** A refusal keeps the server's code, so the caller can tell a wrong password apart. */
    public void payByPassword(RequestBody body, final ApiBaseCallbackX<PayResult> callback) {
        ApiManager.getOrderApi().doPayByHuokuan(body)
                .compose(new ResponseTransformer<ApiBaseResponse<PayResult>>())
                .subscribe(new BaseObserver<ApiBaseResponse<PayResult>>(false, disposables) {
                    @Override
                    public void onSuccess(ApiBaseResponse<PayResult> response) {
                        // Only a reply that NetUtil.isHttpSuccess accepts reaches onSuccess; any
                        // other reply is reported as a failure.
                        if (NetUtil.isHttpSuccess(response)) {
                            callback.onSuccess(response.getData());
                        } else {
                            callback.onFailed(new ApiBaseResponseX(response.getCode(), response.getMsg()));
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // A failure without a server reply gets the code -1 and the observer's
                        // message.
                        callback.onFailed(new ApiBaseResponseX(-1, msg));
                    }
                });
    }

    public void queryPayResult(RequestBody body, ApiBaseCallback<PayResult> callback) {
        request(ApiManager.getOrderApi().queryPayResult(body), callback);
    }

    /**
     * Shared by createPreOrder and queryPayResult. getData() is passed on unchecked, and both a
     * refused reply and a failure become a plain message, so these callers never see the server's
     * code.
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
