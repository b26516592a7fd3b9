/*
 * Declares the product search presenter contract, joining MvpPresenter and SharePresenter with
 * callbacks for loading, the result count, an empty result, the current page and the tab.
 */
package app.home.recommend;

import app.share.SharePresenter;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface ProductSearchView extends MvpPresenter, SharePresenter {


    void showSearchLoading();

    void showSearchCount(int count);

    void showSearchEmpty();

    void showSearchPage(int page);

    void showSearchTab(int tab);

    void hideSearchLoading();
}
