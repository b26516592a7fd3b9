/*
 * Fetches cloud-store history records from the cloud-store API and reports them through an
 * ApiBaseCallback. The response passes through ResponseTransformer and then a BaseObserver. That
 * observer shows a loading dialog and adds its subscription to the inherited disposables, so
 * clearing the model cancels the request. A success-coded response delivers its data list to
 * onSuccess. A failure code sends the response's own message to onFailed, and a transport error
 * sends the converted error message.
 */
package app.cloudstore;

import com.android.solove.yuncang.architecture.mvp.BaseModel;
import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.entity.order.CloudStoreHistory;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiManager;
import com.android.solove.yuncang.network.NetUtil;

import app.net.observer.BaseObserver;
import transformer.ResponseTransformer;

import java.util.List;

import okhttp3.RequestBody;

public class CloudStoreHistoryModelImpl extends BaseModel implements CloudStoreHistoryModel {

    @Override
    public void requestHistory(RequestBody body, ApiBaseCallback callback) {
        ApiManager.getCloudStoreApi()
                .getCloudStoreHistoryRecords(body)
                .compose(new ResponseTransformer())
                .subscribe(new BaseObserver(true, disposables) {
                    @Override
                    public void onSuccess(Object response) {
                        // BaseObserver is used as a raw type here, so the response arrives as
                        // Object and is cast to the wrapped list type.
                        ApiBaseResponse<List<CloudStoreHistory>> result = (ApiBaseResponse<List<CloudStoreHistory>>) response;
                        if (NetUtil.isHttpSuccess(result)) {
                            callback.onSuccess(result.getData());
                        } else {
                            callback.onFailed(result.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        callback.onFailed(errorMsg);
                    }
                });
    }
}
