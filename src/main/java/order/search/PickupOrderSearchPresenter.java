package order.search;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;
import com.android.solove.yuncang.entity.order.BuyAgainGoods;
import com.android.solove.yuncang.entity.order.PickupOrderBase;

import java.util.List;

/** Searches the pickup orders by keyword, keeps the recent keywords, and buys an order again. */
public interface PickupOrderSearchPresenter extends MvpPresenter {
    void showSearchHistory();

    void clearHistory();

    /** Stores the keyword in the history and loads its first page. */
    void submitSearch(String keyword);

    /** Loads the page of results that starts at startIndex. */
    void searchGoods(String keyword, int startIndex);

    void loadBuyAgainGoods(PickupOrderBase order);

    void addToBuyCart(List<BuyAgainGoods> goodsList);
}
