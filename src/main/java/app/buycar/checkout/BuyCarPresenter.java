/*
 * Cart-screen actions passed on to the presenter: loading and refreshing, selection, settling,
 * limit prompts by row position, SKU and product taps by section and row, and syncing.
 */
package app.buycar.checkout;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

/**
 * The cart screen's requests; BuyCarCheckPresenter answers them.
 */
public interface BuyCarPresenter extends MvpPresenter {

    void loadBuyCar();

    void refreshState();

    void onSettleClick();

    void onPause();

    void showQuantityLimit(int position);

    void showPickLimit(int position);

    void syncCart();

    void onSkuClick(int sectionPosition, int skuPosition);

    void onProductClick(int sectionPosition, int skuPosition);

    void selectAll(boolean select);
}
