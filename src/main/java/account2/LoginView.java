/*
 * Callbacks that report a login attempt's start, its error text, the raw result fields, the login
 * data on success and plain messages.
 */
package account2;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;
import com.android.solove.yuncang.entity.user.LoginBean;

public interface LoginView extends MvpPresenter {
    void onLoginStart();

    void showLoginError(String error);

    void onLoginResult(int code, String token, String scope, boolean isLogin, String msg);

    void onLoginSuccess(LoginBean bean);

    void showMessage(String msg);
}
