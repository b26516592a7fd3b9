/*
 * Builds the search request from the keyword and start index, runs it on
 * PickupOrderSearchModelImpl, and routes the page to the screen by whether it is the first. The
 * keyword history goes through the model to SPUtils and is then shown again. Buy-again work is
 * handed to an inner PickupOrderPresenter that shares this presenter's model and answers through
 * the private BuyAgainView; destroy tears that inner presenter down along with this one.
 */
package order.search;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;
import com.android.solove.yuncang.entity.order.BuyAgainGoods;
import com.android.solove.yuncang.entity.order.OrderStatusCount;
import com.android.solove.yuncang.entity.order.PickupOrderBase;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiUtil;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.network.url.ParamsMap;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import app.pickuporder.PickupOrderListView;
import app.pickuporder.PickupOrderPresenter;

/**
 * The pickup order search. A first page (start 0) replaces the results or shows the empty view,
 * later pages append or end the list. Buying an order again runs through the order list's
 * PickupOrderPresenter, whose answers reach this screen through BuyAgainView.
 */
public class PickupOrderSearchPresenterImpl extends BasePresenter<PickupOrderSearchView, PickupOrderSearchModelImpl>
        implements PickupOrderSearchPresenter {

    static final int PAGE_SIZE = 10;

    private final PickupOrderPresenter buyAgainPresenter;

    public PickupOrderSearchPresenterImpl(PickupOrderSearchView view, PickupOrderSearchModelImpl model) {
        super(view, model);
        // The inner presenter gets this same model instance, and BuyAgainView, as an inner class,
        // reads this presenter's current view on each callback, so a null view drops the answer.
        buyAgainPresenter = new PickupOrderPresenter(new BuyAgainView(), model);
    }

    @Override
    public void showSearchHistory() {
        if (view != null && model != null) {
            view.onSearchHistoryLoaded(model.getSearchHistory());
        }
    }

    @Override
    public void clearHistory() {
        if (model != null) {
            model.clearSearchHistory();
        }
        // Reloads the history so the screen reflects the cleared store.
        showSearchHistory();
    }

    @Override
    public void submitSearch(String keyword) {
        if (model != null) {
            // Stored before searching, so the keyword is kept in the history even if the search
            // fails.
            model.addSearchHistory(keyword);
        }
        searchGoods(keyword, 0);
    }

    @Override
    public void searchGoods(String keyword, int startIndex) {
        if (model == null) {
            return;
        }
        model.searchPickupOrders(buildSearchRequest(keyword, startIndex), new ApiBaseCallback<List<PickupOrderBase>>() {
            @Override
            public void onSuccess(List<PickupOrderBase> data) {
                if (view == null) {
                    return;
                }
                // startIndex 0 means a fresh search, where an empty page shows the empty view; for
                // a later page, e.g. startIndex 10, an empty page ends the list instead.
                if (startIndex == 0) {
                    if (NetUtil.isListNotEmpty(data)) {
                        view.onOrdersRefreshed(data);
                    } else {
                        view.showEmptyView();
                    }
                } else if (NetUtil.isListNotEmpty(data)) {
                    view.onMoreOrdersLoaded(data);
                } else {
                    view.onLoadMoreEnd();
                }
            }

            @Override
            public void onFailed(String msg) {
                // A failure on any page, first or later, shows the error view as well as the
                // message.
                if (view != null) {
                    view.showToastMsg(msg);
                    view.showErrorView();
                }
            }
        });
    }

    /**
     * startIndex and size are sent as strings: startIndex 20 gives "20" and size gives "10". The
     * keyword goes in as given, with no check for empty.
     */
    RequestBody buildSearchRequest(String keyword, int startIndex) {
        Map<String, Object> map = new ParamsMap<>();
        map.put("keyword", keyword);
        map.put("startIndex", startIndex + "");
        map.put("size", PAGE_SIZE + "");
        return ApiUtil.getTargetRequestBody(map);
    }

    @Override
    public void loadBuyAgainGoods(PickupOrderBase order) {
        buyAgainPresenter.buyAgain(order);
    }

    @Override
    public void addToBuyCart(List<BuyAgainGoods> goodsList) {
        buyAgainPresenter.addToCart(goodsList);
    }

    @Override
    public void destroy() {
        // The inner presenter is destroyed before this presenter's own teardown.
        buyAgainPresenter.destroy();
        super.destroy();
    }

    /** Hands the buy-again answers of PickupOrderPresenter to this screen; the list ones it never sends. */
    private class BuyAgainView implements PickupOrderListView {
        @Override
        public void showPartialBuyAgain(List<BuyAgainGoods> unavailableGoods, List<BuyAgainGoods> availableGoods) {
            if (view != null) {
                view.showBuyAgainDialog(unavailableGoods, availableGoods);
            }
        }

        @Override
        public void onGoodsAddedToCart() {
            if (view != null) {
                view.onAddToCartSuccess();
            }
        }

        @Override
        public void showToastMsg(String msg) {
            if (view != null) {
                view.showToastMsg(msg);
            }
        }

        @Override
        public void showToastMsg(int msgId) {
            if (view != null) {
                view.showToastMsg(msgId);
            }
        }

        @Override
        public void showToastMsgLong(String msg) {
            if (view != null) {
                view.showToastMsgLong(msg);
            }
        }

        @Override
        public void showLoadingView() {
        }

        @Override
        public void hideLoadingView() {
        }

        @Override
        public void showStatusCount(OrderStatusCount orderStatusCount) {
        }

        @Override
        public void showOrders(List<PickupOrderBase> orderList) {
        }

        @Override
        public void showEmptyOrders() {
        }

        @Override
        public void appendOrders(List<PickupOrderBase> orders) {
        }

        @Override
        public void showNoMoreOrders() {
        }

        @Override
        public void hideLoading() {
        }
    }
}
