/*
 * Requests store categories from the product API and hands the payload to the caller as a List, or
 * a message on failure. The observer uses a raw ApiBaseResponse, so the data is cast to List with
 * no check of element types.
 */
package app.storecategory;

import app.net.observer.BaseObserver;
import transformer.ResponseTransformer;

import com.android.solove.yuncang.architecture.mvp.BaseModel;
import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiManager;
import com.android.solove.yuncang.network.NetUtil;

import java.util.List;

import okhttp3.RequestBody;

public class StoreCategoryModelImpl extends BaseModel implements StoreCategoryModel {

    @Override
    public void getStoreCategories(RequestBody requestBody, ApiBaseCallback callback) {
        ApiManager.getProductApi().getStoreCategories(requestBody).compose(new ResponseTransformer<>())
                .subscribe(new BaseObserver<ApiBaseResponse>(true, disposables) {
                    @Override
                    public void onSuccess(ApiBaseResponse listApiBaseResponse) {
                        // A delivered body that isHttpSuccess rejects is reported through onFailed
                        // with the server's message.
                        if (NetUtil.isHttpSuccess(listApiBaseResponse)) {
                            // Casting null to List succeeds, so missing data still reaches
                            // onSuccess as null.
                            callback.onSuccess((List) listApiBaseResponse.getData());
                        } else {
                            callback.onFailed(listApiBaseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        callback.onFailed(msg);
                    }
                });

    }
}
