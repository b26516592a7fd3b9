/*
 * Presenter interface for goods with no methods beyond MvpPresenter.
 */
package app.goods.contract;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface GoodsViewContract extends MvpPresenter {
}
