/*
 * Presenter contract, by its supertype, that updates the quantity recorded for a stock id.
 */
package app.goods2;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface InventoryCountView extends MvpPresenter {

    void updateInventoryQuantity(long stockId, int quantity);

}
