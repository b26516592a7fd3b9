package checkpassword;

import com.android.solove.yuncang.architecture.mvp.MvpView;

/**
 * The pay password check screen: told whether the password that was typed is the right one.
 */
public interface CheckPayPasswordView extends MvpView {
    void onCheckSuccess(String password);

    void showCheckError(String error);
}
