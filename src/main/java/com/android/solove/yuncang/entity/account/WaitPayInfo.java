/*
 * Carries one pending-payment record with a getter and setter per field, and flattens it into an
 * Android Parcel and rebuilds it from one. writeToParcel, the Parcel constructor and
 * readFromParcel each walk the same eighteen fields in the same order, with longs, ints and
 * strings interleaved. The three must therefore be edited together. CREATOR hands the Parcel
 * constructor to the platform whenever an instance is read back out of a Parcel.
 */
package com.android.solove.yuncang.entity.account;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 待付款实体
 */

public class WaitPayInfo implements Parcelable {

    /**
     * id : 1
     * agentId : 1
     * orderType : 1
     * relateOrderNo : no-kpi-2624
     * orderAmount : 999
     * status : 1
     * remark : ok
     * createTime : 2019-07-02 19:50
     * operateTime : null
     * payOtherOrderNo : F0000000048
     * normalAmount : 599
     * depositAmount : 400
     * bankName : 农业银行
     * cwareStoreId : 0
     * agentLevelId : 2
     */

    private long id;
    private long agentId;
    private int orderType;
    private String relateOrderNo;
    /**
     * orderAmount, normalAmount and depositAmount are plain ints, and this class never checks that
     * they agree with one another, so any sum or split has to be kept consistent by whoever sets
     * them.
     */
    private int orderAmount;
    private int status;
    private String remark;
    private String agentName;
    private String agentMobile;
    /**
     * Times are kept as raw strings and never parsed here, so their format is whatever the setter
     * was given; a null such as an unset operateTime survives a parcel round trip because
     * Parcel.writeString accepts null.
     */
    private String createTime;
    private String operateTime;
    private String payOtherOrderNo;
    private int normalAmount;
    private int depositAmount;
    private String bankCardNo;
    private String bankName;
    private long cwareStoreId;
    private int agentLevelId;

    /**
     * No-arg constructor leaves every number at 0 and every string null; it has to be declared
     * explicitly because declaring the Parcel constructor removes Java's implicit default one.
     */
    public WaitPayInfo() {
    }

    public long getId() {
        return id;
    }

    public long getAgentId() {
        return agentId;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getRelateOrderNo() {
        return relateOrderNo;
    }

    public int getOrderAmount() {
        return orderAmount;
    }

    public int getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getAgentMobile() {
        return agentMobile;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getOperateTime() {
        return operateTime;
    }

    public String getPayOtherOrderNo() {
        return payOtherOrderNo;
    }

    public int getNormalAmount() {
        return normalAmount;
    }

    public int getDepositAmount() {
        return depositAmount;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public String getBankName() {
        return bankName;
    }

    public long getCwareStoreId() {
        return cwareStoreId;
    }

    public int getAgentLevelId() {
        return agentLevelId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setAgentId(long agentId) {
        this.agentId = agentId;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setRelateOrderNo(String relateOrderNo) {
        this.relateOrderNo = relateOrderNo;
    }

    public void setOrderAmount(int orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setAgentMobile(String agentMobile) {
        this.agentMobile = agentMobile;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setOperateTime(String operateTime) {
        this.operateTime = operateTime;
    }

    public void setPayOtherOrderNo(String payOtherOrderNo) {
        this.payOtherOrderNo = payOtherOrderNo;
    }

    public void setNormalAmount(int normalAmount) {
        this.normalAmount = normalAmount;
    }

    public void setDepositAmount(int depositAmount) {
        this.depositAmount = depositAmount;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCwareStoreId(long cwareStoreId) {
        this.cwareStoreId = cwareStoreId;
    }

    public void setAgentLevelId(int agentLevelId) {
        this.agentLevelId = agentLevelId;
    }

    /**
     * Returns 0 because none of the flattened fields holds a file descriptor, which is the only
     * content flag Parcelable reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills this existing instance from a Parcel in exactly the order writeToParcel wrote it.
     * Reading one field out of order shifts every later value: reading a string where orderType's
     * int sits would corrupt the rest of the record. Unlike the Parcel constructor, it reuses this
     * object instead of allocating a new one.
     */
    public void readFromParcel(Parcel in) {
        id = in.readLong();
        agentId = in.readLong();
        orderType = in.readInt();
        relateOrderNo = in.readString();
        orderAmount = in.readInt();
        status = in.readInt();
        remark = in.readString();
        agentName = in.readString();
        agentMobile = in.readString();
        createTime = in.readString();
        operateTime = in.readString();
        payOtherOrderNo = in.readString();
        normalAmount = in.readInt();
        depositAmount = in.readInt();
        bankCardNo = in.readString();
        bankName = in.readString();
        // Widths matter as much as order: cwareStoreId is read as a long and agentLevelId as an
        // int, and reading a long where an int was written would consume the wrong number of
        // bytes.
        cwareStoreId = in.readLong();
        agentLevelId = in.readInt();
    }

    /**
     * Platform entry point for unparceling; Android requires this field to be public, static and
     * named CREATOR. newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<WaitPayInfo> CREATOR = new Creator<WaitPayInfo>() {
        @Override
        public WaitPayInfo createFromParcel(Parcel source) {
            return new WaitPayInfo(source);
        }

        @Override
        public WaitPayInfo[] newArray(int size) {
            return new WaitPayInfo[size];
        }
    };

    /**
     * Writes the fields in the fixed order that the Parcel constructor and readFromParcel expect;
     * flags is ignored. Adding a field means one write here plus a matching read at the same
     * position in both readers.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(agentId);
        dest.writeInt(orderType);
        dest.writeString(relateOrderNo);
        dest.writeInt(orderAmount);
        dest.writeInt(status);
        dest.writeString(remark);
        dest.writeString(agentName);
        dest.writeString(agentMobile);
        dest.writeString(createTime);
        dest.writeString(operateTime);
        dest.writeString(payOtherOrderNo);
        dest.writeInt(normalAmount);
        dest.writeInt(depositAmount);
        dest.writeString(bankCardNo);
        dest.writeString(bankName);
        dest.writeLong(cwareStoreId);
        dest.writeInt(agentLevelId);
    }

    /**
     * Builds a fresh instance from a Parcel produced by writeToParcel, mirroring readFromParcel
     * line for line; the Parcel's read position must be at the start of this object's data.
     */
    public WaitPayInfo(Parcel in) {
        id = in.readLong();
        agentId = in.readLong();
        orderType = in.readInt();
        relateOrderNo = in.readString();
        orderAmount = in.readInt();
        status = in.readInt();
        remark = in.readString();
        agentName = in.readString();
        agentMobile = in.readString();
        createTime = in.readString();
        operateTime = in.readString();
        payOtherOrderNo = in.readString();
        normalAmount = in.readInt();
        depositAmount = in.readInt();
        bankCardNo = in.readString();
        bankName = in.readString();
        cwareStoreId = in.readLong();
        agentLevelId = in.readInt();
    }
}
