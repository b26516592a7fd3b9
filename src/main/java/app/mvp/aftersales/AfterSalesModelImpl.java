/*
 * Fetches the after-sales list through the old order API. The response passes through a
 * ResponseTransformer and is observed by a BaseObserver that is registered with the model's
 * inherited disposables. The response is then translated into callback calls: a List on success,
 * and a message on any failure.
 */
package app.mvp.aftersales;

import com.android.solove.yuncang.architecture.mvp.BaseModel;
import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiManager;
import com.android.solove.yuncang.network.NetUtil;

import java.util.List;

import app.net.observer.BaseObserver;
import transformer.ResponseTransformer;
import okhttp3.RequestBody;

public class AfterSalesModelImpl extends BaseModel implements AfterSalesModel {

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public void requestAfterSalesList(RequestBody body, final ApiBaseCallback listener) {
        ApiManager.getOldOrderApi().getAfterSalesList(body)
                .compose(new ResponseTransformer())
                .subscribe(new BaseObserver<ApiBaseResponse>(true, disposables) {
                    @Override
                    public void onFailure(String msg) {
                        listener.onFailed(msg);
                    }

                    @Override
                    public void onSuccess(ApiBaseResponse apiBaseResponse) {
                        // A response can arrive on the success path yet still carry a non-success
                        // status. In that case its message is forwarded to onFailed, so callers
                        // only need the two callback methods. On success, the data is cast to a
                        // raw List before it is handed on.
                        if (NetUtil.isHttpSuccess(apiBaseResponse)) {
                            listener.onSuccess((List) apiBaseResponse.getData());
                        } else {
                            listener.onFailed(apiBaseResponse.getMsg());
                        }
                    }
                });
    }
}
