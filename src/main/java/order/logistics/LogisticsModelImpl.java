/*
 * Fetches the logistics detail for a prepared request body and reports it through an
 * ApiBaseCallback. Server-side rejections and observer-reported failures both end in onFailed with
 * a message.
 */
package order.logistics;

import com.android.solove.yuncang.architecture.mvp.BaseModel;
import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.entity.order.ExpressDetail;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiManager;
import com.android.solove.yuncang.network.NetUtil;

import app.net.observer.BaseObserver;
import transformer.ResponseTransformer;

import okhttp3.RequestBody;

public class LogisticsModelImpl extends BaseModel implements LogisticsModel{
    @Override
    public void getLogisticsDetail(RequestBody requestBody, ApiBaseCallback callback) {
        ApiManager
                .getOrderApi()
                .getLogisticsDetail(requestBody)
                .compose(new ResponseTransformer())
                .subscribe(new BaseObserver<ApiBaseResponse>(true, disposables) {
                    @Override
                    public void onSuccess(ApiBaseResponse response) {
                        // A delivered response can still be a business-level failure.
                        // NetUtil.isHttpSuccess decides whether the data or the response message
                        // reaches the callback.
                        if (NetUtil.isHttpSuccess(response)) {
                            // The payload is cast to ExpressDetail; any other payload type throws
                            // ClassCastException here.
                            callback.onSuccess((ExpressDetail) response.getData());
                        } else {
                            callback.onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Failures reported by the observer itself take the same onFailed path as
                        // server rejections.
                        callback.onFailed(msg);
                    }
                });
    }
}
