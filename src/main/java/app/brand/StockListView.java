/*
 * View contract for a stock list screen: a loading indicator, empty and error states, and showing,
 * refreshing or appending list items.
 */
package app.brand;

import com.android.solove.yuncang.architecture.mvp.MvpView;

import java.util.List;

public interface StockListView extends MvpView {

    void showStockLoading();

    void hideStockLoading();

    void onStockEmpty();

    void showStockList(List list);

    void refreshStockList();

    void appendStockList(List list);

    void showStockError();
}
