/*
 * Presenter contract whose single action queries orders starting from a given index.
 */
package app.order.list;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface OrderListPresenterContract extends MvpPresenter {
    /**
     * 访问API，请求数据
     */
    void queryOrdersByStatus(int startIndex);
}
