package app.payment;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.cross.CrossPayChannel;
import com.android.solove.yuncang.entity.cross.CrossPrePayResp;

/**
 * 跨境支付渠道选择及跳转 MVP相关接口
 *
 */
public interface CrossPayChannelView extends MvpView {

    /**
     * 显示跨境支付结果
     *
     * @param prePayResp 跨境支付返回结果
     */
    void showPrePayResult(CrossPrePayResp prePayResp);

    /**
     * 展示支付渠道
     *
     * @param channel 跨境支付渠道
     */
    void showChannel(CrossPayChannel channel);

    /**
     * 显示支付失败提示
     *
     * @param resultInfo 支付失败信息
     */
    void showPayError(String resultInfo);
}
