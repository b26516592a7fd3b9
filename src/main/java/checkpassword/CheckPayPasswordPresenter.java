package checkpassword;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

/**
 * Checks the current pay password against the server.
 */
public interface CheckPayPasswordPresenter extends MvpPresenter {
    void checkPayPassword(String password);
}
