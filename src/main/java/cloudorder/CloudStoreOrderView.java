package cloudorder;

import android.content.Context;

import com.android.solove.yuncang.architecture.mvp.MvpView;

import java.util.List;

/**
 * A cloud store's order records (CloudStoreOrderListActivity). showLoading shows the error state
 * and showEmpty the empty one, as the screen draws them.
 */
public interface CloudStoreOrderView extends MvpView {

    void showLoading();

    void showEmpty();

    void appendItems(List data);

    void showNoMoreData();

    void setItems(List data, int total);

    Context getContext();
}
