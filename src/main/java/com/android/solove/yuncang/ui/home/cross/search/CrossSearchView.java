package com.android.solove.yuncang.ui.home.cross.search;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

/**
 * Loads one sku's detail, or runs a product search from an offset.
 */
public interface CrossSearchView extends MvpPresenter {

    void loadProductDetail(long skuId);

    void searchProducts(int offset, String searchKey);
}
