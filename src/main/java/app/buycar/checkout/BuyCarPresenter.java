package app.buycar.checkout;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

/**
 * What the cart screen asks of its presenter. Positions are a store's index in the list and,
 * where two are given, the goods' index within that store.
 */
public interface BuyCarPresenter extends MvpPresenter {
    void loadBuyCar();

    void refreshState();

    void onSettleClick();

    void onPause();

    void syncCart();

    void selectAll(boolean select);

    void onSkuClick(int sectionPosition, int skuPosition);

    void onProductClick(int sectionPosition, int skuPosition);

    void showQuantityLimit(int position);

    void showPickLimit(int position);
}
