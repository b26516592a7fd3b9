/*
 * Declares a pickup order screen's two loads: detail by order number and type, and logistics list.
 */
package app.order.pickup;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface PickupOrderPresenter extends MvpPresenter {

    void loadPickupOrderDetail(String orderNo, int orderType);

    void loadLogisticsList(String orderId, String orderNo);
}
