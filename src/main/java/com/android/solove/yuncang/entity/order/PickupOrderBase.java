/*
 * Holds the header of one order (its number, id, amounts, type and status codes, agent and
 * transaction number) together with a list of its goods entries. Every method just reads or writes
 * one field. Nothing computes the amounts from the goods list or checks them against each other.
 */
package com.android.solove.yuncang.entity.order;

import java.util.List;

public class PickupOrderBase {
    private String orderNo;          //订单编号
    private long orderId;            //订单ID
    /**
     * The three amount fields are separate longs set independently, and this class does not keep
     * them consistent with one another.
     */
    private long orderAmount;        //订单总金额
    private long productTotal;       //商品总额
    private long payAmount;          //支付金额
    private int type;                //类型
    /**
     * type, status, orderType and orderSubType are bare int codes with no meaning defined here,
     * and each is 0 when unset.
     */
    private int status;              //订单状态
    /**
     * An int count of points that is 0 when unset, so a missing value and a real zero look the
     * same.
     */
    private int cancelPoint;         //取消了多少积分
    private String agentName;        //代理人
    private int orderType;           //订单类型
    private int orderSubType;        //订单子类型
    private String paymentNo;        //交易流水号
    /**
     * Null until setList is called. getList returns the stored list itself, so edits made through
     * it change this order.
     */
    private List<PickupOrderGoodsBean> list;
    public String getAgentName() {
        return agentName;
    }
    public int getCancelPoint() {
        return cancelPoint;
    }
    public List<PickupOrderGoodsBean> getList() {
        return list;
    }
    public long getOrderAmount() {
        return orderAmount;
    }
    public long getOrderId() {
        return orderId;
    }
    public String getOrderNo() {
        return orderNo;
    }
    public int getOrderSubType() {
        return orderSubType;
    }
    public int getOrderType() {
        return orderType;
    }
    public long getPayAmount() {
        return payAmount;
    }
    public String getPaymentNo() {
        return paymentNo;
    }
    public long getProductTotal() {
        return productTotal;
    }
    public int getStatus() {
        return status;
    }
    public int getType() {
        return type;
    }
    public void setAgentName(final String agentName) {
        this.agentName = agentName;
    }
    public void setCancelPoint(final int cancelPoint) {
        this.cancelPoint = cancelPoint;
    }
    public void setList(final List<PickupOrderGoodsBean> list) {
        this.list = list;
    }
    public void setOrderAmount(final long orderAmount) {
        this.orderAmount = orderAmount;
    }
    public void setOrderId(final long orderId) {
        this.orderId = orderId;
    }
    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }
    public void setOrderSubType(final int orderSubType) {
        this.orderSubType = orderSubType;
    }
    public void setOrderType(final int orderType) {
        this.orderType = orderType;
    }
    public void setPayAmount(final long payAmount) {
        this.payAmount = payAmount;
    }
    public void setPaymentNo(final String paymentNo) {
        this.paymentNo = paymentNo;
    }
    public void setProductTotal(final long productTotal) {
        this.productTotal = productTotal;
    }
    public void setStatus(final int status) {
        this.status = status;
    }
    public void setType(final int type) {
        this.type = type;
    }
}
