/*
 * Declares a presenter contract, extending MvpPresenter, that mixes loading, error and retry
 * callbacks with calls that set or load a card by numeric id, set goods, and refresh or share
 * cards.
 */
package app.telmelix;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

import com.android.solove.yuncang.entity.product.ProductBase;

import java.util.List;

public interface TelmeLixView extends MvpPresenter {
    void showLoading();
    void setCardId(long telmeLixId);
    void hideLoading();
    void showError();
    void setGoodsList(List<ProductBase> list);
    void loadCardDetail(long telmeLixId);
    void refreshCards();
    void shareCard();
    void showRetry();
}
