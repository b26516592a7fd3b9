package app.buycar;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;
import com.android.solove.yuncang.architecture.mvp.MvpPresenter;
import com.android.solove.yuncang.database.BuyCar;
import com.android.solove.yuncang.entity.product.LocalBuyItem;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiUtil;
import com.android.solove.yuncang.network.url.ParamsMap;
import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import app.db.BuyCarManager;
import okhttp3.RequestBody;

/**
 * Keeps the server's copy of the cart in step with the local one (MainActivity): each call sends
 * every local cart row (SKU id and quantity), then tells the view which step follows. The step
 * follows a failed send too, so that logging out or leaving the app is never blocked.
 */
public class BuyCarServicePresenter extends BasePresenter implements MvpPresenter {

    public BuyCarServicePresenter(BuyCarServiceView view, BuyCarServiceModel model) {
        super(view, model);
    }

    @Override
    public void start() {
    }

    /** Sends the cart at start-up and after login, then redraws the cart badge. */
    public void syncBuyCarList() {
        sendBuyCarList(1);
    }

    public void sendBuyCarList(final int status) {
        if (model == null) {
            return;
        }
        ((BuyCarServiceModel) model).syncBuyCarItems(buildCartBody(), new ApiBaseCallback() {
            @Override
            public void onSuccess(Object data) {
                notifyView(status);
            }

            @Override
            public void onFailed(String msg) {
                LogUtils.a(msg);
                notifyView(status);
            }
        });
    }

    private void notifyView(int status) {
        if (view != null) {
            ((BuyCarServiceView) view).onBuyCarAction(status);
        }
    }

    private RequestBody buildCartBody() {
        List<LocalBuyItem> items = new ArrayList<>();
        List<BuyCar> cars = BuyCarManager.getInstance().loadAll();
        if (cars != null) {
            for (BuyCar car : cars) {
                items.add(new LocalBuyItem(car.getSkuId(), car.getSaleNum()));
            }
        }
        ParamsMap<String, Object> paramsMap = new ParamsMap<>();
        paramsMap.put("list", ApiUtil.getJsonStringFromList(items));
        return ApiUtil.getTargetRequestBody(paramsMap);
    }
}
