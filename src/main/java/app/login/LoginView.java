/*
 * View contract the login flow reports to: a failure, or success carrying the LoginBean.
 */
package app.login;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.user.LoginBean;

public interface LoginView extends MvpView
{
    void showLoginFailed();
    void showLoginSuccess(LoginBean loginBean);
}
