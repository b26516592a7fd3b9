/*
 * Holds one boxed Integer per payment channel. Either may be null, and assigning a null getter
 * result to an int throws NullPointerException.
 */
package com.android.solove.yuncang.entity.order;

/** 三方支付通道
 *
 * */
public class PayChannel {
    private Integer alipay;//通道
    private Integer weixin;

    public Integer getAlipay() {
        return alipay;
    }

    public Integer getWeixin() {
        return weixin;
    }

    public void setAlipay(Integer alipay) {
        this.alipay = alipay;
    }

    public void setWeixin(Integer weixin) {
        this.weixin = weixin;
    }
}
