/*
 * Loads a product's detail over the network and hands the ProductDetail, or an error message, to
 * an ApiBaseCallback. The public entry point picks one of two endpoints, depending on whether the
 * current user is a visitor. Both paths share the same response handling. The visitor path also
 * passes the returned detail through VisitorUtils.copyRetailMinMaxPriceToLevelPrice before
 * delivering it.
 */
package app.product.buycart;

import com.android.solove.yuncang.architecture.mvp.BaseModel;
import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.entity.product.ProductDetail;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiManager;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.utils.VisitorUtils;

import app.net.observer.BaseObserver;
import transformer.ResponseTransformer;

import okhttp3.RequestBody;

public class ProductDetailModel extends BaseModel implements ProductDetailApi {

    @Override
    public void loadProductDetail(RequestBody reqBody,
                                  ApiBaseCallback requestCallback) {
        // The visitor check runs on every call, so a change in visitor status between calls
        // switches the endpoint used.
        if (VisitorUtils.isVisitor()) {
            fetchRetailProductDetail(reqBody, requestCallback);
        } else {
            fetchProductDetail(reqBody, requestCallback);
        }
    }

    /**
     * Because this method is public, callers can also reach this endpoint directly and skip the
     * visitor check.
     */
    public final void fetchProductDetail(RequestBody reqBody,
                                         ApiBaseCallback requestCallback) {
        // The observer is built with the model's inherited disposables field. A response that
        // fails NetUtil.isHttpSuccess goes to onFailed with the server message, while errors
        // reported by the observer arrive through onFailure.
        ApiManager.getProductApi()
                .getProductDetail(reqBody)
                .compose(new ResponseTransformer<ApiBaseResponse<ProductDetail>>())
                .subscribe(new BaseObserver<ApiBaseResponse<ProductDetail>>(true, disposables) {
                    @Override
                    public void onSuccess(ApiBaseResponse<ProductDetail> apiBaseResponse) {
                        if (NetUtil.isHttpSuccess(apiBaseResponse)) {
                            requestCallback.onSuccess(apiBaseResponse.getData());
                        } else {
                            requestCallback.onFailed(apiBaseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String cause) {
                        // Both kinds of failure reach the caller only as a String in onFailed, so
                        // the callback alone cannot tell a server rejection from a transport
                        // error.
                        requestCallback.onFailed(cause);
                    }
                });
    }

    public final void fetchRetailProductDetail(RequestBody reqBody,
                                               ApiBaseCallback requestCallback) {
        ApiManager.getProductApi()
                .getGoodDetailRetail(reqBody)
                .compose(new ResponseTransformer<ApiBaseResponse<ProductDetail>>())
                .subscribe(new BaseObserver<ApiBaseResponse<ProductDetail>>(true, disposables) {
                    @Override
                    public void onSuccess(ApiBaseResponse<ProductDetail> apiBaseResponse) {
                        if (NetUtil.isHttpSuccess(apiBaseResponse)) {
                            // Only this visitor path runs the price copy on the data before the
                            // callback sees it; fetchProductDetail delivers the data unchanged.
                            VisitorUtils.copyRetailMinMaxPriceToLevelPrice(apiBaseResponse.getData());
                            requestCallback.onSuccess(apiBaseResponse.getData());
                        } else {
                            requestCallback.onFailed(apiBaseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String cause) {
                        requestCallback.onFailed(cause);
                    }
                });
    }
}
