/*
 * Holds one transfer record that can be written into and rebuilt from an Android Parcel.
 * writeToParcel sets the wire order of the twelve fields. The Parcel constructor, used by CREATOR,
 * and readFromParcel, which refills an existing object, must read them back in that order with the
 * matching long, int or String call. Adding a field means changing all three together, or later
 * values land in the wrong fields.
 */
package com.android.solove.yuncang.entity.account;

import android.os.Parcel;
import android.os.Parcelable;

public class TransferRecord implements Parcelable {
    /**
     * Numeric fields are primitives written with writeLong or writeInt, so they are always present
     * in the Parcel. An unset one is sent as 0.
     */
    private long id;
    private long cwareStoreId;
    private String transType;
    private long transFee;
    private String relateOrderNo;
    private String createTime;
    private int inOutType;
    private String bankCardNo;
    private String bankName;
    private int status;
    private String remark;
    private String transTypeNote;
    /**
     * Leaves numeric fields at 0 and strings null until the setters run.
     */
    public TransferRecord() {
    }

    public long getId() {
        return id;
    }

    public long getCwareStoreId() {
        return cwareStoreId;
    }

    public String getTransType() {
        return transType;
    }

    public long getTransFee() {
        return transFee;
    }

    public String getRelateOrderNo() {
        return relateOrderNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getInOutType() {
        return inOutType;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public String getBankName() {
        return bankName;
    }

    public int getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }

    public String getTransTypeNote() {
        return transTypeNote;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setCwareStoreId(long cwareStoreId) {
        this.cwareStoreId = cwareStoreId;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public void setTransFee(long transFee) {
        this.transFee = transFee;
    }

    public void setRelateOrderNo(String relateOrderNo) {
        this.relateOrderNo = relateOrderNo;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setInOutType(int inOutType) {
        this.inOutType = inOutType;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTransTypeNote(String transTypeNote) {
        this.transTypeNote = transTypeNote;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the record carries no file descriptors.
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order runs id, cwareStoreId, transType, transFee and so on down to transTypeNote.
        // writeString accepts null, so a null string field comes back as null after the round
        // trip.
        dest.writeLong(this.id);
        dest.writeLong(this.cwareStoreId);
        dest.writeString(this.transType);
        dest.writeLong(this.transFee);
        dest.writeString(this.relateOrderNo);
        dest.writeString(this.createTime);
        dest.writeInt(this.inOutType);
        dest.writeString(this.bankCardNo);
        dest.writeString(this.bankName);
        dest.writeInt(this.status);
        dest.writeString(this.remark);
        dest.writeString(this.transTypeNote);
    }

    /**
     * Refills this existing object from a Parcel positioned at data written by writeToParcel. It
     * reads in the same order as the Parcel constructor below.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readLong();
        this.cwareStoreId = source.readLong();
        this.transType = source.readString();
        this.transFee = source.readLong();
        this.relateOrderNo = source.readString();
        this.createTime = source.readString();
        this.inOutType = source.readInt();
        this.bankCardNo = source.readString();
        this.bankName = source.readString();
        this.status = source.readInt();
        this.remark = source.readString();
        this.transTypeNote = source.readString();
    }

    /**
     * Every read must match the write at the same position. For example, reading inOutType before
     * createTime would take int data from where a string was written, and every later field would
     * shift.
     */
    public TransferRecord(Parcel in) {
        this.id = in.readLong();
        this.cwareStoreId = in.readLong();
        this.transType = in.readString();
        this.transFee = in.readLong();
        this.relateOrderNo = in.readString();
        this.createTime = in.readString();
        this.inOutType = in.readInt();
        this.bankCardNo = in.readString();
        this.bankName = in.readString();
        this.status = in.readInt();
        this.remark = in.readString();
        this.transTypeNote = in.readString();
    }

    /**
     * The framework looks this field up under the exact name CREATOR.
     */
    public static final Parcelable.Creator<TransferRecord> CREATOR = new Parcelable.Creator<TransferRecord>() {
        @Override
        public TransferRecord createFromParcel(Parcel source) {
            return new TransferRecord(source);
        }

        @Override
        public TransferRecord[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new TransferRecord[size];
        }
    };
}
