/*
 * Declares loading a retail order's detail and logistics by order number.
 */
package app.order.retail;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface OrderPresenter extends MvpPresenter {

    void loadOrderDetail(String orderNo);

    void loadLogistics(String storeId, String orderNo);

}
