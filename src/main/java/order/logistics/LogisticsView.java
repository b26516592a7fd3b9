package order.logistics;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.order.ExpressDetail;

/**
 * hideLoading is called only when the express query fails.
 */
public interface LogisticsView extends MvpView {
    void showExpressDetail(ExpressDetail expressDetail);

    void hideLoading();
}
