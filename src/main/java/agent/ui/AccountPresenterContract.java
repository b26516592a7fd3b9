package agent.ui;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

/**
 * Navigation and refresh actions for the account screen; none take arguments or return results.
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

    void showProfilePage();

}
