/*
 * Fetches a page of Cmall orders. The order api observable goes through ResponseTransformer and a
 * BaseObserver that is given the model's inherited disposables, and the outcome goes to the
 * caller's callback. A response accepted by NetUtil.isHttpSuccess delivers its data cast to List.
 * A rejected response delivers its own message, and a transport error delivers the observer's
 * message, both through onFailed.
 */
package app.order2;

import app.net.observer.BaseObserver;
import transformer.ResponseTransformer;

import com.android.solove.yuncang.architecture.mvp.BaseModel;
import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiManager;
import com.android.solove.yuncang.network.NetUtil;

import java.util.List;

import okhttp3.RequestBody;

public class OrderModel extends BaseModel implements OrderModelContract {

    @Override
    public void fetchCmallOrders(RequestBody body, final ApiBaseCallback baseCallback) {

        ApiManager.getOrderApi().getCmallOrderList(body)
                .compose(new ResponseTransformer())
                .subscribe(new BaseObserver<ApiBaseResponse>(true,disposables) {
                    @Override
                    public void onSuccess(ApiBaseResponse response) {
                        if (NetUtil.isHttpSuccess(response)) {
                            baseCallback.onSuccess((List) response.getData());
                        } else {
                            baseCallback.onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        baseCallback.onFailed(errorMessage);
                    }
                });
    }

}
