/*
 * Declares the callbacks the after-sales presenter drives: raw lists for refreshed or appended
 * results, an empty state, and loading toggles.
 */
package app.mvp.aftersales;

import com.android.solove.yuncang.architecture.mvp.MvpView;

import java.util.List;

public interface AfterSalesListView extends MvpView {
    void showLoading();

    void hideLoading();

    @SuppressWarnings("rawtypes")
    void showRefreshedList(List list);

    void showEmptyList();

    @SuppressWarnings("rawtypes")
    void showMoreList(List list);
}
