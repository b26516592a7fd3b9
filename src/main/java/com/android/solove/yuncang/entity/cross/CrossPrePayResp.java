/*
 * Holds a pre-payment result: an order id, a pay type, a pre-order number and a
 * WechatPreOrder.WxPayData payload, all set and read through plain accessors.
 */
package com.android.solove.yuncang.entity.cross;

import com.android.solove.yuncang.entity.order.WechatPreOrder;

/**
 * <p>
 * 描述:预支付
 */
public class CrossPrePayResp {
    private long orderId;
    private String payType;
    private String preOrderNo;
    /**
     * The nested payload is held by reference and stays null until setWxPayData is called.
     */
    private WechatPreOrder.WxPayData wxPayData;

    public long getOrderId() {
        return orderId;
    }

    public String getPayType() {
        return payType;
    }

    public String getPreOrderNo() {
        return preOrderNo;
    }

    public WechatPreOrder.WxPayData getWxPayData() {
        return wxPayData;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPreOrderNo(String preOrderNo) {
        this.preOrderNo = preOrderNo;
    }

    public void setWxPayData(WechatPreOrder.WxPayData wxPayData) {
        this.wxPayData = wxPayData;
    }
}
