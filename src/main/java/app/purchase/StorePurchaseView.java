/*
 * Purchase-screen actions declared on an MvpPresenter subtype: show goods, toggle loading, select
 * or remove goods by a long value, and set a row's count.
 */
package app.purchase;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;
import com.android.solove.yuncang.entity.store.StorePurchaseGoods;

public interface StorePurchaseView extends MvpPresenter {
    void showPurchaseGoods(StorePurchaseGoods cloudPurchaseGoods);
    void showLoading(boolean isLoading);
    void selectGoods(long search);
    void removeGoods(long search);
    void updateGoodsCount(int position,double count);

}
