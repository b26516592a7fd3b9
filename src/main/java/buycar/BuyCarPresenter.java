package buycar;

import com.android.solove.yuncang.database.BuyCar;
import com.android.solove.yuncang.entity.product.LocalBuyItem;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiUtil;
import com.android.solove.yuncang.network.url.ParamsMap;
import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import app.buycar.BuyCarServiceModel;
import app.db.BuyCarManager;

/**
 * The cart upload of BuyCarService: sends every local cart row (SKU id and quantity) to the
 * server, then tells the callback how many rows went, after a failure too.
 */
public class BuyCarPresenter {

    public BuyCarCallback callback;
    public BuyCarServiceModel model;

    public BuyCarPresenter(BuyCarCallback callback, BuyCarServiceModel model) {
        this.callback = callback;
        this.model = model;
    }

    public void init() {
    }

    /** status: why the cart is sent (1: a change that is sent at once or after the countdown). */
    public void uploadCart(int status) {
        List<LocalBuyItem> items = new ArrayList<>();
        List<BuyCar> cars = BuyCarManager.getInstance().loadAll();
        if (cars != null) {
            for (BuyCar car : cars) {
                items.add(new LocalBuyItem(car.getSkuId(), car.getSaleNum()));
            }
        }
        ParamsMap<String, Object> paramsMap = new ParamsMap<>();
        paramsMap.put("list", ApiUtil.getJsonStringFromList(items));
        model.syncBuyCarItems(ApiUtil.getTargetRequestBody(paramsMap), new ApiBaseCallback() {
            @Override
            public void onSuccess(Object data) {
                callback.onCartUpdated(items.size());
            }

            @Override
            public void onFailed(String msg) {
                LogUtils.a("uploadCart " + status + ": " + msg);
                callback.onCartUpdated(items.size());
            }
        });
    }

    public void destroy() {
        model.clear();
    }
}
