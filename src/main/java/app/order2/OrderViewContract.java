/*
 * View interface for a paged order list: replace, append, empty, no-more and failed states.
 */
package app.order2;

import com.android.solove.yuncang.architecture.mvp.MvpView;

import java.util.List;

public interface OrderViewContract extends MvpView {
    void showEmptyPage();

    void setOrders(List orders);

    void appendOrders(List orders);

    void showNoMore();

    void showLoadFailed();
}
