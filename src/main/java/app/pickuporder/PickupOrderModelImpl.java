/*
 * Sends the three pickup-order requests and reports each result through an ApiBaseCallback. Every
 * method follows the same chain: get the API from ApiManager, apply ResponseTransformer, and
 * subscribe a BaseObserver registered with the model's disposables. A response accepted by
 * NetUtil.isHttpSuccess passes its data to onSuccess. A rejected response passes its message to
 * onFailed, and a transport failure passes the observer's message to onFailed as well.
 */
package app.pickuporder;

import com.android.solove.yuncang.architecture.mvp.BaseModel;
import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.entity.order.BuyAgainGoods;
import com.android.solove.yuncang.entity.order.OrderStatusCount;
import com.android.solove.yuncang.entity.order.PickupOrderBase;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiManager;
import com.android.solove.yuncang.network.NetUtil;

import app.net.observer.BaseObserver;
import transformer.ResponseTransformer;

import java.util.List;

import okhttp3.RequestBody;

public class PickupOrderModelImpl extends BaseModel implements PickupOrderModel {

    @Override
    public void getOrderStatusCount(RequestBody requestBody, ApiBaseCallback apiBaseCallback) {

        // The callback is a raw ApiBaseCallback, so the data type is not checked here. The
        // presenter's callback must declare OrderStatusCount to match this response.
        ApiManager.getOrderApi()
                .getPickupOrderStatusCount(requestBody)
                .compose(new ResponseTransformer<>())
                .subscribe(new BaseObserver<ApiBaseResponse<OrderStatusCount>>(false, disposables) {
                    @Override
                    public void onSuccess(ApiBaseResponse<OrderStatusCount> response) {
                        if (NetUtil.isHttpSuccess(response)) {
                            apiBaseCallback.onSuccess(response.getData());
                        } else {
                            apiBaseCallback.onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        apiBaseCallback.onFailed(message);

                    }
                });
    }

    @Override
    public void getPickupOrderList(RequestBody requestBody, ApiBaseCallback apiBaseCallback) {

        // The data passed on is one page of orders as the server returned it. It may be empty,
        // which the presenter treats as an empty screen on the first page or as the end of the
        // list on later pages.
        ApiManager.getOrderApi()
                .getPickupOrderList(requestBody)
                .compose(new ResponseTransformer<>())
                .subscribe(new BaseObserver<ApiBaseResponse<List<PickupOrderBase>>>(true, disposables) {
                    @Override
                    public void onSuccess(ApiBaseResponse<List<PickupOrderBase>> response) {
                        if (NetUtil.isHttpSuccess(response)) {
                            apiBaseCallback.onSuccess(response.getData());
                        } else {
                            apiBaseCallback.onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        apiBaseCallback.onFailed(message);

                    }
                });
    }

    @Override
    public void getBuyAgainGoods(RequestBody requestBody, ApiBaseCallback apiBaseCallback) {

        // Unlike the other two requests, this one goes through the product API. It returns the
        // goods list that the presenter sorts by status, member access and stock.
        ApiManager.getProductApi()
                .getBuyAgain(requestBody)
                .compose(new ResponseTransformer<>())
                .subscribe(new BaseObserver<ApiBaseResponse<List<BuyAgainGoods>>>(true, disposables) {
                    @Override
                    public void onSuccess(ApiBaseResponse<List<BuyAgainGoods>> response) {
                        if (NetUtil.isHttpSuccess(response)) {
                            apiBaseCallback.onSuccess(response.getData());
                        } else {
                            apiBaseCallback.onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        apiBaseCallback.onFailed(message);

                    }
                });
    }
}
