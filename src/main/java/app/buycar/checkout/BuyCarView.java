package app.buycar.checkout;

import android.app.Activity;
import android.content.Context;

import com.android.solove.yuncang.architecture.mvp.MvpView;

import java.util.List;

/**
 * The cart screen: its list and empty state, the select-all and settle bar, and the delete and
 * limit dialogs.
 */
public interface BuyCarView extends MvpView {
    void reloadBuyCar();

    void clearAdapterState();

    void showEmptyState();

    void refreshAdapter();

    /** The stores with their goods. */
    void showCartList(List buyCarList);

    void setSelectAll(boolean isAll);

    Activity provideActivity();

    /** Enables or disables the select-all controls. */
    void setControlsEnabled(boolean enabled);

    void setSettleInfo(String settle, String countText);

    void setSettleEnabled(boolean enabled);

    /** Asks before the SKU's row is deleted. */
    void showDeleteDialog(long skuId);

    void openProductDetail(long id);

    /** The stores whose quantity limit the chosen goods pass. */
    void showCartLimitDialog(List products);

    /** The stores whose pick-up limit the chosen goods pass. */
    void showStoreLimitDialog(List limits);

    /** The stores past their quantity limit and those past their pick-up limit, in one dialog. */
    void showSkuLimitDialog(List limits, List warnComs);

    void showSpuLimits(List spuLimitBeans);

    Context getViewContext();

    void updateSelectAllColor(boolean all);
}
