/*
 * Receives the order detail, the logistics list and a signal to hide progress from the order
 * presenter.
 */
package app.order.retail;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.order.RetailOrderDetail;

import java.util.List;

public interface OrderView extends MvpView {

    void showItems(List beans);

    void showOrderDetail(RetailOrderDetail beans);

    void hideProgress();

}
