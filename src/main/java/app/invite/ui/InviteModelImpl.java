/*
 * Invite model with no members of its own beyond what BaseModel supplies.
 */
package app.invite.ui;

import com.android.solove.yuncang.architecture.mvp.BaseModel;

public class InviteModelImpl extends BaseModel implements InviteModel {
}
