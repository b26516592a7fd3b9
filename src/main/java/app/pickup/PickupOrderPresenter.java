/*
 * Presenter contract for a pickup order page: load the order by number, and its logistics by id
 * and number.
 */
package app.pickup;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface PickupOrderPresenter extends MvpPresenter {


    void loadPickupOrder(String orderNo);

    void loadLogisticsList(String orderId, String orderNo);
}
