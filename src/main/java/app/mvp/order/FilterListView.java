/*
 * Declares a list view contract with loading toggles and separate raw-list callbacks for initial
 * data, refreshes, appended pages and filter results, plus an empty state after a refresh.
 */
package app.mvp.order;

import com.android.solove.yuncang.architecture.mvp.MvpView;

import java.util.List;

public interface FilterListView extends MvpView {

    @SuppressWarnings("rawtypes")
    void showListData(List list);

    void showLoading();

    void hideLoading();

    @SuppressWarnings("rawtypes")
    void showRefreshedList(List list);

    void showRefreshEmpty();

    @SuppressWarnings("rawtypes")
    void showLoadedMore(List list);

    @SuppressWarnings("rawtypes")
    void showFilterResult(List list);
}
