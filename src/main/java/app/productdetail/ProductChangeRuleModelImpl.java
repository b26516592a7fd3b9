/*
 * Loads a product's change rule over the product API. It passes the ProductChangeRule payload, or
 * a failure message, to the caller's callback. Visitors send no request at all.
 */
package app.productdetail;

import app.net.observer.BaseObserver;
import transformer.ResponseTransformer;

import com.android.solove.yuncang.architecture.mvp.BaseModel;
import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.entity.product.ProductChangeRule;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiManager;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.utils.VisitorUtils;

import okhttp3.RequestBody;

public class ProductChangeRuleModelImpl extends BaseModel implements ProductChangeRuleModel {

    @Override
    public void getChangeRule(RequestBody requestBody, ApiBaseCallback callback) {
        // For a visitor the method returns at once, so neither onSuccess nor onFailed is called.
        // Callers must not wait on the callback in that case.
        if(VisitorUtils.isVisitor()){
            return;
        }
        ApiManager.getProductApi().getGoodsChangeRule(requestBody)
                .compose(new ResponseTransformer<>())
                .subscribe(new BaseObserver<ApiBaseResponse<ProductChangeRule>>(true, disposables) {

                    @Override
                    public void onSuccess(ApiBaseResponse<ProductChangeRule> response) {
                        // A delivered response that isHttpSuccess rejects becomes onFailed with
                        // the server's own message.
                        if (NetUtil.isHttpSuccess(response)) {
                            callback.onSuccess(response.getData());
                        } else {
                            callback.onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        callback.onFailed(msg);

                    }
                });
    }
}
