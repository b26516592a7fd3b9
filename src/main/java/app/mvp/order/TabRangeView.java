/*
 * Declares a presenter contract that selects a tab index and sets an integer start-to-end range.
 */
package app.mvp.order;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface TabRangeView extends MvpPresenter {
    void selectTab(int tabIndex);
    void setRange(int start, int end);
}
