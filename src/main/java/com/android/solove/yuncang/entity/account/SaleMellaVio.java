/*
 * Plain mutable holder for one record row: five fields, each with a getter and setter and no logic
 * between them, so any value set is returned unchanged.
 */
package com.android.solove.yuncang.entity.account;

/**
 * One entry of the sale income record: amount in cents, direction (1 in, 2 out), status and
 * remark.
 */
public class SaleMellaVio {
    private String remark;
    private String createTime;
    private int inOutType;
    /**
     * Kept as a long rather than an int, so large amounts in the smallest unit stay clear of the
     * int range.
     */
    private long transFee;
    private int status;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getInOutType() {
        return inOutType;
    }

    public void setInOutType(int inOutType) {
        this.inOutType = inOutType;
    }

    public long getTransFee() {
        return transFee;
    }

    public void setTransFee(long transFee) {
        this.transFee = transFee;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
