package com.android.solove.yuncang.entity.store;

/**
 * The answer to a cloud-store purchase, activation or upgrade order: the number of the order
 * that is paid next.
 */
public class StoreOrderSuccessMsg {
    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
