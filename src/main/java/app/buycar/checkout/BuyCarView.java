package app.buycar.checkout;

import android.content.Context;

import com.android.solove.yuncang.architecture.mvp.MvpView;

import java.util.List;

/**
 * The cart screen (BuyCarFragment) as BuyCarCheckPresenter drives it.
 */
public interface BuyCarView extends MvpView {

    void reloadBuyCar();

    void clearAdapterState();

    void showEmptyState();

    void refreshAdapter();

    void showCartList(List buyCarList);

    void setSelectAll(boolean isAll);

    void setControlsEnabled(boolean enabled);

    void setSettleInfo(String settle, String countText);

    void showDeleteDialog(long skuId);

    void openProductDetail(long productId);

    void showCartLimitDialog(List products);

    void showStoreLimitDialog(List limits);

    void showSkuLimitDialog(List limits, List warnComs);

    void showSpuLimits(List spuLimitBeans);

    Context getViewContext();

    void updateSelectAllColor(boolean all);
}
