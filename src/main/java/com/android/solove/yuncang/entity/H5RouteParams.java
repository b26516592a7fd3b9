/*
 * Holds six routing values: two long ids, two ints and two order-number strings, each read and
 * written through plain getters and setters. There is no constructor besides the default, so an
 * unset instance has 0 in every number field and null in both strings. toString lists every field.
 */
package com.android.solove.yuncang.entity;

public class H5RouteParams {

    /**
     * These primitive fields default to 0. A value of 0 can't be told apart from one that was
     * never set.
     */
    private long id;
    private long agentId;
    private int type;
    private String orderNo;
    private String asOrderNo;
    private int withdrawType;

    public long getAgentId() {
        return agentId;
    }

    public String getAsOrderNo() {
        return asOrderNo;
    }

    public long getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getType() {
        return type;
    }

    public int getWithdrawType() {
        return withdrawType;
    }

    public void setAgentId(long agentId) {
        this.agentId = agentId;
    }

    public void setAsOrderNo(String asOrderNo) {
        this.asOrderNo = asOrderNo;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWithdrawType(int withdrawType) {
        this.withdrawType = withdrawType;
    }

    @Override
    public String toString() {
        // The field order here differs from the declaration order, with id printed last. Keep
        // every field listed when adding one, or it will silently drop out of the output.
        return "H5RouteParams{" +
                "agentId=" + agentId +
                ", type=" + type +
                ", orderNo='" + orderNo + '\'' +
                ", asOrderNo='" + asOrderNo + '\'' +
                ", withdrawType=" + withdrawType +
                ", id=" + id +
                '}';
    }
}
