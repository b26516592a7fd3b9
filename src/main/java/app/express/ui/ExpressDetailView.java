/*
 * View contract for the logistics detail screen, which receives either the loaded tracking detail
 * or an error signal.
 */
package app.express.ui;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.order.ExpressDetail;

/**
 * describe：物流详情
 */
public interface ExpressDetailView extends MvpView {
    void showExpressDetail(ExpressDetail expressDetail);

    void showError();
}
