/*
 * Display callbacks for a paged order list: loading, empty state, first page, later pages, hiding
 * loading.
 */
package app.pending;

import com.android.solove.yuncang.architecture.mvp.MvpView;

import java.util.List;

public interface OrderListView extends MvpView {
    void showLoading();

    void showEmpty();

    void showData(List beanList);

    void hideLoading();

    void appendData(List beanList);
}
