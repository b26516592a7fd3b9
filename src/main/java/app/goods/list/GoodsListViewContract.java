/*
 * View interface for a paged goods list: replace, append, empty page, failure and no-more states,
 * plus DataLoadView's methods.
 */
package app.goods.list;

import app.share.DataLoadView;

import com.android.solove.yuncang.architecture.mvp.MvpView;

import java.util.List;

public interface GoodsListViewContract extends MvpView, DataLoadView {

    void showEmptyPage();

    void setGoods(List products);

    void appendGoods(List products);

    void showLoadFailed();

    void showNoMore();
}
