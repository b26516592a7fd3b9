/*
 * Drives the paying-on-behalf order list and its cancel action. loadOrders builds a paged body and
 * asks the model for one page. The reply is routed by startIndex: the first page replaces the list
 * or shows the empty state, and later pages append or mark the end. markPaidByOther sends the
 * order id and notifies the view on success. A failure of either call ends in a toast, and a
 * failed list load hides the loading layout first.
 */
package app.order.agent;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiUtil;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.network.url.ParamsMap;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * MVP-Presenter层，负责view层接收Model层数据后的加工处理
 * <p>
 * 1. 处理Model层请求的数据，更新至View层
 */
public class AgentOrderPresenterImpl extends BasePresenter implements AgentOrderPresenterContract {

    public AgentOrderPresenterImpl(AgentOrderView view, AgentOrderModel model) {
        super(view, model);
    }

    public RequestBody buildPayByOtherBody(long orderId) {
        Map<String, Object> payOtherMap = new ParamsMap<>();
        // The id is sent as a string under payByOtherId, so an orderId of 42 is sent as "42".
        payOtherMap.put("payByOtherId", orderId + "");
        return ApiUtil.getTargetRequestBody(payOtherMap);
    }

    /**
     * 构造请求参数
     *
     * @param startIndex
     * @param status
     * @return
     */
    public RequestBody buildOrderListBody(int startIndex, int status) {
        Map<String, Object> paramMap = new ParamsMap<>();
        paramMap.put("startIndex", startIndex + "");
        // startIndex is sent as a string, while size is a fixed Integer 10 per page; for example,
        // loadOrders(10, 2) sends startIndex "10", size 10 and status 2.
        paramMap.put("size", 10);

        // status 为 -100 时不按状态筛选
        if (status != -100) {
            paramMap.put("status", status);
        }

        return ApiUtil.getTargetRequestBody(paramMap);
    }

    @Override
    public void markPaidByOther(long orderId) {
        AgentOrderModel lModel = (AgentOrderModel) model;
        lModel.cancelAgentOrder(buildPayByOtherBody(orderId), new ApiBaseCallback<String>() {
            @Override
            public void onSuccess(String data) {
                ((AgentOrderView) view).onCancelled();
            }

            @Override
            public void onFailed(String errorMsg) {
                ((AgentOrderView) view).showToastMsg(errorMsg);
            }
        });
    }

    @Override
    public void loadOrders(int startIndex, int status) {
        AgentOrderModel lModel = (AgentOrderModel) model;
        lModel.fetchSubstitutePays(buildOrderListBody(startIndex, status),
                new ApiBaseCallback<List>() {
            @Override
            public void onSuccess(List data) {
                // 数据分类
                if (startIndex == 0) {
                    // A startIndex of 0 means the first page: a non-empty list replaces the shown
                    // orders, and an empty or missing one shows the empty layout.
                    if (NetUtil.isListNotEmpty(data)) {
                        ((AgentOrderView) view).showOrders(data);
                    } else {
                        ((AgentOrderView) view).showEmpty();
                    }
                } else {
                    // On later pages the data is appended, and an empty page means the end of the
                    // list has been reached.
                    if (NetUtil.isListNotEmpty(data)) {
                        ((AgentOrderView) view).appendOrders(data);
                    } else {
                        ((AgentOrderView) view).showNoMore();
                    }
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                ((AgentOrderView) view).hideLoading();
                ((AgentOrderView) view).showToastMsg(errorMsg);
            }
        });
    }

    @Override
    public void start() {

    }

}
