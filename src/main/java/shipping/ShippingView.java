package shipping;

import com.android.solove.yuncang.architecture.mvp.MvpView;

/**
 * The retail order detail as the view of its shipping presenter; the logistics themselves come
 * through app.order.retail.OrderView.showItems.
 */
public interface ShippingView extends MvpView {
}
