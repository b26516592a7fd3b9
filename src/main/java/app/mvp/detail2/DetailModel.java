/*
 * Adds nothing to MvpView; DetailListPresenter takes it as its model.
 */
package app.mvp.detail2;

import com.android.solove.yuncang.architecture.mvp.MvpView;

public interface DetailModel extends MvpView {

}
