/*
 * Represents a bank card offered for withdrawal and moves it through an Android Parcel.
 * writeToParcel writes its nine fields, and both the Parcel constructor and readFromParcel read
 * them back in the same order. The boolean travels as a single byte. toString prints every field,
 * including the card number exactly as stored.
 */
package com.android.solove.yuncang.entity.account;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 提现支持的银行卡
 */

public class WithdrawalBankCard implements Parcelable {

    /**
     * id : 1
     * bankType : 3
     * bankName : 中国工商银行
     * bankCardNo : 6222****854
     * logoUrl : http://www.baidu.com/logo.png
     * status : 1
     * bandType : 2
     * bankAddress : 中国北京
     * isSendThird : false
     */

    private long id;
    private int bankType;
    private String bankName;
    private String bankCardNo;
    private String logoUrl;
    private int status;          //1：审核通过，2：不通过，3：待认证
    private int bandType;        //银行卡类型，1：信用卡，2：储蓄卡，3：对公账户，4：微信钱包，5：支付宝（暂定）
    private String bankAddress;   //银行卡属地
    /**
     * The accessors are isSendThird() and setSendThird(boolean), so the JavaBeans property name is
     * sendThird while the field itself is named isSendThird.
     */
    private boolean isSendThird;

    public WithdrawalBankCard() {
    }

    public long getId() {
        return id;
    }

    public int getBankType() {
        return bankType;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public int getStatus() {
        return status;
    }

    public int getBandType() {
        return bandType;
    }

    public String getBankAddress() {
        return bankAddress;
    }

    public boolean isSendThird() {
        return isSendThird;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setBankType(int bankType) {
        this.bankType = bankType;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setBandType(int bandType) {
        this.bandType = bandType;
    }

    public void setBankAddress(String bankAddress) {
        this.bankAddress = bankAddress;
    }

    public void setSendThird(boolean sendThird) {
        isSendThird = sendThird;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Overwrites this instance's fields from a Parcel, in the same sequence writeToParcel uses;
     * any reordering here must be repeated in the constructor and the writer.
     */
    public void readFromParcel(Parcel in) {
        id = in.readLong();
        bankType = in.readInt();
        bankName = in.readString();
        bankCardNo = in.readString();
        logoUrl = in.readString();
        status = in.readInt();
        bandType = in.readInt();
        bankAddress = in.readString();
        // A boolean is stored as one byte: true is written as 1 and false as 0, and any nonzero
        // byte reads back as true.
        isSendThird = in.readByte() != 0;
    }

    /**
     * Required public static CREATOR that the platform uses to rebuild instances; newArray returns
     * an array of the given size filled with nulls.
     */
    public static final Creator<WithdrawalBankCard> CREATOR = new Creator<WithdrawalBankCard>() {
        @Override
        public WithdrawalBankCard createFromParcel(Parcel source) {
            return new WithdrawalBankCard(source);
        }

        @Override
        public WithdrawalBankCard[] newArray(int size) {
            return new WithdrawalBankCard[size];
        }
    };

    /**
     * Writes id, bankType, bankName, bankCardNo, logoUrl, status, bandType and bankAddress, then
     * the flag byte, ignoring flags; this order is the contract both readers depend on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeInt(bankType);
        dest.writeString(bankName);
        dest.writeString(bankCardNo);
        dest.writeString(logoUrl);
        dest.writeInt(status);
        dest.writeInt(bandType);
        dest.writeString(bankAddress);
        dest.writeByte((byte) (isSendThird ? 1 : 0));
    }

    /**
     * Builds a new card from a Parcel positioned at data written by writeToParcel, reading the
     * fields in the same order as readFromParcel.
     */
    public WithdrawalBankCard(Parcel in) {
        id = in.readLong();
        bankType = in.readInt();
        bankName = in.readString();
        bankCardNo = in.readString();
        logoUrl = in.readString();
        status = in.readInt();
        bandType = in.readInt();
        bankAddress = in.readString();
        isSendThird = in.readByte() != 0;
    }

    /**
     * Concatenates every field in declaration order; string fields are wrapped in single quotes,
     * and a null string prints as 'null' inside them.
     */
    @Override
    public String toString() {
        return "WithdrawalBankCard{" +
                "id=" + id +
                ", bankType=" + bankType +
                ", bankName='" + bankName + '\'' +
                ", bankCardNo='" + bankCardNo + '\'' +
                ", logoUrl='" + logoUrl + '\'' +
                ", status=" + status +
                ", bandType=" + bandType +
                ", bankAddress='" + bankAddress + '\'' +
                ", isSendThird=" + isSendThird +
                '}';
    }
}
