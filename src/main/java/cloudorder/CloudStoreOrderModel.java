/*
 * Runs one page request for CloudStoreOrderPresenter and forwards the outcome untyped: the data of
 * a response that passes NetUtil.isHttpSuccess, otherwise a message.
 */
package cloudorder;

import com.android.solove.yuncang.architecture.mvp.BaseModel;
import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiManager;
import com.android.solove.yuncang.network.NetUtil;

import app.net.observer.BaseObserver;
import okhttp3.RequestBody;
import transformer.ResponseTransformer;

/**
 * The order records of a cloud store (its stock's ins and outs), a page at a time.
 */
public class CloudStoreOrderModel extends BaseModel {

    /**
     * The raw callback leaves the presenter to cast the data to a List, and this model does not
     * check its shape.
     */
    public void fetchOrderList(RequestBody body, final ApiBaseCallback callback) {
        ApiManager.getCloudStoreApi().getCloudStoreRecords(body)
                .compose(new ResponseTransformer<>())
                .subscribe(new BaseObserver<ApiBaseResponse>(false, disposables) {
                    @Override
                    public void onSuccess(ApiBaseResponse response) {
                        if (NetUtil.isHttpSuccess(response)) {
                            callback.onSuccess(response.getData());
                        } else {
                            // A refused response reaches onFailed with the server's msg, the same
                            // route as an observer failure, so the screen shows both alike.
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
