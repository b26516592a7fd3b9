package app.brand;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

/**
 * Presenter contract; every operation is keyed by a long stockId.
 */
public interface StockDetailView extends MvpPresenter {
    void updateStockQuantity(long stockId, int quantity);

    void loadStockDetail(long stockId);

    void removeStockItem(long stockId);
}
