/*
 * View contract driven by the history presenter: replace or append rows, show the empty, error and
 * no-more-data states, and supply the Context read in start.
 */
package app.cloudstore;

import android.content.Context;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.order.CloudStoreHistory;

import java.util.List;

public interface CloudStoreHistoryView extends MvpView {

    void appendItems(List<CloudStoreHistory> cloudStoreList);

    void setItems(List<CloudStoreHistory> cloudStoreList);

    void showEmpty();

    void showLoadError();

    void showNoMoreData();

    Context getContext();
}
