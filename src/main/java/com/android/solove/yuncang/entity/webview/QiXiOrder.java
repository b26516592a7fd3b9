package com.android.solove.yuncang.entity.webview;

/**
 * The order that a page reports as created.
 */
public class QiXiOrder {
    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
