/*
 * Model for the redeem page. Each method sends its body through an API service, passes the stream
 * through ResponseTransformer, and reports to the callback. A response that passes
 * NetUtil.isHttpSuccess yields its data cast to the expected type. Anything else, including
 * transport errors, reaches onFailed as a message. Each observer is built with the inherited
 * disposables.
 */
package redeem;

import app.net.observer.BaseObserver;

import com.android.solove.yuncang.architecture.mvp.BaseModel;
import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.entity.product.RedeemSkuDetail;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiManager;
import com.android.solove.yuncang.network.NetUtil;

import transformer.ResponseTransformer;

import okhttp3.RequestBody;

/**
 * 接口访问封装 MVP 接口
 *
 */
public class RedeemApiImpl extends BaseModel implements RedeemApiView {

    @Override
    public void exchangeRedeemCode(RequestBody loginBody, ApiBaseCallback callback) {

        ApiManager.getAccountApi().exchangeRedeem(loginBody).
                compose(new ResponseTransformer()).
                subscribe(new BaseObserver<ApiBaseResponse>(true, disposables) {
                    @Override
                    public void onSuccess(ApiBaseResponse apiBaseResponse) {
                        // The envelope is checked here, so a reply that arrives but carries a
                        // failure code goes to onFailed with the server's message.
                        if (NetUtil.isHttpSuccess(apiBaseResponse)) {
                            // The data is cast to String, so any other payload type throws
                            // ClassCastException inside this observer.
                            callback.onSuccess((String) apiBaseResponse.getData());
                        } else {
                            callback.onFailed(apiBaseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // Errors reported by the observer arrive as text and are passed on
                        // unchanged.
                        callback.onFailed(errorMsg);
                    }
                });

    }

    @Override
    public void loadRedeemSkuDetail(RequestBody queryBody, ApiBaseCallback callback) {

        // Same flow as exchangeRedeemCode, but through the product API, and the data is cast to
        // RedeemSkuDetail.
        ApiManager.getProductApi().getRedeemSkuDetail(queryBody).
                compose(new ResponseTransformer()).
                subscribe(new BaseObserver<ApiBaseResponse>(true, disposables) {
                    @Override
                    public void onSuccess(ApiBaseResponse apiBaseResponse) {
                        if (NetUtil.isHttpSuccess(apiBaseResponse)) {
                            callback.onSuccess((RedeemSkuDetail) apiBaseResponse.getData());
                        } else {
                            callback.onFailed(apiBaseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        callback.onFailed(errorMsg);
                    }
                });
    }

}
