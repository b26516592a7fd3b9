package app.storecategory;

import app.share.SharePresenter;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface StoreCategoryPresenter extends MvpPresenter, SharePresenter {

    /**
     * Fetches the categories of one cloud store and passes them to the view.
     */
    void loadStoreCategories(long cwareStoreId);
}
