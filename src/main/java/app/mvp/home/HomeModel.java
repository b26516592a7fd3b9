/*
 * Adds nothing to MvpView; ProductPresenter takes it as its model.
 */
package app.mvp.home;

import com.android.solove.yuncang.architecture.mvp.MvpView;

public interface HomeModel extends MvpView {

}
