package app.order.agent;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

/**
 * MVP-Model层接口定义，负责网络请求
 */
public interface AgentOrderModel extends Clearable {
    /**
     * 代付请求订单列表数据
     *
     * @param body      请求参数
     * @param callback  请求回调
     */
    void fetchSubstitutePays(RequestBody body, ApiBaseCallback callback);

    /**
     * 取消代付
     *
     * @param reqBody
     * @param callback
     */
    void cancelAgentOrder(RequestBody reqBody, ApiBaseCallback callback);
}
