/*
 * Presenter interface with one paged order load that takes a tab position, a status and a
 * startIndex.
 */
package app.order2;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface OrderPresenterContract extends MvpPresenter {
    void loadOrders(int tabPosition, String orderStatus, int startIndex);
}
