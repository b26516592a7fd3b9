/*
 * Declares the presenter contract that loads one page of list data for a status filter.
 */
package app.mvp.aftersales;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface PagedListView extends MvpPresenter {
    void loadPage(String status, int startIndex);
}
