/*
 * Presenter interface for paged goods lists by category id or group code that also carries
 * SharePresenter's methods.
 */
package app.goods.list;

import app.share.SharePresenter;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface GoodsListPresenterContract extends MvpPresenter, SharePresenter {

    void loadCategoryGoods(long categoryId, int startIndex);

    void loadGroupGoods(String productGroupCode, int startIndex);
}
