package com.android.solove.yuncang.ui.home.cross.search;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

/**
 * Receives either the result count as a long or an error code with a message.
 */
public interface CrossSearchView extends MvpPresenter {

    void loadProductDetail(long skuId);

    void showError(int code, String message);
}
