/*
 * Invite presenter contract that adds nothing beyond MvpPresenter.
 */
package app.invite.ui;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface InvitePresenter extends MvpPresenter {
}
