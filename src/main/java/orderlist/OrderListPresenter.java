package orderlist;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;

/**
 * The retail order list's second presenter. The orders load through app.order2.OrderPresenter, so
 * this one holds its view and model until the screen destroys it.
 */
public class OrderListPresenter extends BasePresenter<OrderListView, OrderListModel> {

    public OrderListPresenter(OrderListView view, OrderListModel model) {
        super(view, model);
    }
}
