/*
 * Runs the three invite network calls and turns each reply into ApiBaseCallback results. Every
 * method follows one path: take a call from ApiManager, pass it through ResponseTransformer, then
 * subscribe a BaseObserver built with the inherited disposables field. A reply that
 * NetUtil.isHttpSuccess accepts goes to onSuccess with its data cast to the type the caller
 * expects. Any other reply, or a transport error, goes to onFailed with a message string.
 */
package app.invite.share;

import com.android.solove.yuncang.architecture.mvp.BaseModel;
import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.entity.user.UserInfo;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiManager;
import com.android.solove.yuncang.network.NetUtil;

import app.net.observer.BaseObserver;
import transformer.ResponseTransformer;

import java.util.List;

import okhttp3.RequestBody;

public class InviteDataSourceImpl extends BaseModel implements InviteDataSource {
    @Override
    public void createPromotion(RequestBody body, final ApiBaseCallback callback) {
        // Unlike the other two calls, this observer is built with an extra leading true argument.
        ApiManager.getUserApi().createPromotion(body)
                .compose(new ResponseTransformer())
                .subscribe(new BaseObserver<ApiBaseResponse>(true, disposables) {
                    @Override
                    public void onSuccess(ApiBaseResponse response) {
                        if (NetUtil.isHttpSuccess(response)) {
                            // The cast throws ClassCastException if the promotion data is not a
                            // String, and the caller's onSuccess is then never reached.
                            callback.onSuccess((String) response.getData());
                        } else {
                            // A reply that arrived but failed the success check goes through the
                            // same onFailed path as a transport error, so callers cannot tell the
                            // two apart.
                            callback.onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        callback.onFailed(error);
                    }
                });
    }

    @Override
    public void getUserInfo(RequestBody body, final ApiBaseCallback callback) {
        ApiManager.getUserApi().getUserInfo(body)
                .compose(new ResponseTransformer())
                .subscribe(new BaseObserver<ApiBaseResponse>(disposables) {

                    @Override
                    public void onSuccess(ApiBaseResponse response) {
                        if (NetUtil.isHttpSuccess(response)) {
                            // SharePresenterImpl reads this as the UserInfo whose store levels
                            // decide which stores can be shared.
                            callback.onSuccess((UserInfo) response.getData());
                        }
                        else {
                            callback.onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        callback.onFailed(error);
                    }
                });
    }

    @Override
    public void getAllCloudStores(RequestBody body, final ApiBaseCallback callback) {
        ApiManager.getCloudStoreApi().getAllCloudStores(body)
                .compose(new ResponseTransformer())
                .subscribe(new BaseObserver<ApiBaseResponse>(disposables) {

                    @Override
                    public void onSuccess(ApiBaseResponse response) {
                        if (NetUtil.isHttpSuccess(response)) {
                            // This is a raw List cast, which SharePresenterImpl keeps as its
                            // allStores list of CloudStore items.
                            callback.onSuccess((List) response.getData());
                        }
                        else {
                            callback.onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        callback.onFailed(error);
                    }
                });
    }
}
