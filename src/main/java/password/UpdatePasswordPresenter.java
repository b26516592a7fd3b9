package password;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

/**
 * Changes the login password: the current one proves the user, the new one replaces it.
 */
public interface UpdatePasswordPresenter extends MvpPresenter {
    void changePassword(String oldPassword, String newPassword);
}
