/*
 * Sends after-sale requests through the old order API and turns each response into a callback.
 * Both methods build the same chain. The API call is composed with a ResponseTransformer and
 * subscribed with a BaseObserver that is given the inherited disposables. The result then splits
 * three ways: a response that NetUtil.isHttpSuccess accepts passes its data to onSuccess, a
 * rejected response passes its message to onFailed, and an observer failure passes its message to
 * onFailed.
 */
package app.aftersale;

import app.net.observer.BaseObserver;
import transformer.ResponseTransformer;
import com.android.solove.yuncang.architecture.mvp.BaseModel;
import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.entity.order.AfterSaleDetail;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiManager;
import com.android.solove.yuncang.network.NetUtil;

import okhttp3.RequestBody;

public class AfterSaleModelImpl extends BaseModel implements AfterSaleModel {
    @Override
    public void loadAfterSaleDetail(RequestBody body, ApiBaseCallback callback) {
        ApiManager.getOldOrderApi().getAfterSalesDetail(body)
                .compose(new ResponseTransformer<>())
                .subscribe(new BaseObserver<ApiBaseResponse<AfterSaleDetail>>(true, disposables) {
                    @Override
                    public void onSuccess(ApiBaseResponse<AfterSaleDetail> apiBaseResponse) {
                        // A delivered response can still be a rejection, so this check chooses
                        // between handing over the data and handing over the server message; each
                        // branch makes exactly one callback call.
                        if (NetUtil.isHttpSuccess(apiBaseResponse)) {
                            callback.onSuccess(apiBaseResponse.getData());
                        } else {
                            callback.onFailed(apiBaseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        callback.onFailed(msg);
                    }
                });

    }

    @Override
    public void closeAfterSaleOrder(RequestBody body, ApiBaseCallback callback) {
        // Follows the same flow as loading the detail, but the payload is a String, which is
        // handed to onSuccess unchanged.
        ApiManager.getOldOrderApi().closeAfterSaleOrder(body)
                .compose(new ResponseTransformer<>())
                .subscribe(new BaseObserver<ApiBaseResponse<String>>(true, disposables) {
                    @Override
                    public void onSuccess(ApiBaseResponse<String> apiBaseResponse) {
                        if (NetUtil.isHttpSuccess(apiBaseResponse)) {
                            callback.onSuccess(apiBaseResponse.getData());
                        } else {
                            callback.onFailed(apiBaseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        callback.onFailed(msg);
                    }
                });
    }
}
