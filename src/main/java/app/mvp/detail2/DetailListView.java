/*
 * Adds nothing to MvpPresenter; DetailListPresenter implements this interface.
 */
package app.mvp.detail2;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface DetailListView extends MvpPresenter {

}
