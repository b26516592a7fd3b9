package shipping;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;

/**
 * The retail order detail's shipping presenter. The logistics load through
 * app.order.retail.OrderPresenter.loadLogistics, so this one holds its view and model until the
 * screen destroys it.
 */
public class ShippingPresenter extends BasePresenter<ShippingView, ShippingModelImpl> {

    public ShippingPresenter(ShippingView view, ShippingModelImpl model) {
        super(view, model);
    }
}
