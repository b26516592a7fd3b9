/*
 * Presenter contract for the pickup order list: repeat purchase, status counts, adding goods to
 * the cart and paged order loading, where startIndex 0 requests the first page.
 */
package app.pickuporder;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;
import com.android.solove.yuncang.entity.order.BuyAgainGoods;
import com.android.solove.yuncang.entity.order.PickupOrderBase;

import java.util.List;

public interface PickupOrderView extends MvpPresenter {
    void buyAgain(PickupOrderBase pickupOrderBase);

    void loadOrderStatusCount();

    /**
     * 将商品加入到购物车
     *
     * @param goodsList
     */
    void addToCart(List<BuyAgainGoods> goodsList);

    void loadOrderList(int type, int startIndex);
}
