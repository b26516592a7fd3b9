package agent.ui;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

/**
 * Loads for the account screen's sections; none take arguments or return results.
 */
public interface AccountPresenterContract extends MvpPresenter {

    void loadAccountInfo();

    void loadRedeemNum();

    void loadPickupOrderStatusCount();

    void refreshAccount();

    void handlePointsTask();

    void loadSubstitutePays();

    void loadBindBankCard();

    void loadEllaRioInfo();

    void loadHomeGroupList();

    void loadValviZo();

}
