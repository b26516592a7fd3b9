package orderlist;

import com.android.solove.yuncang.architecture.mvp.MvpView;

/**
 * The retail order list as the view of its list presenter; the orders themselves come through
 * app.order2.OrderViewContract.
 */
public interface OrderListView extends MvpView {
}
