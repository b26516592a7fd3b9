/*
 * Holds a per-user card record: agent and card ids, a display name and image, an int quantity, a
 * fractional current quantity, status and source codes, monthly pickup figures, a unit name and a
 * creation time string. The accessors read or replace fields without checks, and toString renders
 * every field as text. writeToParcel writes thirteen values in a fixed order. The Parcel
 * constructor behind CREATOR and readFromParcel read them back in that order, so the three methods
 * must be edited together.
 */
package com.android.solove.yuncang.entity.telmelix;

import android.os.Parcel;
import android.os.Parcelable;

public class UserTelmeLixBase implements Parcelable {
    private long agentCardId;
    private long cardId;
    private String name;
    private String imgCover;
    private int quantityNum;
    /**
     * A double, unlike the int quantityNum, so a fractional amount such as 2.5 survives parceling
     * unchanged.
     */
    private double currentQuantity;
    private int status;
    private String agentCardNo;
    private int sourceType;
    /**
     * Still written, read and printed like every other field, and it keeps its slot in the parcel.
     * Removing it means removing its writeDouble and both matching readDouble calls, or every
     * later field shifts.
     */
    @Deprecated
    private double monthLimitPickup;
    private double monthAllowPickup;
    private String unitName;

    /**
     * Declared apart from the other fields but parceled last, after unitName.
     */
    private String createTime;

    public long getAgentCardId() {
        return agentCardId;
    }

    public String getAgentCardNo() {
        return agentCardNo;
    }

    public long getCardId() {
        return cardId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getCurrentQuantity() {
        return currentQuantity;
    }

    public String getImgCover() {
        return imgCover;
    }

    public double getMonthAllowPickup() {
        return monthAllowPickup;
    }

    public double getMonthLimitPickup() {
        return monthLimitPickup;
    }

    public String getName() {
        return name;
    }

    public int getQuantityNum() {
        return quantityNum;
    }

    public int getSourceType() {
        return sourceType;
    }

    public int getStatus() {
        return status;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setAgentCardId(long agentCardId) {
        this.agentCardId = agentCardId;
    }

    public void setAgentCardNo(String agentCardNo) {
        this.agentCardNo = agentCardNo;
    }

    public void setCardId(long cardId) {
        this.cardId = cardId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCurrentQuantity(double currentQuantity) {
        this.currentQuantity = currentQuantity;
    }

    public void setImgCover(String imgCover) {
        this.imgCover = imgCover;
    }

    public void setMonthAllowPickup(double monthAllowPickup) {
        this.monthAllowPickup = monthAllowPickup;
    }

    public void setMonthLimitPickup(double monthLimitPickup) {
        this.monthLimitPickup = monthLimitPickup;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuantityNum(int quantityNum) {
        this.quantityNum = quantityNum;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, and null prints as the text null; a missing
        // name gives name='null'. Doubles use Java's default formatting, so a currentQuantity of 3
        // appears as 3.0.
        return "UserTelmeLixBase{" +
                "agentCardId=" + agentCardId +
                ", cardId=" + cardId +
                ", name='" + name + '\'' +
                ", imgCover='" + imgCover + '\'' +
                ", quantityNum=" + quantityNum +
                ", currentQuantity=" + currentQuantity +
                ", status=" + status +
                ", agentCardNo='" + agentCardNo + '\'' +
                ", sourceType=" + sourceType +
                ", monthLimitPickup=" + monthLimitPickup +
                ", monthAllowPickup=" + monthAllowPickup +
                ", unitName='" + unitName + '\'' +
                ", createTime='" + createTime + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Layout is long, long, string, string, int, double, int, string, int, double, double,
        // string, string. A read of the wrong type at any slot misaligns all later fields.
        dest.writeLong(this.agentCardId);
        dest.writeLong(this.cardId);
        dest.writeString(this.name);
        dest.writeString(this.imgCover);
        dest.writeInt(this.quantityNum);
        dest.writeDouble(this.currentQuantity);
        dest.writeInt(this.status);
        dest.writeString(this.agentCardNo);
        dest.writeInt(this.sourceType);
        dest.writeDouble(this.monthLimitPickup);
        dest.writeDouble(this.monthAllowPickup);
        dest.writeString(this.unitName);
        dest.writeString(this.createTime);
    }

    /**
     * Replaces every field of this instance in the same order as the Parcel constructor below.
     */
    public void readFromParcel(Parcel source) {
        this.agentCardId = source.readLong();
        this.cardId = source.readLong();
        this.name = source.readString();
        this.imgCover = source.readString();
        this.quantityNum = source.readInt();
        this.currentQuantity = source.readDouble();
        this.status = source.readInt();
        this.agentCardNo = source.readString();
        this.sourceType = source.readInt();
        this.monthLimitPickup = source.readDouble();
        this.monthAllowPickup = source.readDouble();
        this.unitName = source.readString();
        this.createTime = source.readString();
    }

    public UserTelmeLixBase() {
    }

    public UserTelmeLixBase(Parcel in) {
        this.agentCardId = in.readLong();
        this.cardId = in.readLong();
        this.name = in.readString();
        this.imgCover = in.readString();
        this.quantityNum = in.readInt();
        this.currentQuantity = in.readDouble();
        this.status = in.readInt();
        this.agentCardNo = in.readString();
        this.sourceType = in.readInt();
        this.monthLimitPickup = in.readDouble();
        this.monthAllowPickup = in.readDouble();
        this.unitName = in.readString();
        this.createTime = in.readString();
    }

    /**
     * createFromParcel builds through the Parcel constructor; newArray returns an array of nulls
     * of the requested length.
     */
    public static final Creator<UserTelmeLixBase> CREATOR = new Creator<UserTelmeLixBase>() {
        @Override
        public UserTelmeLixBase createFromParcel(Parcel source) {
            return new UserTelmeLixBase(source);
        }

        @Override
        public UserTelmeLixBase[] newArray(int size) {
            return new UserTelmeLixBase[size];
        }
    };
}
