/*
 * Holds twenty-one values for one record and lets that record pass between Android components as a
 * Parcelable. writeToParcel flattens every field in a fixed order, ending with the nested
 * UserTelmeLixGiveInfo and then cardStatus. CREATOR rebuilds an instance through the Parcel
 * constructor, which hands off to readFromParcel to read the same fields back in that exact order.
 * Parcels carry no field names, so the order and types in those two methods are the whole format.
 * Getters and setters do no checking, and lists are stored by reference.
 */
package com.android.solove.yuncang.entity.telmelix;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class UserTelmeLixDetail implements Parcelable {

    private long agentCardId;
    private String agentCardNo;
    private int status;
    private int quantityNum;
    private double currentQuantity;
    private String name;
    private String imgCover;
    private int sourceType;
    private long cardId;
    private long cardSkuId;
    private long cwareStoreId;
    private long cardBuyAmount;
    private String createTime;
    private String unitName;
    private String qrcodeUrl;
    /**
     * Still marked deprecated, but both parcel methods write and read it, so removing it from only
     * one side shifts every later read by one double.
     */
    @Deprecated
    private double monthLimitPickup;
    private double monthAllowPickup;
    private List<String> detailImgs;
    private List<String> blessingwordList;
    private UserTelmeLixGiveInfo giveInfo;
    private int cardStatus;

    /**
     * Needed to build an instance by hand before calling setters. Primitives start at 0 and
     * references at null.
     */
    public UserTelmeLixDetail() {
    }

    /**
     * Used only by CREATOR here. It reads from the parcel's current position, so that position
     * must be the start of this object's data.
     */
    public UserTelmeLixDetail(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public int describeContents() {
        // Zero means the flattened form holds no file descriptors, and none of the fields, nor the
        // nested give-info, writes one.
        return 0;
    }

    public long getAgentCardId() {
        return agentCardId;
    }

    public String getAgentCardNo() {
        return agentCardNo;
    }

    public List<String> getBlessingwordList() {
        return blessingwordList;
    }

    public long getCardBuyAmount() {
        return cardBuyAmount;
    }

    public long getCardId() {
        return cardId;
    }

    public long getCardSkuId() {
        return cardSkuId;
    }

    public int getCardStatus() {
        return cardStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getCurrentQuantity() {
        return currentQuantity;
    }

    public long getCwareStoreId() {
        return cwareStoreId;
    }

    public List<String> getDetailImgs() {
        return detailImgs;
    }

    public UserTelmeLixGiveInfo getGiveInfo() {
        return giveInfo;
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

    public String getQrcodeUrl() {
        return qrcodeUrl;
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

    /**
     * Public, so it can also refill an existing instance. Every field is overwritten, including
     * giveInfo, which becomes null if none was written.
     */
    public void readFromParcel(Parcel source) {
        // Each read must match the type and position of the write in writeToParcel. For example,
        // swapping the status and quantityNum reads turns a written status 2 and quantityNum 5
        // into status 5 and quantityNum 2 with no error, because both are ints.
        agentCardId = source.readLong();
        // readString returns null when writeString was given null, so string fields keep their
        // null state across the trip.
        agentCardNo = source.readString();
        status = source.readInt();
        quantityNum = source.readInt();
        currentQuantity = source.readDouble();
        name = source.readString();
        imgCover = source.readString();
        sourceType = source.readInt();
        cardId = source.readLong();
        cardSkuId = source.readLong();
        cwareStoreId = source.readLong();
        cardBuyAmount = source.readLong();
        createTime = source.readString();
        unitName = source.readString();
        qrcodeUrl = source.readString();
        monthLimitPickup = source.readDouble();
        monthAllowPickup = source.readDouble();
        // createStringArrayList builds a new list, or returns null if writeStringList was given
        // null, so empty and null lists stay distinct.
        detailImgs = source.createStringArrayList();
        blessingwordList = source.createStringArrayList();
        // giveInfo may be null, and readParcelable then returns null. The UserTelmeLixGiveInfo
        // class loader lets the stored class name resolve to its CREATOR.
        giveInfo = source.readParcelable(UserTelmeLixGiveInfo.class.getClassLoader());
        // Read after the nested object, so it is only right if UserTelmeLixGiveInfo reads exactly
        // what it wrote.
        cardStatus = source.readInt();
    }

    public void setAgentCardId(long agentCardId) {
        this.agentCardId = agentCardId;
    }

    public void setAgentCardNo(String agentCardNo) {
        this.agentCardNo = agentCardNo;
    }

    public void setBlessingwordList(List<String> blessingwordList) {
        this.blessingwordList = blessingwordList;
    }

    public void setCardBuyAmount(long cardBuyAmount) {
        this.cardBuyAmount = cardBuyAmount;
    }

    public void setCardId(long cardId) {
        this.cardId = cardId;
    }

    public void setCardSkuId(long cardSkuId) {
        this.cardSkuId = cardSkuId;
    }

    public void setCardStatus(int cardStatus) {
        this.cardStatus = cardStatus;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCurrentQuantity(double currentQuantity) {
        this.currentQuantity = currentQuantity;
    }

    public void setCwareStoreId(long cwareStoreId) {
        this.cwareStoreId = cwareStoreId;
    }

    public void setDetailImgs(List<String> detailImgs) {
        this.detailImgs = detailImgs;
    }

    public void setGiveInfo(UserTelmeLixGiveInfo giveInfo) {
        this.giveInfo = giveInfo;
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

    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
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

    /**
     * giveInfo prints through its own toString. UserTelmeLixGiveInfo does not override it, so only
     * the default Object form appears.
     */
    @Override
    public String toString() {
        // Lists print through their own toString, as [a, b], or as null if unset.
        return "UserTelmeLixDetail{" +
                "agentCardId=" + agentCardId +
                ", agentCardNo='" + agentCardNo + '\'' +
                ", status=" + status +
                ", quantityNum=" + quantityNum +
                ", currentQuantity=" + currentQuantity +
                ", name='" + name + '\'' +
                ", imgCover='" + imgCover + '\'' +
                ", sourceType=" + sourceType +
                ", cardId=" + cardId +
                ", cardSkuId=" + cardSkuId +
                ", cwareStoreId=" + cwareStoreId +
                ", cardBuyAmount=" + cardBuyAmount +
                ", createTime='" + createTime + '\'' +
                ", unitName='" + unitName + '\'' +
                ", qrcodeUrl='" + qrcodeUrl + '\'' +
                ", monthLimitPickup=" + monthLimitPickup +
                ", monthAllowPickup=" + monthAllowPickup +
                ", detailImgs=" + detailImgs +
                ", blessingwordList=" + blessingwordList +
                ", giveInfo=" + giveInfo +
                ", cardStatus=" + cardStatus +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order defines the parcel format and must mirror readFromParcel line for line,
        // so a new field has to be added at the same position in both methods.
        dest.writeLong(agentCardId);
        dest.writeString(agentCardNo);
        dest.writeInt(status);
        dest.writeInt(quantityNum);
        dest.writeDouble(currentQuantity);
        dest.writeString(name);
        dest.writeString(imgCover);
        dest.writeInt(sourceType);
        dest.writeLong(cardId);
        dest.writeLong(cardSkuId);
        dest.writeLong(cwareStoreId);
        dest.writeLong(cardBuyAmount);
        dest.writeString(createTime);
        dest.writeString(unitName);
        dest.writeString(qrcodeUrl);
        dest.writeDouble(monthLimitPickup);
        dest.writeDouble(monthAllowPickup);
        dest.writeStringList(detailImgs);
        dest.writeStringList(blessingwordList);
        // writeParcelable stores the class name before the object's own data, or a null marker
        // when giveInfo is null, and passes flags through unchanged.
        dest.writeParcelable(giveInfo, flags);
        dest.writeInt(cardStatus);
    }

    /**
     * Parcel looks up this public static field by the exact name CREATOR, so renaming it or making
     * it non-static breaks readParcelable and Intent extras for this type.
     */
    public static final Parcelable.Creator<UserTelmeLixDetail> CREATOR = new Parcelable.Creator<UserTelmeLixDetail>() {

        @Override
        public UserTelmeLixDetail createFromParcel(Parcel source) {
            return new UserTelmeLixDetail(source);
        }

        @Override
        public UserTelmeLixDetail[] newArray(int size) {
            // Returns an array of nulls of the requested length, for parcels that hold arrays of
            // this type.
            return new UserTelmeLixDetail[size];
        }
    };

}
