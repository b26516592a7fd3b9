/*
 * Fetches old directly-invited and 点推 order lists from the old-order API. Both methods follow the
 * same chain: the API call, then ResponseTransformer, then a BaseObserver bound to the model's
 * disposables. Both expect a list of OldPickupOrderInfo, and both report a response that fails
 * NetUtil.isHttpSuccess through onFailed with its message.
 */
package oldorder;

import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.architecture.mvp.BaseModel;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiManager;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.entity.order.old.OldPickupOrderInfo;

import java.util.List;

import app.net.observer.BaseObserver;
import okhttp3.RequestBody;
import transformer.ResponseTransformer;

public class OldOrderModelImpl extends BaseModel implements OldOrderModel {

    /**
     * Posts params to the directly-invited order endpoint; a transport failure and a rejected
     * response both end in callback.onFailed.
     */
    @Override
    public void getDirectlyOrderList(RequestBody params, final ApiBaseCallback callback) {
        ApiManager.getOldOrderApi()
                .getDirectlyOrderList(params)
                .compose(new ResponseTransformer<>())
                .subscribe(new BaseObserver<ApiBaseResponse<List<OldPickupOrderInfo>>>(true, disposables) {
                    @Override
                    public void onFailure(String msg) {
                        callback.onFailed(msg);
                    }

                    @Override
                    public void onSuccess(ApiBaseResponse<List<OldPickupOrderInfo>> response) {
                        // isHttpSuccess decides between data and message, so a reply that arrives
                        // but is flagged as unsuccessful never reaches onSuccess.
                        if (NetUtil.isHttpSuccess(response)) {
                            callback.onSuccess(response.getData());
                        } else {
                            callback.onFailed(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Same flow as getDirectlyOrderList, but against the pickup order endpoint; data from a
     * successful response is passed to callback.onSuccess as returned by getData.
     */
    @Override
    public void getPickupOrderList(RequestBody params, final ApiBaseCallback callback) {
        ApiManager.getOldOrderApi()
                .getPickupOrderList(params)
                .compose(new ResponseTransformer<>())
                .subscribe(new BaseObserver<ApiBaseResponse<List<OldPickupOrderInfo>>>(true, disposables) {
                    @Override
                    public void onFailure(String msg) {
                        callback.onFailed(msg);
                    }

                    @Override
                    public void onSuccess(ApiBaseResponse<List<OldPickupOrderInfo>> response) {
                        if (NetUtil.isHttpSuccess(response)) {
                            callback.onSuccess(response.getData());
                        } else {
                            callback.onFailed(response.getMsg());
                        }
                    }
                });
    }
}
