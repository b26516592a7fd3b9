/*
 * Declares the call that loads one page of category goods from a start index.
 */
package app.goods.category;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface GoodsListPresenter extends MvpPresenter {

    void loadGoodsPage(long categoryId, int startIndex);
}
