/*
 * Rendering callbacks for the purchase presenter: the merged goods list, the empty state, the load
 * error, and the pay dialog for one store entry.
 */
package app.store.purchase;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.store.StorePurchaseGoods;

import java.util.List;

public interface PurchaseView extends MvpView {
    /**
     * 展示列表
     */
    void showGoods(List<StorePurchaseGoods> goods);

    /**
     * 展示数据为空时的view
     */
    void showEmpty();

    /**
     * 加载错误
     */
    void showLoadError();

    /**
     * 展示打款dialog
     */
    void showPayDialog(StorePurchaseGoods storePurchaseGoods, boolean showVipDialog);
}
