package order.search;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.order.BuyAgainGoods;
import com.android.solove.yuncang.entity.order.PickupOrderBase;

import java.util.List;

/**
 * The pickup order search screen: the found orders page by page, the search history, and the buy
 * again steps (a choice when some goods can no longer be bought, then the cart).
 */
public interface PickupOrderSearchView extends MvpView {
    void onOrdersRefreshed(List<PickupOrderBase> dataBeanList);

    void onMoreOrdersLoaded(List<PickupOrderBase> dataBeanList);

    void showEmptyView();

    void onLoadMoreEnd();

    void showErrorView();

    void showBuyAgainDialog(List<BuyAgainGoods> cannotBuyList, List<BuyAgainGoods> canBuyList);

    void onAddToCartSuccess();

    void onSearchHistoryLoaded(List<String> list);
}
