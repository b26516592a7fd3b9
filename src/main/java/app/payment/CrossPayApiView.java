package app.payment;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

/**
 * 接口访问封装 MVP 接口
 *
 */
public interface CrossPayApiView extends Clearable {

    /**
     * 发起跨境支付请求
     *
     * @param body     跨境支付请求信息
     * @param callback 服务端返回码回调
     */
    void submitCrossPayRequest(RequestBody body, ApiBaseCallback callback);

    /**
     * 跨境支付状态查询
     *
     * @param body     订单num
     * @param callback 返回支付状态
     */
    void queryCrossPayStatus(RequestBody body, ApiBaseCallback callback);

    /**
     * 获取跨境支付渠道参数
     *
     * @param body     订单
     * @param callback 支付渠道参数
     */
    void fetchCrossPayChannels(RequestBody body, ApiBaseCallback callback);

}
