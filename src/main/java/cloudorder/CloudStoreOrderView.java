/*
 * Receives each page result from CloudStoreOrderPresenter: one list or state call per load, with a
 * toast before showError on failure.
 */
package cloudorder;

import android.content.Context;

import com.android.solove.yuncang.architecture.mvp.MvpView;

import java.util.List;

/**
 * A cloud store's order records (CloudStoreOrderListActivity).
 */
public interface CloudStoreOrderView extends MvpView {

    void showError();

    void showEmpty();

    void appendItems(List data);

    void showNoMoreData();

    void setItems(List data, int total);

    Context getContext();
}
