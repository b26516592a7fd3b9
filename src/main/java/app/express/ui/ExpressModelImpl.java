/*
 * Fetches logistics detail from the API that ApiManager.getCrossApi returns and passes the
 * response through ResponseTransformer. The callback gets the data when NetUtil counts the
 * response as an HTTP success and the server message otherwise. Errors that reach onFailure go to
 * the callback unchanged.
 */
package app.express.ui;

import com.android.solove.yuncang.architecture.mvp.BaseModel;
import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.entity.order.ExpressDetail;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiManager;
import com.android.solove.yuncang.network.NetUtil;

import app.net.observer.BaseObserver;
import transformer.ResponseTransformer;
import okhttp3.RequestBody;

/**
 * describe：物流实现逻辑
 */
public class ExpressModelImpl extends BaseModel implements ExpressModel {

    @Override
    public void requestExpressDetail(RequestBody postParams, ApiBaseCallback<ExpressDetail> callback) {
        // The observer is handed the inherited disposables, which ties this request to the model's
        // own cleanup.
        ApiManager.getCrossApi()
                .queryExpressDetail(postParams)
                .compose(new ResponseTransformer<>())
                .subscribe(new BaseObserver<ApiBaseResponse<ExpressDetail>>(true, disposables) {
                    @Override
                    public void onSuccess(ApiBaseResponse<ExpressDetail> response) {
                        // A delivered response can still be a business failure, so getData is
                        // forwarded only when NetUtil accepts the response.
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
