/*
 * Presenter contract that loads an order detail by id and updates order status.
 */
package app.order6;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface OrderPresenter extends MvpPresenter {

    void loadOrderDetail(long orderId);

    void updateOrderStatus(int userInput);

}
