/*
 * Holds alipay and weixin values as boxed Integers, so either one may be null as well as a number,
 * which a primitive int could not express.
 */
package com.android.solove.yuncang.entity.cross;

/**
 * <p>
 * 描述: 支付渠道
 */
public class CrossPayChannel {

    private Integer alipay;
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
