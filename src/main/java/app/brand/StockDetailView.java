package app.brand;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

/**
 * Presenter contract; every operation is keyed by a long brandId.
 */
public interface StockDetailView extends MvpPresenter {
    void loadBrandProducts(long brandId, int startIndex);

    void followBrand(long brandId);

    void unfollowBrand(long brandId);
}
