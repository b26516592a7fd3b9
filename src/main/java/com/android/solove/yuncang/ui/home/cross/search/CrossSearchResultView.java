package com.android.solove.yuncang.ui.home.cross.search;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.cross.CrossProductDetail;

import java.util.List;

/**
 * Callbacks for the result screen. An empty first page goes to showEmpty, an empty later page to
 * showNoMoreData.
 */
public interface CrossSearchResultView extends MvpView {

    void showError();

    void showEmpty();

    void showProducts(List products);

    void appendProducts(List products);

    void showProductDetail(CrossProductDetail product);

    void showNoMoreData();
}
