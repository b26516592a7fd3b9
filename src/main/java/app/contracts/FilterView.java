/*
 * Presenter contract, extending MvpPresenter, that adds one call taking two strings and an int.
 */
package app.contracts;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface FilterView extends MvpPresenter {
    void setFilter(String str, String str2, int i);
}
