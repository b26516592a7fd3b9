/*
 * Fetches a pickup order's detail and its logistics list from the order API through the same
 * pipeline: ResponseTransformer, a BaseObserver given the model's disposables, then an
 * ApiBaseResponse code check. Success delivers the data cast to PickupOrderDetail or to a raw
 * List. A non-success response with code 40045 is reported to onFailed as the literal string
 * "40045" instead of the server message, so the presenter can tell it apart; other codes send the
 * server message, and transport failures pass their own message on.
 */
package app.order.pickup;

import com.android.solove.yuncang.architecture.mvp.BaseModel;
import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.entity.order.PickupOrderDetail;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiManager;
import com.android.solove.yuncang.network.NetUtil;

import java.util.List;

import app.net.observer.BaseObserver;
import transformer.ResponseTransformer;
import okhttp3.RequestBody;

public class PickupOrderModelImpl extends BaseModel implements PickupOrderModel {

    @Override
    public void fetchPickupOrderDetail(RequestBody requestBody, ApiBaseCallback callback) {
        ApiManager.getOrderApi().getPickupOrderDetail(requestBody)
                .compose(new ResponseTransformer<>())
                .subscribe(new BaseObserver<Object>(true,disposables) {
                    @Override
                    public void onFailure(String errorMsg) {
                        callback.onFailed(errorMsg);
                    }

                    @Override
                    public void onSuccess(Object t) {
                        ApiBaseResponse apiBaseResponse = (ApiBaseResponse) t;
                        // A data object that is not a PickupOrderDetail throws ClassCastException
                        // here instead of reaching onFailed.
                        if (NetUtil.isHttpSuccess(apiBaseResponse))
                            callback.onSuccess((PickupOrderDetail) apiBaseResponse.getData());
                        else {
                            // PickupOrderPresenterImpl compares against this exact string, so the
                            // two must change together.
                            if (apiBaseResponse.getCode() == 40045) {
                                callback.onFailed("40045");
                            } else {
                                callback.onFailed(apiBaseResponse.getMsg());
                            }
                        }
                    }
                });
    }

    @Override
    public void fetchLogisticsList(RequestBody requestBody, ApiBaseCallback callback) {
        ApiManager.getOrderApi().getLogisticsList(requestBody)
                .compose(new ResponseTransformer<>())
                .subscribe(new BaseObserver<Object>(true,disposables) {
                    @Override
                    public void onFailure(String errorMsg) {
                        callback.onFailed(errorMsg);
                    }

                    @Override
                    public void onSuccess(Object t) {
                        ApiBaseResponse apiBaseResponse = (ApiBaseResponse) t;
                        // The list is passed on raw, without checking its element type.
                        if (NetUtil.isHttpSuccess(apiBaseResponse))
                            callback.onSuccess((List) apiBaseResponse.getData());
                        else {
                            // Same marker handling as the detail fetch.
                            if (apiBaseResponse.getCode() == 40045) {
                                callback.onFailed("40045");
                            } else {
                                callback.onFailed(apiBaseResponse.getMsg());
                            }
                        }
                    }
                });
    }
}
