package profitmvp;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

/**
 * Loads the agent's profit of a month ("yyyyMM").
 */
public interface ProfitPresenter extends MvpPresenter {
    void loadProfit(String month);
}
