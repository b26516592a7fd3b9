/*
 * View callbacks for the order list: replace or append orders, show the empty or no-more states,
 * and hide the loading layout.
 */
package app.order.list;

import com.android.solove.yuncang.architecture.mvp.MvpView;

import java.util.List;

public interface OrderListView extends MvpView {
    /**
     * 展示网络请求到的视图
     *
     * @param orders
     */
    void showOrders(List orders);

    /**
     * 展示网络加载到的数据为空的界面
     */
    void showEmpty();

    /**
     * 追加订单到已有列表
     * @param orders
     */
    void appendOrders(List orders);

    /**
     * 展示加载到底的标识信息
     */
    void showNoMore();

    /**
     * 隐藏空布局或错误布局
     */
    void hideLoading();

}
