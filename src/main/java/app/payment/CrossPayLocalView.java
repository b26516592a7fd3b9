package app.payment;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;
import com.android.solove.yuncang.entity.cross.CrossPayLocalParam;

/**
 * 本地App支付操作 MVP 接口
 *
 */
public interface CrossPayLocalView extends MvpPresenter {

    /**
     * 当前加载中
     */
    void showLoading();

    /**
     * 隐藏加载提示
     */
    void hideLoading();

    /**
     * 设置订单id
     *
     * @param orderId 订单id
     */
    void setOrderId(long orderId);

    /**
     * 支付宝、微信原生支付
     *
     * @param payParam 原生支付需要的参数
     */
    void payLocally(CrossPayLocalParam payParam);

    /**
     * 刷新订单支付状态
     */
    void refreshPayState();

}
