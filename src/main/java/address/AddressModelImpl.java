/*
 * Sends each address request through the user API, runs the response through ResponseTransformer
 * and hands the outcome to the caller's ApiBaseCallback. Every method follows the same path. A
 * body built by the presenter goes out, and the observer checks the response with
 * NetUtil.isHttpSuccess. On a pass it casts the data field to the type that call expects and
 * passes it to onSuccess; otherwise it passes the server message to onFailed. Observer failures
 * reach onFailure and are forwarded as onFailed, so a caller sees a single failure route.
 */
package address;

import com.android.solove.yuncang.architecture.mvp.BaseModel;
import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.entity.user.DistinguishAddress;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiManager;
import com.android.solove.yuncang.network.NetUtil;

import app.net.observer.BaseObserver;
import transformer.ResponseTransformer;

import java.util.List;

import okhttp3.RequestBody;

/**
 * The overrides differ only in the user API method called and the cast applied to the response
 * data; each presenter callback casts onSuccess's Object back to that same type.
 */
public class AddressModelImpl extends BaseModel implements AddressModel {
    @Override
    public void deleteAddress(RequestBody body, final ApiBaseCallback callback) {
        // disposables is inherited from BaseModel and is passed, together with the true flag, to
        // every observer in this class.
        ApiManager.getUserApi()
                .deleteAddress(body)
                .compose(new ResponseTransformer<ApiBaseResponse>())
                .subscribe(new BaseObserver<ApiBaseResponse>(true, disposables) {
                    @Override public void onSuccess(ApiBaseResponse bean) {
                        // A response that arrives but fails isHttpSuccess still counts as a
                        // failure for the caller, and its msg goes to onFailed.
                        if(NetUtil.isHttpSuccess(bean))
                            callback.onSuccess((String) bean.getData());
                        else callback.onFailed(bean.getMsg());
                    }
                    @Override public void onFailure(String msg) {
                        callback.onFailed(msg);
                    }
                });
    }
    @Override
    public void getAreaList(RequestBody body, final ApiBaseCallback callback) {
        ApiManager.getUserApi()
                .getAreaList(body)
                .compose(new ResponseTransformer<ApiBaseResponse>())
                .subscribe(new BaseObserver<ApiBaseResponse>(true, disposables) {
                    @Override public void onSuccess(ApiBaseResponse bean) {
                        // Area data is passed as a raw List; the presenter reads it as
                        // List<AreaListBean> and switches to a local list when it is empty.
                        if(NetUtil.isHttpSuccess(bean))
                            callback.onSuccess((List)(bean.getData()));
                        else callback.onFailed(bean.getMsg());
                    }
                    @Override public void onFailure(String msg) {
                        callback.onFailed(msg);
                    }
                });
    }
    @Override
    public void updateAddress(RequestBody body, final ApiBaseCallback callback) {
        ApiManager.getUserApi()
                .updateAddress(body)
                .compose(new ResponseTransformer<ApiBaseResponse>())
                .subscribe(new BaseObserver<ApiBaseResponse>(true, disposables) {
                    @Override public void onSuccess(ApiBaseResponse bean) {
                        if(NetUtil.isHttpSuccess(bean))
                            callback.onSuccess((String) bean.getData());
                        else callback.onFailed(bean.getMsg());
                    }
                    @Override public void onFailure(String msg) {
                        callback.onFailed(msg);
                    }
                });
    }
    @Override
    public void distinguishAddress(RequestBody body, final ApiBaseCallback callback) {
        ApiManager.getUserApi()
                .distinguishAddress(body)
                .compose(new ResponseTransformer<ApiBaseResponse>())
                .subscribe(new BaseObserver<ApiBaseResponse>(true, disposables) {
                    @Override public void onSuccess(ApiBaseResponse bean) {
                        // Of the five calls, only this one delivers a structured object, a
                        // DistinguishAddress; delete, update and save deliver a String, and the
                        // area list delivers a List.
                        if(NetUtil.isHttpSuccess(bean))
                            callback.onSuccess((DistinguishAddress) bean.getData());
                        else callback.onFailed(bean.getMsg());
                    }
                    @Override public void onFailure(String msg) {
                        callback.onFailed(msg);
                    }
                });
    }
    @Override
    public void saveNewAddress(RequestBody body, final ApiBaseCallback callback) {
        ApiManager.getUserApi()
                .saveNewAddress(body)
                .compose(new ResponseTransformer<ApiBaseResponse>())
                .subscribe(new BaseObserver<ApiBaseResponse>(true, disposables) {
                    @Override public void onSuccess(ApiBaseResponse bean) {
                        // Save delivers the data as a String, but the presenter does not read its
                        // content and only closes the screen.
                        if(NetUtil.isHttpSuccess(bean))
                            callback.onSuccess((String)(bean.getData()));
                        else callback.onFailed(bean.getMsg());
                    }
                    @Override public void onFailure(String msg) {
                        callback.onFailed(msg);
                    }
                });
    }
}
