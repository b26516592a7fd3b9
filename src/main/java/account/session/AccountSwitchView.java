package account.session;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.database.UserBio;

/**
 * The change account screen: told when the switch is done, or when the chosen account must log
 * in again.
 */
public interface AccountSwitchView extends MvpView {
    void onSwitchSuccess();

    void goToLogin(UserBio userBio);
}
