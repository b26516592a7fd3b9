/*
 * Presenter contract with no members beyond MvpPresenter; ContentPresenter implements it.
 */
package app.mvp.contract;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface ListViewContract extends MvpPresenter {

}
