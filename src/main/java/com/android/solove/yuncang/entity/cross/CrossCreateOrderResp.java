/*
 * Plain mutable holder for the result of creating an order: creation date string, numeric id,
 * order number and payable amount. Each value is set and read through a matching setter and
 * getter, with no checks and no derived values.
 */
package com.android.solove.yuncang.entity.cross;

/**
 * 创建订单接口返回值
 */

public class CrossCreateOrderResp {
    private String createDate;
    private long orderId;
    private String orderNo;
    private long payAmount;

    public String getCreateDate() {
        return createDate;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public long getPayAmount() {
        return payAmount;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayAmount(long payAmount) {
        this.payAmount = payAmount;
    }


}
