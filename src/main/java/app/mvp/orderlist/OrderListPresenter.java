/*
 * Fetches purchase or shipment order lists from the order API as a BaseModel. It passes the stream
 * through ResponseTransformer and hands every outcome to the caller's ApiBaseCallback, so
 * OrderTabPresenter never touches the network types.
 */
package app.mvp.orderlist;

import com.android.solove.yuncang.architecture.mvp.BaseModel;
import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiManager;
import com.android.solove.yuncang.network.NetUtil;

import app.net.observer.BaseObserver;
import transformer.ResponseTransformer;

import java.util.List;

import okhttp3.RequestBody;

public class OrderListPresenter extends BaseModel  implements  OrderListContract {

    @Override
    public void fetchOrderList(RequestBody params, ApiBaseCallback callback) {
        ApiManager.getOrderApi().getPurchaseOrShipmentOrderList(params)
                .compose(new ResponseTransformer())
                .subscribe(new BaseObserver<ApiBaseResponse<List<?>>>(true, disposables) {
                    @Override
                    public void onFailure(String msg) {
                        // Failures reported by the observer reach the same onFailed path as
                        // responses the server rejected.
                        callback.onFailed(msg);
                    }

                    @Override
                    public void onSuccess(ApiBaseResponse<List<?>> o) {
                        // A delivered response can still carry a failing status. Only when NetUtil
                        // accepts it does the data reach onSuccess; otherwise the server message
                        // goes to onFailed.
                        if (NetUtil.isHttpSuccess(o)) {
                            callback.onSuccess(o.getData());
                        } else {
                            callback.onFailed(o.getMsg());
                        }
                    }
                });
    }
}
