/*
 * Holds the reply to creating a points order: a code, creation date, numeric order id, order
 * number and status. Each field has a plain getter and setter with no checks or conversion.
 */
package com.android.solove.yuncang.entity.points;

public class CreatePointsOrderResp {

    private String code;
    private String createDate;
    private Integer orderId;

    public String getCode() {
        return code;
    }

    public String getCreateDate() {
        return createDate;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * These two are declared after the accessors that use them, which Java allows because field
     * position does not matter.
     */
    private String orderNo;
    private Integer orderStatus;

}
