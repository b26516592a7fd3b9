/*
 * Holds one order's detail as plain fields, with a getter and setter for each field and no logic
 * of its own. The consignee, goods and logistics data are separate objects held by reference, so
 * an order carries a single CrossOrderGoods rather than a list. CrossOrderGoods and
 * CrossOrderLogistics implement Parcelable, but this class does not, so passing a whole order
 * through a Parcel needs another route.
 */
package com.android.solove.yuncang.entity.cross;

/**
 * 描述: 跨境订单详情
 */

public class CrossOrderDetail {

    /**
     * Object fields such as this one stay null until their setter runs, so readers of
     * getConsignee, getGoods or getLogistics must expect null on a partly filled order.
     */
    private CrossOrderContact consignee;
    /**
     * Times are kept as raw Strings with no parsing or format check here, so any comparison or
     * display must parse them first.
     */
    private String createTime;
    private String deliveryTime;
    private CrossOrderGoods goods;
    private long id;
    private CrossOrderLogistics logistics;
    private String orderNo;
    private String orderRemark;
    /**
     * Status, trade and refund codes are bare ints with no constants or range checks in this
     * class, and an unset code reads as 0.
     */
    private int orderStatus;
    private int orderTrade;
    /**
     * Money amounts are whole long values with no fractional part, and the unit is whatever the
     * filling code uses. Nothing here ties payAmount, shippingFee, totalTax, welfareMoney and
     * totalAmount together or keeps them non-negative.
     */
    private long payAmount;
    private String payTime;
    private String payType;
    private int refundType;
    /**
     * saleQuantity is an int here, while CrossOrderGoods keeps its own saleQuantity as a long, so
     * copying the value from goods to order narrows it.
     */
    private int saleQuantity;
    private long shippingFee;
    private String statusRemark;
    private long totalAmount;
    private int totalQuantity;
    private long totalTax;
    private String updateTime;
    private long welfareMoney;


    public CrossOrderContact getConsignee() {
        return consignee;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public CrossOrderGoods getGoods() {
        return goods;
    }

    public long getId() {
        return id;
    }

    public CrossOrderLogistics getLogistics() {
        return logistics;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderRemark() {
        return orderRemark;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getOrderTrade() {
        return orderTrade;
    }

    public long getPayAmount() {
        return payAmount;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPayType() {
        return payType;
    }

    public int getRefundType() {
        return refundType;
    }

    public int getSaleQuantity() {
        return saleQuantity;
    }

    public long getShippingFee() {
        return shippingFee;
    }

    public String getStatusRemark() {
        return statusRemark;
    }

    public long getTotalAmount() {
        return totalAmount;
    }

    public int getTotalQuantity() {
        return totalQuantity;
    }

    public long getTotalTax() {
        return totalTax;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public long getWelfareMoney() {
        return welfareMoney;
    }

    /**
     * Setters store the argument as given, including null, without copying it, so a later change
     * to the passed object shows through getConsignee.
     */
    public void setConsignee(CrossOrderContact consignee) {
        this.consignee = consignee;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setGoods(CrossOrderGoods goods) {
        this.goods = goods;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLogistics(CrossOrderLogistics logistics) {
        this.logistics = logistics;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderRemark(String orderRemark) {
        this.orderRemark = orderRemark;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderTrade(int orderTrade) {
        this.orderTrade = orderTrade;
    }

    public void setPayAmount(long payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setRefundType(int refundType) {
        this.refundType = refundType;
    }

    public void setSaleQuantity(int saleQuantity) {
        this.saleQuantity = saleQuantity;
    }

    public void setShippingFee(long shippingFee) {
        this.shippingFee = shippingFee;
    }

    public void setStatusRemark(String statusRemark) {
        this.statusRemark = statusRemark;
    }

    public void setTotalAmount(long totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalQuantity(int totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public void setTotalTax(long totalTax) {
        this.totalTax = totalTax;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setWelfareMoney(long welfareMoney) {
        this.welfareMoney = welfareMoney;
    }
}
