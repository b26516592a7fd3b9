/*
 * Declares a presenter contract with one paged order-list load by type, status and page.
 */
package app.mvp.orderlist;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface OrderTabView extends MvpPresenter {

    void loadOrderList(String type, int status, int page);
}
