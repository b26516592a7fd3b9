/*
 * Callbacks a goods-list screen implements to receive results: the goods list, an error message,
 * present hints with a limit flag, an order list and a count.
 */
package app.purchase;

import com.android.solove.yuncang.architecture.mvp.MvpView;

import com.android.solove.yuncang.entity.store.StorePurchaseGoods;
import com.android.solove.yuncang.entity.store.StorePurchaseLimitLocal;

import java.util.List;

public interface GoodsListView extends MvpView {
    void showGoodsList(List<StorePurchaseGoods.CwareProductsBean> list);
    void showError(String msg);
    void showPresentHints(List<StorePurchaseLimitLocal> hints, boolean isLimit);
    void showOrderList(List orders);
    void showCount(int count);
}
