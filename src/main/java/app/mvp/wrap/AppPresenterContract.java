/*
 * Empty presenter contract that adds nothing to MvpPresenter.
 */
package app.mvp.wrap;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface AppPresenterContract extends MvpPresenter {

}
