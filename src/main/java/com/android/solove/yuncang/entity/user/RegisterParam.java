/*
 * Carries the fields of a registration request and lets them cross Android component boundaries as
 * a Parcelable. Callers fill it through the Builder, whose build copies every builder field into a
 * new instance via the public setters. It can also be rebuilt from a Parcel through CREATOR, the
 * Parcel constructor or readFromParcel. writeToParcel, the Parcel constructor and readFromParcel
 * walk the thirteen fields in one fixed order and must keep matching each other: Parcel stores
 * values by position, so a field added, removed or moved in only one of them shifts every later
 * read onto the wrong value or type.
 */
package com.android.solove.yuncang.entity.user;

import android.os.Parcel;
import android.os.Parcelable;

public class RegisterParam implements Parcelable {
    /**
     * Android looks this field up by name when unmarshalling, so it must stay public, static and
     * named CREATOR; createFromParcel simply delegates to the Parcel constructor.
     */
    public static final Creator<RegisterParam> CREATOR = new Creator<RegisterParam>() {
        @Override
        public RegisterParam createFromParcel(Parcel source) {
            return new RegisterParam(source);
        }

        @Override
        public RegisterParam[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the framework fills
            // afterwards.
            return new RegisterParam[size];
        }
    };
    private String address;
    private String agentLevelId;
    private int agreeFlag;
    private String areaId;
    private String cityId;
    private String confirmPassword;
    private long cwareStoreId;
    private String idCardNo;
    private int idcardType;
    private String password;
    private String phone;
    private String provId;
    private String realName;

    /**
     * Fields left unset keep Java defaults: null for the strings and 0 for agreeFlag, idcardType
     * and cwareStoreId. The with methods may be called in any order, and each returns the same
     * builder. build may be called repeatedly, and each call produces a separate instance holding
     * the builder's values at that moment.
     */
    public static final class Builder {
        private String address;
        private String agentLevelId;
        private int agreeFlag;
        private String areaId;
        private String cityId;
        private String confirmPassword;
        private long cwareStoreId;
        private String idCardNo;
        private int idcardType;
        private String password;
        private String phone;
        private String provId;
        private String realName;

        public Builder withRealName(String realName) {
            this.realName = realName;
            return this;
        }

        public Builder withIdcardType(int idcardType) {
            this.idcardType = idcardType;
            return this;
        }

        public Builder withIdCardNo(String idCardNo) {
            this.idCardNo = idCardNo;
            return this;
        }

        public Builder withPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public Builder withPassword(String password) {
            this.password = password;
            return this;
        }

        public Builder withConfirmPassword(String confirmPassword) {
            this.confirmPassword = confirmPassword;
            return this;
        }

        public Builder withProvId(String provId) {
            this.provId = provId;
            return this;
        }

        public Builder withCityId(String cityId) {
            this.cityId = cityId;
            return this;
        }

        public Builder withAreaId(String areaId) {
            this.areaId = areaId;
            return this;
        }

        public Builder withAddress(String address) {
            this.address = address;
            return this;
        }

        public Builder withCwareStoreId(long cwareStoreId) {
            this.cwareStoreId = cwareStoreId;
            return this;
        }

        public Builder withAgentLevelId(String agentLevelId) {
            this.agentLevelId = agentLevelId;
            return this;
        }

        public Builder withAgreeFlag(int agreeFlag) {
            this.agreeFlag = agreeFlag;
            return this;
        }

        public RegisterParam build() {
            return new RegisterParam(this);
        }
    }

    /**
     * Must read in exactly the order writeToParcel writes, with the same kind at each position:
     * readInt for idcardType and agreeFlag, readLong for cwareStoreId, readString for the rest. A
     * null string written by writeString reads back as null.
     */
    public RegisterParam(Parcel in) {
        this.realName = in.readString();
        this.idcardType = in.readInt();
        this.idCardNo = in.readString();
        this.phone = in.readString();
        this.password = in.readString();
        this.confirmPassword = in.readString();
        this.provId = in.readString();
        this.cityId = in.readString();
        this.areaId = in.readString();
        this.address = in.readString();
        this.cwareStoreId = in.readLong();
        this.agentLevelId = in.readString();
        this.agreeFlag = in.readInt();
    }

    /**
     * Assigns through the setters, so builder-made objects go through the same path outside
     * callers use; being private, it is reachable only from Builder.build.
     */
    private RegisterParam(Builder builder) {
        setRealName(builder.realName);
        setIdcardType(builder.idcardType);
        setIdCardNo(builder.idCardNo);
        setPhone(builder.phone);
        setPassword(builder.password);
        setConfirmPassword(builder.confirmPassword);
        setProvId(builder.provId);
        setCityId(builder.cityId);
        setAreaId(builder.areaId);
        setAddress(builder.address);
        setCwareStoreId(builder.cwareStoreId);
        setAgentLevelId(builder.agentLevelId);
        setAgreeFlag(builder.agreeFlag);
    }

    public String getAddress() {
        return this.address;
    }

    public String getAgentLevelId() {
        return this.agentLevelId;
    }

    public int getAgreeFlag() {
        return this.agreeFlag;
    }

    public String getAreaId() {
        return this.areaId;
    }

    public String getCityId() {
        return this.cityId;
    }

    public String getConfirmPassword() {
        return this.confirmPassword;
    }

    public long getCwareStoreId() {
        return this.cwareStoreId;
    }

    public String getIdCardNo() {
        return this.idCardNo;
    }

    public int getIdcardType() {
        return this.idcardType;
    }

    public String getPassword() {
        return this.password;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getProvId() {
        return this.provId;
    }

    public String getRealName() {
        return this.realName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAgentLevelId(String agentLevelId) {
        this.agentLevelId = agentLevelId;
    }

    public void setAgreeFlag(int agreeFlag) {
        this.agreeFlag = agreeFlag;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public void setCwareStoreId(long cwareStoreId) {
        this.cwareStoreId = cwareStoreId;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public void setIdcardType(int idcardType) {
        this.idcardType = idcardType;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvId(String provId) {
        this.provId = provId;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    @Override
    public int describeContents() {
        // Zero signals that the parcel carries no file descriptors or other special objects.
        return 0;
    }

    /**
     * Overwrites every field of an existing instance in place, in the same order as the Parcel
     * constructor. The parcel must be positioned at the start of data produced by writeToParcel.
     */
    public void readFromParcel(Parcel _in) {
        this.realName = _in.readString();
        this.idcardType = _in.readInt();
        this.idCardNo = _in.readString();
        this.phone = _in.readString();
        this.password = _in.readString();
        this.confirmPassword = _in.readString();
        this.provId = _in.readString();
        this.cityId = _in.readString();
        this.areaId = _in.readString();
        this.address = _in.readString();
        this.cwareStoreId = _in.readLong();
        this.agentLevelId = _in.readString();
        this.agreeFlag = _in.readInt();
    }

    /**
     * The flags argument is not consulted. The int and long fields are written as primitives and
     * can never be null, while any of the string fields may be written as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.realName);
        dest.writeInt(this.idcardType);
        dest.writeString(this.idCardNo);
        dest.writeString(this.phone);
        dest.writeString(this.password);
        dest.writeString(this.confirmPassword);
        dest.writeString(this.provId);
        dest.writeString(this.cityId);
        dest.writeString(this.areaId);
        dest.writeString(this.address);
        dest.writeLong(this.cwareStoreId);
        dest.writeString(this.agentLevelId);
        dest.writeInt(this.agreeFlag);
    }
}
