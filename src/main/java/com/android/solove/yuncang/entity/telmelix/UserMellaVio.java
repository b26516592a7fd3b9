/*
 * Holds nine values with getters and setters and no logic. The five numeric fields are primitives
 * that start at 0 and cannot be null, while the four strings start null.
 */
package com.android.solove.yuncang.entity.telmelix;

/**
 * Plain holder with no Parcelable support, unlike UserTelmeLixDetail. It cannot be put into a
 * Bundle or Intent as a Parcelable without adding that.
 */
public class UserMellaVio {

    private int orderType;
    private String orderNo;
    private String createTime;
    private int moveStatus;
    /**
     * orderId is an int, so it holds at most 2147483647, unlike the long ids in
     * UserTelmeLixDetail.
     */
    private int orderId;
    /**
     * itemNum is a double, so fractional amounts such as 0.5 fit, but sums like 0.1 + 0.2 give
     * 0.30000000000000004; compare with a tolerance rather than ==.
     */
    private double itemNum;
    private int moveType;
    private String unitName;
    private String remark;

    public String getCreateTime() {
        return createTime;
    }

    public double getItemNum() {
        return itemNum;
    }

    public int getMoveStatus() {
        return moveStatus;
    }

    public int getMoveType() {
        return moveType;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getRemark() {
        return remark;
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

    public void setMoveStatus(int moveStatus) {
        this.moveStatus = moveStatus;
    }

    public void setMoveType(int moveType) {
        this.moveType = moveType;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
