/*
 * Sends the two express requests through the old order API and turns each response into a callback
 * result. Both calls take the same path: the request observable is composed with
 * ResponseTransformer, then a BaseObserver built with the model's disposables receives it. A
 * response counts as success only when NetUtil.isHttpSuccess accepts it, in which case only its
 * data goes to onSuccess. Otherwise the server message goes to onFailed, as do failures that
 * BaseObserver reports.
 */
package express;

import app.net.observer.BaseObserver;
import transformer.ResponseTransformer;

import com.android.solove.yuncang.architecture.mvp.BaseModel;
import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.entity.order.WriteAfterExpressList;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiManager;
import com.android.solove.yuncang.network.NetUtil;

import okhttp3.RequestBody;

public class ExpressModelImpl extends BaseModel implements ExpressModel {

    // 确认单号
    @Override
    public void confirmExpress(RequestBody requestBody, final ApiBaseCallback callback) {
        ApiManager.getOldOrderApi().confirmExpressData(requestBody)
                .compose(new ResponseTransformer())
                .subscribe(new BaseObserver<ApiBaseResponse<String>>(true, disposables) {

                    @Override
                    public void onSuccess(ApiBaseResponse<String> response) {
                        // A reply that arrives but is not a success still ends in onFailed with
                        // the server's message, so callers handle a single failure path.
                        if (NetUtil.isHttpSuccess(response)) {
                            callback.onSuccess(response.getData());
                        } else {
                            callback.onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Failure messages from BaseObserver are passed on unchanged.
                        callback.onFailed(msg);
                    }

                });
    }

    // 查询快递信息
    @Override
    public void findExpressNoDetail(RequestBody requestBody, final ApiBaseCallback callback) {
        // Same flow as confirmExpress, but the data is a WriteAfterExpressList, which the
        // presenter checks further before showing anything.
        ApiManager.getOldOrderApi().findExpressNoDetail(requestBody)
                .compose(new ResponseTransformer())
                .subscribe(new BaseObserver<ApiBaseResponse<WriteAfterExpressList>>(true, disposables) {

                    @Override
                    public void onSuccess(ApiBaseResponse<WriteAfterExpressList> response) {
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
