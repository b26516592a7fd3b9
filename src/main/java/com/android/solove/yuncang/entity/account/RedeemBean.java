/*
 * Holds one coupon record as plain mutable state. Each of the thirteen private fields has a
 * matching getter and setter that read or replace it directly, with no checks, conversion or
 * derived values. Nothing ties one field to another, so callers must keep the IDs, code, times and
 * status consistent themselves.
 */
package com.android.solove.yuncang.entity.account;

public class RedeemBean {
    /**
     * The IDs are primitive long, so an instance that was never filled reads back 0 rather than
     * null. A missing ID therefore cannot be told apart from a real zero.
     */
    private long agentCouponId;
    private long agentId;
    /**
     * Times are kept as raw strings. Nothing here parses or checks their format, so comparing or
     * ordering them is left to the caller.
     */
    private String beginTime;
    private String couponCode;
    private String couponName;
    private int couponProductType;
    private String endTime;
    private long productId;
    private String productName;
    private String remark;
    /**
     * The status code is stored exactly as given, with no range check. An unset value reads as 0.
     */
    private int status;
    private String updateTime;
    private String useTime;

    public long getAgentCouponId() {
        return agentCouponId;
    }

    public void setAgentCouponId(long agentCouponId) {
        this.agentCouponId = agentCouponId;
    }

    public long getAgentId() {
        return agentId;
    }

    public void setAgentId(long agentId) {
        this.agentId = agentId;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public int getCouponProductType() {
        return couponProductType;
    }

    public void setCouponProductType(int couponProductType) {
        this.couponProductType = couponProductType;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }
}
