/*
 * Adds nothing to MvpPresenter; ProductPresenter implements this interface.
 */
package app.mvp.home;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface ProductView extends MvpPresenter {

}
