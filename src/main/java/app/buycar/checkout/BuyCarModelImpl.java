package app.buycar.checkout;

import com.android.solove.yuncang.architecture.mvp.BaseModel;
import com.android.solove.yuncang.database.BuyCar;
import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.entity.product.CheckBuyRule;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiManager;
import com.android.solove.yuncang.network.NetUtil;

import app.db.BuyCarManager;
import app.net.observer.BaseObserver;
import transformer.ResponseTransformer;

import java.util.List;

import okhttp3.RequestBody;

/**
 * The cart's model: the cart rows kept on the device, and the server's purchase rules for a set of
 * SKUs (the checkout request), handed to the callback as a CheckBuyRule.
 */
public class BuyCarModelImpl extends BaseModel implements BuyCarModel {

    @Override
    public List<BuyCar> getBuyCarList() {
        return BuyCarManager.getInstance().loadAll();
    }

    @Override
    public void fetchCheckRules(RequestBody body, ApiBaseCallback callback) {
        checkBuyRule(body, callback);
    }

    /** The rules for adding SKUs to the cart; the same checkout request as fetchCheckRules. */
    public void checkBuyRule(RequestBody body, final ApiBaseCallback callback) {
        ApiManager.getProductApi().checkOut(body)
                .compose(new ResponseTransformer<>())
                .subscribe(new BaseObserver<ApiBaseResponse<CheckBuyRule>>(true, disposables) {
                    @Override
                    public void onSuccess(ApiBaseResponse<CheckBuyRule> response) {
                        if (NetUtil.isHttpSuccess(response)) {
                            callback.onSuccess(response.getData());
                        } else {
                            callback.onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        callback.onFailed(errorMsg);
                    }
                });
    }
}
