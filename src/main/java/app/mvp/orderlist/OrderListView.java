/*
 * Declares the order list screen's callbacks for the first page, later pages, and the empty,
 * no-more and error states, and exposes the Context that OrderTabPresenter reads.
 */
package app.mvp.orderlist;

import android.content.Context;

import com.android.solove.yuncang.architecture.mvp.MvpView;

import java.util.List;

public interface OrderListView extends MvpView {
    void showError();

    void showEmpty();

    void appendOrderList(List data);



    void showNoMore();


    void showOrderList(List data);

    Context getContext();
}
