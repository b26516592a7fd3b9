/*
 * View callback that receives a boolean state for the given user id.
 */
package app.feed.contract;

import com.android.solove.yuncang.architecture.mvp.MvpView;

public interface FollowView extends MvpView {
	void setFollowState(long userId, boolean isSpread);
}
