/*
 * Presenter contract that adds selection of an item by long id.
 */
package app.community2;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface IdContract extends MvpPresenter {
    void selectId(long id);
}
