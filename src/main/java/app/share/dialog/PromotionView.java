/*
 * View contract for a promotion list: first page or empty state, appended pages, end of data, load
 * errors and deletion.
 */
package app.share.dialog;

import com.android.solove.yuncang.architecture.mvp.MvpView;

import java.util.List;

public interface PromotionView extends MvpView {
  void showPromotions(List list);

  void appendPromotions(List list);

  void showEmptyView();

  void showNoMoreData();

  void onLoadError();

  void onDeleteSuccess();
}
