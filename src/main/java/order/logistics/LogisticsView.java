/*
 * View contract that shows the loaded express detail or an error state.
 */
package order.logistics;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.order.ExpressDetail;

public interface LogisticsView extends MvpView {
    void showExpressDetail(ExpressDetail expressDetail);

    void showError();
}
