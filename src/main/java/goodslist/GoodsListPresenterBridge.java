/*
 * Marker interface for a goods list bridge presenter, adding nothing.
 */
package goodslist;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface GoodsListPresenterBridge extends MvpPresenter {
}
