/*
 * Marker interface for a goods list bridge view, adding nothing.
 */
package goodslist;

import com.android.solove.yuncang.architecture.mvp.MvpView;

public interface GoodsListViewBridge extends MvpView {
}
