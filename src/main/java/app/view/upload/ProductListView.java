package app.view.upload;

import com.android.solove.yuncang.architecture.mvp.MvpView;

import java.util.List;

/**
 * View contract for the product list, of items of type T.
 */
public interface ProductListView<T> extends MvpView {

    void showItems(List<T> upStockProducts);

    void showEmpty();

    void showSearchResults(List<T> upStockProducts);

    void hideProgress();
}
