/*
 * Runs both requests through ApiManager's user API. Each Observable passes through
 * ResponseTransformer and is subscribed with a BaseObserver that is given the disposables
 * inherited from BaseModel. A transport failure passes its message to onFailed. A response that
 * NetUtil judges successful passes its data to onSuccess, and any other response passes the server
 * message to onFailed.
 */
package storeselect;

import com.android.solove.yuncang.architecture.mvp.BaseModel;
import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.entity.user.DealerInfo;
import com.android.solove.yuncang.entity.user.UserInfo;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiManager;
import com.android.solove.yuncang.network.NetUtil;

import app.net.observer.BaseObserver;

import transformer.ResponseTransformer;

import java.util.List;

import okhttp3.RequestBody;

public class DealerRequesterImpl extends BaseModel implements DealerRequester {
    @Override
    public void requestUserInfo(RequestBody requestBody, final ApiBaseCallback apiBaseCallback) {
        ApiManager.getUserApi().getUserInfo(requestBody).compose(new ResponseTransformer()).subscribe(new BaseObserver<ApiBaseResponse<UserInfo>>(this.disposables) {
            @Override
            public void onFailure(String str) {
                apiBaseCallback.onFailed(str);
            }

            @Override
            public void onSuccess(ApiBaseResponse<UserInfo> apiBaseResponse) {
                // A response that arrives can still carry a failed status, so it is checked before
                // its data reaches onSuccess.
                if (NetUtil.isHttpSuccess(apiBaseResponse)) {
                    apiBaseCallback.onSuccess(apiBaseResponse.getData());
                } else {
                    apiBaseCallback.onFailed(apiBaseResponse.getMsg());
                }
            }
        });
    }

    @Override
    public void requestDealerList(RequestBody requestBody, final ApiBaseCallback apiBaseCallback) {
        // This observer gets an extra true argument ahead of the disposables, which the user-info
        // call does not pass.
        ApiManager.getUserApi().getDealerList(requestBody).compose(new ResponseTransformer()).subscribe(new BaseObserver<ApiBaseResponse<List<DealerInfo>>>(true, this.disposables) {
            @Override
            public void onFailure(String str) {
                apiBaseCallback.onFailed(str);
            }

            @Override
            public void onSuccess(ApiBaseResponse<List<DealerInfo>> apiBaseResponse) {
                if (NetUtil.isHttpSuccess(apiBaseResponse)) {
                    apiBaseCallback.onSuccess(apiBaseResponse.getData());
                } else {
                    apiBaseCallback.onFailed(apiBaseResponse.getMsg());
                }
            }
        });
    }
}
