/*
 * Receives pickup order results: regrouped detail, logistics list, a generic load error, and an
 * order status change.
 */
package app.order.pickup;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.order.PickupOrderDetail;

import java.util.List;

public interface PickupOrderView extends MvpView {

    void onOrderStatusChanged();

    void showPickupOrderDetail(PickupOrderDetail pickupOrderDetail);

    void showLogisticsList(List pickupOrderLogisticsBeanList);

    void showLoadError();
}
