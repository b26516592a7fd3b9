/*
 * Marker view contract that adds nothing to MvpView.
 */
package app.community2;

import com.android.solove.yuncang.architecture.mvp.MvpView;

public interface TopicViewContract extends MvpView {}
