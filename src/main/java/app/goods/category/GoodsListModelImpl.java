/*
 * Fetches one page of goods for a category from the product API, choosing a retail endpoint for
 * visitors and the regular endpoint otherwise. Both paths run the call through ResponseTransformer
 * and a BaseObserver given the model's disposables, then unwrap ApiBaseResponse: a success code
 * sends the data list to onSuccess, any other code sends the server message to onFailed, and
 * transport failures pass their message on. The retail path also hands the list to
 * VisitorUtils.copyRetailPriceToLevelPrice before delivering it.
 */
package app.goods.category;

import app.net.observer.BaseObserver;
import com.android.solove.yuncang.architecture.mvp.BaseModel;
import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiManager;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.utils.VisitorUtils;

import java.util.List;

import transformer.ResponseTransformer;
import okhttp3.RequestBody;

public class GoodsListModelImpl extends BaseModel implements GoodsListModel {

    public final void loadGoodsByCategory(RequestBody requestBody, ApiBaseCallback callback) {
        ApiManager.getProductApi().getGoodsListByCategoryId(requestBody)
                .compose(new ResponseTransformer<>())
                .subscribe(new BaseObserver<Object>(true,disposables) {

                    @Override
                    public void onSuccess(Object t) {
                        ApiBaseResponse apiBaseResponse = (ApiBaseResponse) t;
                        // A response can reach onSuccess yet carry a non-success code; this check
                        // splits it so the server message goes to onFailed instead.
                        if (NetUtil.isHttpSuccess(apiBaseResponse)) {
                            // The data is cast to a raw List with no check of its elements.
                            callback.onSuccess((List) apiBaseResponse.getData());
                        } else {
                            callback.onFailed(apiBaseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        callback.onFailed(errorMsg);
                    }
                });
    }


    public final void loadRetailGoodsByCategory(RequestBody requestBody, ApiBaseCallback callback) {
        ApiManager.getProductApi().getGoodsListByCategoryIdRetail(requestBody)
                .compose(new ResponseTransformer<>())
                .subscribe(new BaseObserver<Object>(true,disposables) {

                    @Override
                    public void onSuccess(Object t) {
                        ApiBaseResponse apiBaseResponse = (ApiBaseResponse) t;
                        if (NetUtil.isHttpSuccess(apiBaseResponse)) {
                            // Runs before onSuccess, on the list returned by getData, which is
                            // then read again for the callback.
                            VisitorUtils.copyRetailPriceToLevelPrice((List) apiBaseResponse.getData());
                            callback.onSuccess((List) apiBaseResponse.getData());
                        } else {
                            callback.onFailed(apiBaseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        callback.onFailed(errorMsg);
                    }
                });
    }

    @Override
    public void fetchGoodsList(RequestBody requestBody, ApiBaseCallback callback) {
        // Visitor status is checked on every call, so each page follows VisitorUtils.isVisitor at
        // the time of that call.
        if (VisitorUtils.isVisitor())
            loadRetailGoodsByCategory(requestBody, callback);
        else
            loadGoodsByCategory(requestBody, callback);
    }
}
