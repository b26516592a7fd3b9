package account.session;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;
import com.android.solove.yuncang.database.UserBio;

/**
 * Switches to another saved account, and can restore the account the screen was opened with.
 */
public interface AccountSwitchPresenter extends MvpPresenter {
    void switchAccount(UserBio userBio);

    void restoreOriginalAccount();

    void rememberOriginalAccount();
}
