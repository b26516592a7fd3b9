/*
 * Callbacks a screen implements to receive account-check results: the end of loading, an empty
 * result, a min–max account range, the checked account and loaded login data.
 */
package account2;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.user.CheckAccount;
import com.android.solove.yuncang.entity.user.LoginBean;

public interface CheckAccountView extends MvpView {
    void hideCheckLoading();

    void showCheckEmpty();

    void showAccountRange(long min, long max);

    void onAccountChecked(CheckAccount account);

    void onAccountLoaded(LoginBean bean);
}
