/*
 * Presenter actions for resetting a password: request an SMS code, then reset with it.
 */
package app.password;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface PasswordContract extends MvpPresenter {
    void sendSmsCode(String phone);

    void resetPassword(String phone, String password, String smsCode);
}
