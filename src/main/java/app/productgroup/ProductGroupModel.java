/*
 * Both loads pass their observable to the private request helper. The helper applies
 * ResponseTransformer and subscribes a BaseObserver built with the inherited disposables. Each
 * call ends in exactly one callback method.
 */
package app.productgroup;

import com.android.solove.yuncang.architecture.mvp.BaseModel;
import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiManager;
import com.android.solove.yuncang.network.NetUtil;

import app.net.observer.BaseObserver;
import io.reactivex.rxjava3.core.Observable;
import okhttp3.RequestBody;
import transformer.ResponseTransformer;

/**
 * The goods group's requests: the group's info and one page of its goods. The callback gets the
 * response's data, or the message of a failed answer or request.
 */
public class ProductGroupModel extends BaseModel {

    public void loadGroupInfo(RequestBody body, ApiBaseCallback callback) {
        request(ApiManager.getProductApi().getProductGroupInfo(body), callback);
    }

    public void loadProducts(RequestBody body, ApiBaseCallback callback) {
        request(ApiManager.getProductApi().getGoodsListByGroupCode(body), callback);
    }

    /**
     * T is bounded by the raw ApiBaseResponse, so getData returns Object and the callback is raw;
     * the receiver casts the data itself.
     */
    private <T extends ApiBaseResponse> void request(Observable<T> observable, final ApiBaseCallback callback) {
        observable.compose(new ResponseTransformer<>())
                .subscribe(new BaseObserver<T>(disposables) {
                    @Override
                    public void onSuccess(T response) {
                        // A delivered response can still be a failure. isHttpSuccess decides, and
                        // a non-success response passes its message on, not its data.
                        if (NetUtil.isHttpSuccess(response)) {
                            callback.onSuccess(response.getData());
                        } else {
                            callback.onFailed(response.getMsg());
                        }
                    }

                    // Errors raised before a response is delivered reach the callback as a message
                    // only.
                    @Override
                    public void onFailure(String errorMsg) {
                        callback.onFailed(errorMsg);
                    }
                });
    }
}
