/*
 * Requests the retail customer list from the user API, runs the response through
 * ResponseTransformer and passes the model's disposables to the observer. A response that passes
 * NetUtil.isHttpSuccess sends its data to the callback's onSuccess. Otherwise the server message
 * goes to onFailed, and transport errors reported to onFailure go to onFailed as well.
 */
package app.customer;

import com.android.solove.yuncang.architecture.mvp.BaseModel;
import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiManager;
import com.android.solove.yuncang.network.NetUtil;

import app.net.observer.BaseObserver;
import transformer.ResponseTransformer;

import java.util.List;

import okhttp3.RequestBody;

public class CustomerModelImpl extends BaseModel implements CustomerModel {
    @Override
    public void fetchCustomers(final RequestBody requestBody, final ApiBaseCallback apiBaseCallback) {
        ApiManager.getUserApi().getRetailCustomerList(requestBody).compose(new ResponseTransformer()).subscribe(new BaseObserver<ApiBaseResponse<List>>(true, this.disposables) {
            @Override
            public void onSuccess(ApiBaseResponse<List> apiBaseResponse) {
                if (NetUtil.isHttpSuccess(apiBaseResponse)) {
                    apiBaseCallback.onSuccess(apiBaseResponse.getData());
                } else {
                    apiBaseCallback.onFailed(apiBaseResponse.getMsg());
                }
            }

            @Override
            public void onFailure(String str) {
                apiBaseCallback.onFailed(str);
            }
        });
    }
}
