/*
 * Holds the reply to creating a pickup order: order id and number, merged order number, creation
 * date and a tip message, each set and read through plain accessors.
 */
package com.android.solove.yuncang.entity.order;

/**
 * des:创建自提单
 */
public class CreatePickupOrderResp {
    private String createDate;              //下单时间
    private String mergeOrderNo;            //合订单
    /**
     * A primitive long, so a reply without an id reads as 0 rather than null; the other fields are
     * strings that stay null.
     */
    private long orderId;                   //订单Id
    private String orderNo;                 //下单号
    private String tipsMsg;                 //提示语

    public String getCreateDate() {
        return createDate;
    }

    public String getMergeOrderNo() {
        return mergeOrderNo;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getTipsMsg() {
        return tipsMsg;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setMergeOrderNo(String mergeOrderNo) {
        this.mergeOrderNo = mergeOrderNo;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setTipsMsg(String tipsMsg) {
        this.tipsMsg = tipsMsg;
    }
}
