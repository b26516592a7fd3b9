/*
 * View contract for an order list covering empty, loading and hidden-loading states, showing or
 * appending orders, and opening one order's detail.
 */
package app.order6;

import com.android.solove.yuncang.architecture.mvp.MvpView;

import java.util.List;

public interface OrderListView extends MvpView {
    void showOrderEmpty();

    void showOrderLoading();

    void showOrderList(List orderList);

    void showOrderDetail(long orderId);

    void appendOrderList(List orderList);

    void hideOrderLoading();

}
