package app.order.agent;

import com.android.solove.yuncang.architecture.mvp.MvpView;

import java.util.List;

/**
 * 负责视图的显示与数据的展示
 */
public interface AgentOrderView extends MvpView {
    /**
     * 展示订单数据
     * @param orders
     */
    void showOrders(List orders);

    /**
     * 展示空布局
     */
    void showEmpty();

    /**
     * 追加更多订单数据
     * @param orders
     */
    void appendOrders(List orders);

    /**
     * 展示到底标识布局
     */
    void showNoMore();

    /**
     * 隐藏加载过程中布局
     */
    void hideLoading();

    /**
     * 取消代付成功
     */
    void onCancelled();
}
