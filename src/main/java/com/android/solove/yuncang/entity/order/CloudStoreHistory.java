/*
 * Carries one cloud-warehouse history entry: a movement record with its time, quantity, unit,
 * document number and type and status codes, exposed through plain getters and setters with no
 * checks.
 */
package com.android.solove.yuncang.entity.order;

/**
 * des:云仓历史记录
 */
public class CloudStoreHistory {

    private String createTime;          //时间
    /**
     * A double, so a quantity such as 1.5 is kept exactly as given; unitName supplies the unit to
     * show next to it.
     */
    private double itemNum;             //数量
    /**
     * The only boxed field: it stays null until set, and assigning getMoveStatus() to an int then
     * throws NullPointerException, unlike the other codes, which default to 0.
     */
    private Integer moveStatus;
    private int moveType;               //类型
    private long orderId;               //记录id
    private String orderNo;             //单据号
    /**
     * A raw int code, 0 when unset, with no meaning assigned in this class.
     */
    private int orderType;
    private int status;                 //状态
    private String unitName;            //单位

    public String getCreateTime() {
        return createTime;
    }

    public double getItemNum() {
        return itemNum;
    }

    public Integer getMoveStatus() {
        return moveStatus;
    }

    public int getMoveType() {
        return moveType;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getStatus() {
        return status;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setItemNum(double itemNum) {
        this.itemNum = itemNum;
    }

    public void setMoveStatus(Integer moveStatus) {
        this.moveStatus = moveStatus;
    }

    public void setMoveType(int moveType) {
        this.moveType = moveType;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
