/*
 * Declares a view contract with two update dialog callbacks: update not needed, and update
 * cancelled by the user.
 */
package app.mvp.update;

import com.android.solove.yuncang.architecture.mvp.MvpView;

public interface UpdateDialogView extends MvpView {

    void notNeedShowUpdate();

    void userCancelUpdate();
}
