package profitmvp;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.account.ProfitInfo;

/**
 * The profit screen: a month's profit with its stores, or the load error.
 */
public interface ProfitView extends MvpView {
    void showProfitInfo(ProfitInfo profitInfo);

    void showLoadError();
}
