/*
 * Receives outcomes of a goods page load: a first page or empty state, an appended page or end of
 * list, and errors.
 */
package app.goods.category;

import com.android.solove.yuncang.architecture.mvp.MvpView;

import com.android.solove.yuncang.entity.product.ProductBase;

import java.util.List;

public interface GoodsListView extends MvpView {

    void showNoMoreGoods();

    void showEmpty();

    void onLoadError();

    void showGoods(List<ProductBase> goodsBeanList);

    void appendGoods(List<ProductBase> goodsBeanList);
}
