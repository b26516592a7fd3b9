/*
 * View contract the presenter drives: render an OldExpressDetail's traces, or show a generic
 * error.
 */
package order.express;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.order.old.OldExpressDetail;

public interface ExpressDetailView extends MvpView
{
    void showTraces(OldExpressDetail expressDetail);
    void showError();
}
