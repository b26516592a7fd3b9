/*
 * View interface for goods screens that declares nothing beyond MvpView.
 */
package app.goods.contract;

import com.android.solove.yuncang.architecture.mvp.MvpView;

public interface GoodsModelContract extends MvpView {
}
