/*
 * Fetches a pickup order's detail and its logistics list through the old order API and reduces
 * each outcome to one callback result. Both calls pass through ResponseTransformer and a
 * BaseObserver that is given the model's disposables. A response accepted by NetUtil.isHttpSuccess
 * delivers its data. A rejected one sends its message to onFailed, as does any failure the
 * observer reports.
 */
package app.pickup;

import com.android.solove.yuncang.entity.order.old.OldExpressBean;
import com.android.solove.yuncang.architecture.mvp.BaseModel;
import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.entity.order.old.OldPickupOrderDetail;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiManager;
import com.android.solove.yuncang.network.NetUtil;

import app.net.observer.BaseObserver;

import transformer.ResponseTransformer;

import java.util.List;

import okhttp3.RequestBody;

public class PickupOrderModelImpl extends BaseModel implements PickupOrderModel {

    @Override
    public void fetchPickupOrderDetail(RequestBody param, final ApiBaseCallback callback) {
        ApiManager.getOldOrderApi().getPickupOrderDetail(param)
                .compose(new ResponseTransformer<ApiBaseResponse<OldPickupOrderDetail>>())
                .subscribe(new BaseObserver<ApiBaseResponse<OldPickupOrderDetail>>(true, disposables) {
                    @Override
                    public void onSuccess(ApiBaseResponse<OldPickupOrderDetail> resp) {
                        //IF HTTP请求成功
                        if (NetUtil.isHttpSuccess(resp)) {
                            callback.onSuccess(resp.getData());
                        } else {
                            callback.onFailed(resp.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        callback.onFailed(msg);
                    }
                });
    }

    @Override
    public void fetchLogisticsList(RequestBody param, final ApiBaseCallback callback) {
        ApiManager.getOldOrderApi().getLogisticsList(param)
                .compose(new ResponseTransformer<>())
                .subscribe(new BaseObserver<ApiBaseResponse<List<OldExpressBean>>>(true, disposables) {
                    @Override
                    public void onSuccess(ApiBaseResponse<List<OldExpressBean>> resp) {
                        //IF HTTP请求成功
                        if (NetUtil.isHttpSuccess(resp)) {
                            // The list is passed on as returned, including when it is empty. How
                            // an empty list is shown is up to the view.
                            callback.onSuccess(resp.getData());
                        } else {
                            callback.onFailed(resp.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Observer-level failures share the onFailed path with server-side
                        // refusals.
                        callback.onFailed(msg);
                    }
                });
    }

}
