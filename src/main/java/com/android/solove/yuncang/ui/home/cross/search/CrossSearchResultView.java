package com.android.solove.yuncang.ui.home.cross.search;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.cross.CrossProductDetail;

import java.util.List;

/**
 * Callbacks for the result screen. Loading is shown and hidden explicitly, and no results go to
 * showEmpty.
 */
public interface CrossSearchResultView extends MvpView {

    void showError();

    void hideLoading();

    void showBrands(List brands);

    void showProducts(List products);

    void showProductDetail(CrossProductDetail product);

    void showNoMoreData();
}
