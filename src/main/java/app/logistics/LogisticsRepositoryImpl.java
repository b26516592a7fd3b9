/*
 * Fetches logistics company groups from the old order API and turns the reply into ApiBaseCallback
 * calls. queryLogisticsCompanies runs the call through ResponseTransformer and subscribes with a
 * BaseObserver given the inherited disposables. It then passes on the response's data list on
 * success, the server message when the status check fails, or the error text when the request
 * fails.
 */
package app.logistics;

import com.android.solove.yuncang.entity.order.ExpressCompanyGroup;
import app.net.observer.BaseObserver;
import com.android.solove.yuncang.architecture.mvp.BaseModel;
import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiManager;
import com.android.solove.yuncang.network.NetUtil;

import java.util.List;

import transformer.ResponseTransformer;
import okhttp3.RequestBody;

public class LogisticsRepositoryImpl extends BaseModel implements LogisticsRepository {
    @Override
    public void queryLogisticsCompanies(RequestBody body, ApiBaseCallback callback) {
        ApiManager.getOldOrderApi().getLogisticsCompanyGroupList(body)
                .compose(new ResponseTransformer<>())
                .subscribe(new BaseObserver<ApiBaseResponse<List<ExpressCompanyGroup>>>(true, disposables) {
                    @Override
                    public void onSuccess(ApiBaseResponse<List<ExpressCompanyGroup>> data) {
                        // A reply that arrives but fails NetUtil.isHttpSuccess goes to onFailed,
                        // so the presenter handles server rejections and request errors through
                        // one path.
                        if (NetUtil.isHttpSuccess(data)) {
                            callback.onSuccess(data.getData());
                        } else {
                            callback.onFailed(data.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String e) {
                        callback.onFailed(e);
                    }
                });
    }

}
