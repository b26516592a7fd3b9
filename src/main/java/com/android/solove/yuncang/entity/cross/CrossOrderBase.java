/*
 * Summarises one order as a list entry with creation time, goods, id, number, status code and
 * name, trade code, paid amount, refund type code and name, and two quantities. Each code is kept
 * beside its display name with no check that the two agree. Every setter just stores its argument.
 */
package com.android.solove.yuncang.entity.cross;

public class CrossOrderBase {
    private String createTime;
    /**
     * Held by reference; the setter does not copy it, so later changes to the passed object are
     * visible through getGoods.
     */
    private CrossOrderGoods goods;//商品信息
    private long id;
    private String orderNo;
    private int orderStatus;
    private String orderStatusName;
    private int orderTrade;
    private long payAmount;
    private int refundType;
    private String refundTypeName;
    /**
     * No rule ties saleQuantity to totalQuantity: values 3 and 2 are stored unchanged, so a caller
     * that needs saleQuantity not to exceed totalQuantity must check it.
     */
    private int saleQuantity;//售后分退货个数
    private int totalQuantity;//订单购买商品总个数

    public String getCreateTime() {
        return createTime;
    }

    public CrossOrderGoods getGoods() {
        return goods;
    }

    public long getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public int getOrderTrade() {
        return orderTrade;
    }

    public long getPayAmount() {
        return payAmount;
    }

    public int getRefundType() {
        return refundType;
    }

    public String getRefundTypeName() {
        return refundTypeName;
    }

    public int getSaleQuantity() {
        return saleQuantity;
    }

    public int getTotalQuantity() {
        return totalQuantity;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGoods(CrossOrderGoods goods) {
        this.goods = goods;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public void setOrderTrade(int orderTrade) {
        this.orderTrade = orderTrade;
    }

    public void setPayAmount(long payAmount) {
        this.payAmount = payAmount;
    }

    public void setRefundType(int refundType) {
        this.refundType = refundType;
    }

    public void setRefundTypeName(String refundTypeName) {
        this.refundTypeName = refundTypeName;
    }

    public void setSaleQuantity(int saleQuantity) {
        this.saleQuantity = saleQuantity;
    }

    public void setTotalQuantity(int totalQuantity) {
        this.totalQuantity = totalQuantity;
    }


}
