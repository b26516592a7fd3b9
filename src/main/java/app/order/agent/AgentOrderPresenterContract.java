package app.order.agent;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

/**
 * In AgentOrderPresenterImpl, status -100 means no status filter. markPaidByOther sends orderId as
 * payByOtherId to the cancel endpoint.
 */
public interface AgentOrderPresenterContract extends MvpPresenter {

    /**
     * 加载数据
     *
     * @param startIndex
     * @param status
     */
    void loadOrders(int startIndex, int status);

    /**
     * 取消代付
     * @param orderId payByOtherId
     */
    void markPaidByOther(long orderId);

}
