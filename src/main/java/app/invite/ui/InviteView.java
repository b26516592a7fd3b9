/*
 * Invite view contract that adds nothing beyond MvpView.
 */
package app.invite.ui;

import com.android.solove.yuncang.architecture.mvp.MvpView;

public interface InviteView extends MvpView {
}
