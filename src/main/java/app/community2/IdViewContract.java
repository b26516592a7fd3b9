/*
 * Presenter contract that adds no operations beyond MvpPresenter.
 */
package app.community2;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface IdViewContract extends MvpPresenter {
}
