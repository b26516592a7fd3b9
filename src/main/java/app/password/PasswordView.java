/*
 * Password screen view; exposes the hosting Activity so the presenter can finish it after a reset.
 */
package app.password;

import android.app.Activity;

import com.android.solove.yuncang.architecture.mvp.MvpView;

public interface PasswordView extends MvpView {
    Activity getActivity();
}
