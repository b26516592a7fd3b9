/*
 * View contract that shows or hides the detail of a stock by id.
 */
package app.order5;

import com.android.solove.yuncang.architecture.mvp.MvpView;

public interface StockView extends MvpView {
    void showStockDetail(long stockId);

    void hideStockDetail(long stockId);
}
