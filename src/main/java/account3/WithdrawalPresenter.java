package account3;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

/**
 * Withdrawal screen actions. The setters record the chosen card, withdrawal type, fee type, status
 * and account name.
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

    void setStatus(int status);
}
