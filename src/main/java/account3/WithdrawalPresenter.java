/*
 * Lists the actions a withdrawal screen can ask of its presenter, from showing the bound card,
 * stores and rule to loading account and card data, verifying a pay password, and picking amount,
 * store and account type.
 */
package account3;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

/**
 * Withdrawal screen actions.
 */
public interface WithdrawalPresenter extends MvpPresenter {
    void showBoundCard();
    void showStores();
    void showRule();
    void loadAccountInfo();
    void loadBankCard(boolean b);
    void verifyPayPassword(String string);

    void confirmAmount(long id);

    void checkAmount(long id);

    void selectAmountLevel(int type);

    void selectStore(int type);

    void setAccountType(int status);
}
