package password;

import android.app.Activity;

import com.android.solove.yuncang.architecture.mvp.MvpView;

/**
 * The login password screen: it closes itself once the change is saved.
 */
public interface UpdatePasswordView extends MvpView {
    Activity getActivity();
}
