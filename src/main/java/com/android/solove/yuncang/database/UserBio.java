/*
 * Holds one user's login and biometric settings as a mutable record that can be built three ways
 * and sent across Android parcels. Instances come from the no-argument constructor, the all-fields
 * constructor, or Builder, whose build() hands its collected values to a private constructor that
 * applies them through the setters. writeToParcel flattens the fields in a fixed order. Both the
 * Parcel constructor and readFromParcel read them back in that same order, so all three lists must
 * change together.
 */
package com.android.solove.yuncang.database;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Implements Parcelable so instances can travel in Intents or Bundles and be recreated on the
 * other side through CREATOR.
 */
public class UserBio implements Parcelable {

    /**
     * Public, so it can be read or set directly as well as through getId and setId; a null value
     * survives parceling because it is written with writeValue.
     */
    public Long Id;
    private long agentId;
    private String token;
    private String phone;
    private String headUrl;
    private boolean refuseBio;
    private boolean openFingerprint;
    private boolean openFaceId;
    private String md5PasswordAndEncrypt;
    private String md5Password;
    private boolean lastLoginByPassword;
    private String updateTime;
    private long updateTimestamp;
    private Long agentLevel;
    private Boolean companyUserFlag;
    /**
     * Starts at 1 only for the no-argument constructor; the all-fields constructor, the Builder
     * path and parcel reads all replace it, and any of them may set null.
     */
    private Integer roleType = 1;

    public UserBio() {
    }

    /**
     * Copies every argument as given with no checks, so boxed fields, roleType included, may end
     * up null.
     */
    public UserBio(Long Id, long agentId, String token, String phone, String headUrl, boolean refuseBio, boolean openFingerprint, boolean openFaceId, String md5PasswordAndEncrypt, String md5Password, boolean lastLoginByPassword, String updateTime, long updateTimestamp, Long agentLevel, Boolean companyUserFlag, Integer roleType) {
        this.Id = Id;
        this.agentId = agentId;
        this.token = token;
        this.phone = phone;
        this.headUrl = headUrl;
        this.refuseBio = refuseBio;
        this.openFingerprint = openFingerprint;
        this.openFaceId = openFaceId;
        this.md5PasswordAndEncrypt = md5PasswordAndEncrypt;
        this.md5Password = md5Password;
        this.lastLoginByPassword = lastLoginByPassword;
        this.updateTime = updateTime;
        this.updateTimestamp = updateTimestamp;
        this.agentLevel = agentLevel;
        this.companyUserFlag = companyUserFlag;
        this.roleType = roleType;
    }

    /**
     * Applies each Builder value through its setter; values the Builder never received stay at
     * Java defaults, e.g. withPhone("x").build() gives agentId 0, every flag false and roleType
     * null rather than 1.
     */
    private UserBio(Builder builder) {
        setId(builder.Id);
        setAgentId(builder.agentId);
        setToken(builder.token);
        setPhone(builder.phone);
        setHeadUrl(builder.headUrl);
        setRefuseBio(builder.refuseBio);
        setOpenFingerprint(builder.openFingerprint);
        setOpenFaceId(builder.openFaceId);
        setMd5PasswordAndEncrypt(builder.md5PasswordAndEncrypt);
        setMd5Password(builder.md5Password);
        setLastLoginByPassword(builder.lastLoginByPassword);
        setUpdateTime(builder.updateTime);
        setUpdateTimestamp(builder.updateTimestamp);
        setAgentLevel(builder.agentLevel);
        setCompanyUserFlag(builder.companyUserFlag);
        setRoleType(builder.roleType);
    }


    /**
     * Reads fields in exactly the order writeToParcel wrote them; reading out of order would pour
     * one field's bytes into another field.
     */
    public UserBio(Parcel in) {
        // Replaced by the roleType value read at the end, so a parcel that carried null yields
        // null, not 1.
        roleType = 1;
        // Boxed fields go through readValue, which restores null as well as a value, matching
        // writeValue on the writing side.
        Id = (Long) in.readValue(Long.class.getClassLoader());
        agentId = in.readLong();
        token = in.readString();
        phone = in.readString();
        headUrl = in.readString();
        // Any nonzero byte counts as true, e.g. byte 1 gives true and 0 gives false; writeToParcel
        // only ever writes 1 or 0.
        refuseBio = in.readByte() != 0;
        openFingerprint = in.readByte() != 0;
        openFaceId = in.readByte() != 0;
        md5PasswordAndEncrypt = in.readString();
        md5Password = in.readString();
        lastLoginByPassword = in.readByte() != 0;
        updateTime = in.readString();
        updateTimestamp = in.readLong();
        agentLevel = (Long) in.readValue(Long.class.getClassLoader());
        companyUserFlag = (Boolean) in.readValue(Boolean.class.getClassLoader());
        roleType = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android looks up this static field to recreate instances; createFromParcel delegates to the
     * Parcel constructor.
     */
    public static final Creator<UserBio> CREATOR = new Creator<UserBio>() {
        @Override
        public UserBio createFromParcel(Parcel in) {
            return new UserBio(in);
        }

        @Override
        public UserBio[] newArray(int size) {
            // Only allocates the array; every slot starts as null.
            return new UserBio[size];
        }
    };

    /**
     * Refills an existing instance using the same field order as the Parcel constructor,
     * overwriting every field, including roleType, with whatever the parcel holds.
     */
    public void readFromParcel(Parcel in) {
        Id = (Long) in.readValue(Long.class.getClassLoader());
        agentId = in.readLong();
        token = in.readString();
        phone = in.readString();
        headUrl = in.readString();
        refuseBio = in.readByte() != 0;
        openFingerprint = in.readByte() != 0;
        openFaceId = in.readByte() != 0;
        md5PasswordAndEncrypt = in.readString();
        md5Password = in.readString();
        lastLoginByPassword = in.readByte() != 0;
        updateTime = in.readString();
        updateTimestamp = in.readLong();
        agentLevel = (Long) in.readValue(Long.class.getClassLoader());
        companyUserFlag = (Boolean) in.readValue(Boolean.class.getClassLoader());
        roleType = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public long getAgentId() {
        return agentId;
    }

    public void setAgentId(long agentId) {
        this.agentId = agentId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    /**
     * getRefuseBio and isRefuseBio return the same field; both naming styles are offered for each
     * boolean flag.
     */
    public boolean getRefuseBio() {
        return refuseBio;
    }

    public boolean isRefuseBio() {
        return refuseBio;
    }

    public void setRefuseBio(boolean refuseBio) {
        this.refuseBio = refuseBio;
    }

    public boolean getOpenFingerprint() {
        return openFingerprint;
    }

    public boolean isOpenFingerprint() {
        return openFingerprint;
    }

    public void setOpenFingerprint(boolean openFingerprint) {
        this.openFingerprint = openFingerprint;
    }

    public boolean getOpenFaceId() {
        return openFaceId;
    }

    public boolean isOpenFaceId() {
        return openFaceId;
    }

    public void setOpenFaceId(boolean openFaceId) {
        this.openFaceId = openFaceId;
    }

    public String getMd5PasswordAndEncrypt() {
        return md5PasswordAndEncrypt;
    }

    public void setMd5PasswordAndEncrypt(String md5PasswordAndEncrypt) {
        this.md5PasswordAndEncrypt = md5PasswordAndEncrypt;
    }

    public String getMd5Password() {
        return md5Password;
    }

    public void setMd5Password(String md5Password) {
        this.md5Password = md5Password;
    }

    public boolean getLastLoginByPassword() {
        return lastLoginByPassword;
    }

    public boolean isLastLoginByPassword() {
        return lastLoginByPassword;
    }

    public void setLastLoginByPassword(boolean lastLoginByPassword) {
        this.lastLoginByPassword = lastLoginByPassword;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public long getUpdateTimestamp() {
        return updateTimestamp;
    }

    public void setUpdateTimestamp(long updateTimestamp) {
        this.updateTimestamp = updateTimestamp;
    }

    /**
     * Returns the same value as the public Id field, so both access paths always agree.
     */
    public Long getId() {
        return this.Id;
    }

    public void setId(Long Id) {
        this.Id = Id;
    }

    public Long getAgentLevel() {
        return this.agentLevel;
    }

    public void setAgentLevel(Long agentLevel) {
        this.agentLevel = agentLevel;
    }

    public Boolean getCompanyUserFlag() {
        return this.companyUserFlag;
    }

    public void setCompanyUserFlag(Boolean companyUserFlag) {
        this.companyUserFlag = companyUserFlag;
    }

    public Integer getRoleType() {
        return this.roleType;
    }

    public void setRoleType(Integer roleType) {
        this.roleType = roleType;
    }

    @Override
    public String toString() {
        // Concatenates every field as plain text, including token and both md5 strings; null
        // objects print as null.
        return "UserBio{" +
                "Id=" + Id +
                ", agentId=" + agentId +
                ", token='" + token + '\'' +
                ", phone='" + phone + '\'' +
                ", headUrl='" + headUrl + '\'' +
                ", refuseBio=" + refuseBio +
                ", openFingerprint=" + openFingerprint +
                ", openFaceId=" + openFaceId +
                ", md5PasswordAndEncrypt='" + md5PasswordAndEncrypt + '\'' +
                ", md5Password='" + md5Password + '\'' +
                ", lastLoginByPassword=" + lastLoginByPassword +
                ", updateTime='" + updateTime + '\'' +
                ", updateTimestamp=" + updateTimestamp +
                ", agentLevel=" + agentLevel +
                ", companyUserFlag=" + companyUserFlag +
                ", roleType=" + roleType +
                '}';
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here defines the parcel layout: Id, agentId, token, phone, headUrl, three flag
        // bytes, the two md5 strings, lastLoginByPassword, updateTime, updateTimestamp,
        // agentLevel, companyUserFlag, roleType.
        dest.writeValue(Id);
        dest.writeLong(agentId);
        dest.writeString(token);
        dest.writeString(phone);
        dest.writeString(headUrl);
        // Each boolean becomes one byte: true writes 1, false writes 0.
        dest.writeByte((byte) (refuseBio ? 1 : 0));
        dest.writeByte((byte) (openFingerprint ? 1 : 0));
        dest.writeByte((byte) (openFaceId ? 1 : 0));
        dest.writeString(md5PasswordAndEncrypt);
        dest.writeString(md5Password);
        dest.writeByte((byte) (lastLoginByPassword ? 1 : 0));
        dest.writeString(updateTime);
        dest.writeLong(updateTimestamp);
        // writeValue records the type alongside the value, so a null Long, Boolean or Integer is
        // kept; passing a null Long to writeLong would instead throw on unboxing.
        dest.writeValue(agentLevel);
        dest.writeValue(companyUserFlag);
        dest.writeValue(roleType);
    }

    /**
     * Collects values through chainable with* methods that each return this same Builder; build()
     * may be called more than once, each time producing a new UserBio from the current values.
     */
    public static final class Builder {
        private Long Id;
        private long agentId;
        private String token;
        private String phone;
        private String headUrl;
        private boolean refuseBio;
        private boolean openFingerprint;
        private boolean openFaceId;
        private String md5PasswordAndEncrypt;
        private String md5Password;
        private boolean lastLoginByPassword;
        private String updateTime;
        private long updateTimestamp;
        private Long agentLevel;
        private Boolean companyUserFlag;
        /**
         * Unlike the UserBio field, this has no default of 1, so it stays null until withRoleType
         * is called.
         */
        private Integer roleType;

        public Builder() {
        }

        public Builder withId(Long id) {
            this.Id = id;
            return this;
        }

        public Builder withAgentId(long agentId) {
            this.agentId = agentId;
            return this;
        }

        public Builder withToken(String token) {
            this.token = token;
            return this;
        }

        public Builder withPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public Builder withHeadUrl(String headUrl) {
            this.headUrl = headUrl;
            return this;
        }

        public Builder withRefuseBio(boolean refuseBio) {
            this.refuseBio = refuseBio;
            return this;
        }

        public Builder withOpenFingerprint(boolean openFingerprint) {
            this.openFingerprint = openFingerprint;
            return this;
        }

        public Builder withOpenFaceId(boolean openFaceId) {
            this.openFaceId = openFaceId;
            return this;
        }

        public Builder withMd5PasswordAndEncrypt(String md5PasswordAndEncrypt) {
            this.md5PasswordAndEncrypt = md5PasswordAndEncrypt;
            return this;
        }

        public Builder withMd5Password(String md5Password) {
            this.md5Password = md5Password;
            return this;
        }

        public Builder withLastLoginByPassword(boolean lastLoginByPassword) {
            this.lastLoginByPassword = lastLoginByPassword;
            return this;
        }

        public Builder withUpdateTime(String updateTime) {
            this.updateTime = updateTime;
            return this;
        }

        public Builder withUpdateTimestamp(long updateTimestamp) {
            this.updateTimestamp = updateTimestamp;
            return this;
        }

        public Builder withAgentLevel(Long agentLevel) {
            this.agentLevel = agentLevel;
            return this;
        }

        public Builder withCompanyUserFlag(Boolean companyUserFlag) {
            this.companyUserFlag = companyUserFlag;
            return this;
        }

        public Builder withRoleType(Integer roleType) {
            this.roleType = roleType;
            return this;
        }

        /**
         * Values are copied into the new instance at build time, so later with* calls on this
         * Builder leave instances already built unchanged.
         */
        public UserBio build() {
            return new UserBio(this);
        }
    }
}
