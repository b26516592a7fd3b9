/*
 * Presenter contract with three entry points, each loading tracking for an OldExpressBean through
 * a different request.
 */
package order.express;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;
import com.android.solove.yuncang.entity.order.old.OldExpressBean;

public interface ExpressView extends MvpPresenter
{
    void showExpress(OldExpressBean expressBean);
    void showCmallExpress(OldExpressBean expressBean);
    void showAfterSaleExpress(OldExpressBean expressBean);
}
