package app.storecategory;

import app.share.DataLoadView;

import com.android.solove.yuncang.architecture.mvp.MvpView;

import java.util.List;

public interface StoreCategoryView extends MvpView, DataLoadView {

    /**
     * Shown when the request succeeds but returns no categories.
     */
    void showEmpty();

    void showError();

    void showCategories(List categoryList);

}
