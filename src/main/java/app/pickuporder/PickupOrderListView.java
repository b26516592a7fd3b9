/*
 * Callbacks the presenter uses to update the pickup order list screen: status counts, first and
 * later pages of orders, loading state, and the repeat-purchase outcomes.
 */
package app.pickuporder;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.order.BuyAgainGoods;
import com.android.solove.yuncang.entity.order.OrderStatusCount;
import com.android.solove.yuncang.entity.order.PickupOrderBase;

import java.util.List;

public interface PickupOrderListView extends MvpView {


    /**
     * 显示提端订单状态数量
     *
     * @param orderStatusCount
     */
    void showStatusCount(OrderStatusCount orderStatusCount);

    void showOrders(List<PickupOrderBase> orderList);

    void showEmptyOrders();

    /**
     * Receives a later page that has rows; an empty later page leads to showNoMoreOrders instead.
     */
    void appendOrders(List<PickupOrderBase> orders);

    void showNoMoreOrders();

    void hideLoading();


    /**
     * 点击再次购买之后，如果有部分商品可以购买，再次提示一次
     *
     * @param unavailableGoods 无法购买的商品列表
     * @param availableGoods   可购买的商品列表
     */
    void showPartialBuyAgain(List<BuyAgainGoods> unavailableGoods, List<BuyAgainGoods> availableGoods);

    /**
     * 将商品添加到购物车之后
     */
    void onGoodsAddedToCart();
}
