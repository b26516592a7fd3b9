/*
 * Screen contract for a pickup order: show the order detail and its logistics list, and hide the
 * loading indicator.
 */
package app.pickup;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.order.old.OldPickupOrderDetail;

import java.util.List;

public interface PickupOrderView extends MvpView{


    void showPickupOrderDetail(OldPickupOrderDetail data);

    void showLogisticsList(List datas);

    void hideLoading();
}
