/*
 * Empty view contract that adds nothing to MvpView.
 */
package app.mvp.wrap;

import com.android.solove.yuncang.architecture.mvp.MvpView;

public interface AppViewContract extends MvpView {

}
