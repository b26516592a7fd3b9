package app.goods.category;

import com.android.solove.yuncang.architecture.mvp.MvpView;

import java.util.List;

/**
 * The first page replaces the shown goods or shows the empty state; later pages append or report
 * the end.
 */
public interface GoodsListView extends MvpView {

    void showNoMoreGoods();

    void showEmpty();

    void onLoadError();

    void showGoods(List goodsBeanList);

    void appendGoods(List goodsBeanList);
}
