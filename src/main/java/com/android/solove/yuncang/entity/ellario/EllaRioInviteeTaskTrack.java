/*
 * Records an order string, a purchase count and a time string. buyNum is a primitive int, so it
 * reads 0 when never set and cannot be null.
 */
package com.android.solove.yuncang.entity.ellario;

public class EllaRioInviteeTaskTrack {

    private String orderNo;
    private int buyNum;
    private String buyTime;

    public int getBuyNum() {
        return buyNum;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
