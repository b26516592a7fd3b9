package app.view.upload;

import com.android.solove.yuncang.architecture.mvp.MvpView;

import java.util.List;

/**
 * View contract for the product list. Its lists are raw-typed.
 */
public interface ProductListView extends MvpView {

    void showItems(List upStockProducts);

    void showEmpty();

    void showSearchResults(List upStockProducts);

    void hideProgress();
}
