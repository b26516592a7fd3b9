/*
 * Declares a presenter contract that takes a numeric item id through setItemId.
 */
package app.mvp.detail;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface ItemIdView extends MvpPresenter {
    void setItemId(long id);
}
