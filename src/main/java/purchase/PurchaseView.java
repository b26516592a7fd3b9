/*
 * Callbacks the purchase presenter drives. They deliver the loaded order, the end of loading, an
 * allowed verdict, or the capped products together with whether any quantity can still be bought
 * and the flagged goods.
 */
package purchase;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.order.StoreInOutOrderDetail;
import com.android.solove.yuncang.entity.store.StorePurchaseGoods;
import com.android.solove.yuncang.entity.store.StorePurchaseLimitLocal;

import java.util.List;

public interface PurchaseView extends MvpView {
    void showOrderDetail(StoreInOutOrderDetail detail);
    void dismissLoading();
    void showAllowed();

    void showPurchaseLimits(List<StorePurchaseLimitLocal> limits, boolean isCanPurchaseSome, StorePurchaseGoods purchaseGoods);
}
