package payresult;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

/**
 * After a payment, brings the stored data that the payment changed up to date.
 */
public interface PayResultPresenter extends MvpPresenter {
    /** The account: its balances and deposit. */
    void refreshUserInfo();

    /** The agent: level and role, after an upgrade or a registration. */
    void refreshAgentInfo();

    /** The order lists and details that are open. */
    void refreshOrderInfo();
}
