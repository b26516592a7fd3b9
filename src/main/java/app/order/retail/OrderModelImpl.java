/*
 * Runs the retail order detail and logistics requests through the order API, passing each response
 * through ResponseTransformer to a BaseObserver that is given the inherited disposables. Both
 * methods funnel every outcome into the callback: a response that NetUtil.isHttpSuccess accepts
 * yields its data, and anything else yields a message to onFailed.
 */
package app.order.retail;

import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.entity.order.RetailOrderDetail;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiManager;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.architecture.mvp.BaseModel;

import app.net.observer.BaseObserver;
import transformer.ResponseTransformer;

import java.util.List;

import okhttp3.RequestBody;

public class OrderModelImpl extends BaseModel implements OrderModel {

    @Override
    public void fetchOrderDetail(RequestBody params, final ApiBaseCallback callback) {
        ApiManager.getOrderApi()
                .getOrderDetailFromCmall(params)
                .compose(new ResponseTransformer())
                .subscribe(new BaseObserver<ApiBaseResponse>(true, disposables) {
                    @Override
                    public void onSuccess(ApiBaseResponse response) {
                        // A delivered response can still be a business failure; its message then
                        // goes to onFailed instead of onSuccess.
                        if (NetUtil.isHttpSuccess(response)) {
                            // The payload is cast to RetailOrderDetail before it is handed on; any
                            // other payload type would throw ClassCastException here.
                            callback.onSuccess((RetailOrderDetail) response.getData());
                        } else {
                            callback.onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // Errors from the request or the transform arrive here and take the same
                        // onFailed path as rejected responses, so callers handle a single failure
                        // route.
                        callback.onFailed(errorMsg);
                    }
                });
    }

    @Override
    public void fetchLogistics(RequestBody params, final ApiBaseCallback callback) {
        ApiManager.getOrderApi()
                .getLogisticsListFromCmall(params)
                .compose(new ResponseTransformer())
                .subscribe(new BaseObserver<ApiBaseResponse>(true, disposables) {
                    @Override
                    public void onSuccess(ApiBaseResponse response) {
                        if (NetUtil.isHttpSuccess(response)) {
                            // Logistics data is passed on as a raw List.
                            callback.onSuccess((List) response.getData());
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
