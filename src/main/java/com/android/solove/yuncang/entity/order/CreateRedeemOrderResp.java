package com.android.solove.yuncang.entity.order;

/**
 * The answer to a redeem pick-up order: the number of the new order.
 */
public class CreateRedeemOrderResp {
    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
