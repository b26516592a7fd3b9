/*
 * Marker presenter interface that adds nothing to MvpPresenter; BasePresenterImpl implements it.
 */
package app.base;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface SimplePresenter extends MvpPresenter {

}
