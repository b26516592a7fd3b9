/*
 * Invite model contract that adds nothing beyond what Clearable declares.
 */
package app.invite.ui;

import com.android.solove.yuncang.architecture.mvp.Clearable;

public interface InviteModel extends Clearable {
}
