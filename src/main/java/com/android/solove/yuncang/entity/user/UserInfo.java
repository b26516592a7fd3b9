/*
 * Holds a user profile as plain fields behind getters and setters and makes it Parcelable, so an
 * instance can be flattened into an Android Parcel and rebuilt on the other side. writeToParcel
 * writes a fixed sequence of values, and the Parcel constructor (reached through CREATOR) and
 * readFromParcel read that same sequence back in the same order. The nested CwareStoreLevelsBean
 * follows the same pattern for its three fields and travels inside the parent as a typed list. A
 * Parcel carries no field names, so the write sequence and both read sequences must stay in
 * lockstep. Adding, removing or reordering one value in one place shifts every later read.
 */
package com.android.solove.yuncang.entity.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class UserInfo implements Parcelable {

    private long agentId;
    private long agentLevel;
    private String agentPhone;
    private String realName;
    private String nickName;
    private String certName;
    @Deprecated
    private String certImgUrl;
    private String payPsFlag;
    @Deprecated
    private int esignFlag;
    private boolean isFinishSign;
    private int daxiongSignFlag;
    @Deprecated
    private int isQuiting;
    private int zitiFlag;
    private String headImgUrl;
    private int idcardType;
    private String idCardNo;
    private String certNo;
    private double maxQuantity;
    private String agentCode;
    private String certStartDate;
    private String certEndDate;
    private boolean companyUserFlag;
    private int roleType;
    @Deprecated
    private Boolean naxinIdentity;
    private int personCompanyFlag;

    /**
     * Per-store level entries; may be null, and writeTypedList and createTypedArrayList carry a
     * null list across a Parcel as null rather than as an empty list.
     */
    private List<CwareStoreLevelsBean> cwareStoreLevels;

    /**
     * 是否关注公众号
     */
    private boolean followWxMpFlag;

    /**
     * Leaves every field at its Java default (0, false or null) for callers that fill the object
     * through setters.
     */
    public UserInfo() {
    }

    /**
     * Rebuilds an instance from a Parcel produced by writeToParcel, reading each value with the
     * matching type in exactly the order it was written; a mismatch in type or order makes every
     * following read pick up the wrong bytes.
     */
    public UserInfo(Parcel in) {
        agentId = in.readLong();
        agentLevel = in.readLong();
        agentPhone = in.readString();
        realName = in.readString();
        nickName = in.readString();
        certName = in.readString();
        certImgUrl = in.readString();
        payPsFlag = in.readString();
        esignFlag = in.readInt();
        // The flag was written as one byte, 1 or 0, and any nonzero byte reads back as true.
        isFinishSign = in.readByte() != 0;
        daxiongSignFlag = in.readInt();
        isQuiting = in.readInt();
        zitiFlag = in.readInt();
        headImgUrl = in.readString();
        idcardType = in.readInt();
        idCardNo = in.readString();
        agentCode = in.readString();
        certStartDate = in.readString();
        certEndDate = in.readString();
        // Reads the list length and then each element through the bean's CREATOR, giving a new
        // ArrayList, or null if a null list was written.
        cwareStoreLevels = in.createTypedArrayList(CwareStoreLevelsBean.CREATOR);
        companyUserFlag = in.readByte() != 0;
        roleType = in.readInt();
        // readValue restores whatever writeValue stored, including null, so the cast keeps the
        // three-state Boolean (true, false or null) intact.
        naxinIdentity = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Android builds instances through this public static CREATOR field when unparceling;
     * createFromParcel simply delegates to the Parcel constructor.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            // Parcel uses this to allocate typed arrays, and every slot starts out null.
            return new UserInfo[size];
        }
    };

    public String getAgentCode() {
        return agentCode;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }

    public long getAgentId() {
        return agentId;
    }

    public void setAgentId(long agentId) {
        this.agentId = agentId;
    }

    public long getAgentLevel() {
        return agentLevel;
    }

    public void setAgentLevel(long agentLevel) {
        this.agentLevel = agentLevel;
    }

    public String getAgentPhone() {
        return agentPhone;
    }

    public void setAgentPhone(String agentPhone) {
        this.agentPhone = agentPhone;
    }

    public String getCertEndDate() {
        return certEndDate;
    }

    public void setCertEndDate(String certEndDate) {
        this.certEndDate = certEndDate;
    }

    public String getCertImgUrl() {
        return certImgUrl;
    }

    public void setCertImgUrl(String certImgUrl) {
        this.certImgUrl = certImgUrl;
    }

    public String getCertName() {
        return certName;
    }

    public void setCertName(String certName) {
        this.certName = certName;
    }

    public String getCertStartDate() {
        return certStartDate;
    }

    public void setCertStartDate(String certStartDate) {
        this.certStartDate = certStartDate;
    }

    public int getDaxiongSignFlag() {
        return daxiongSignFlag;
    }

    public void setDaxiongSignFlag(int daxiongSignFlag) {
        this.daxiongSignFlag = daxiongSignFlag;
    }

    public int getEsignFlag() {
        return esignFlag;
    }

    public void setEsignFlag(int esignFlag) {
        this.esignFlag = esignFlag;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public int getIdcardType() {
        return idcardType;
    }

    public void setIdcardType(int idcardType) {
        this.idcardType = idcardType;
    }

    public int getIsQuiting() {
        return isQuiting;
    }

    public void setIsQuiting(int isQuiting) {
        this.isQuiting = isQuiting;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPayPsFlag() {
        return payPsFlag;
    }

    public void setPayPsFlag(String payPsFlag) {
        this.payPsFlag = payPsFlag;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getZitiFlag() {
        return zitiFlag;
    }

    public void setZitiFlag(int zitiFlag) {
        this.zitiFlag = zitiFlag;
    }

    public boolean isFinishSign() {
        return isFinishSign;
    }

    public void setFinishSign(boolean finishSign) {
        isFinishSign = finishSign;
    }

    public boolean isCompanyUserFlag() {
        return companyUserFlag;
    }

    public void setCompanyUserFlag(boolean companyUserFlag) {
        this.companyUserFlag = companyUserFlag;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public double getMaxQuantity() {
        return maxQuantity;
    }

    public void setMaxQuantity(double maxQuantity) {
        this.maxQuantity = maxQuantity;
    }

    public int getRoleType() {
        return roleType;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    /**
     * Returns the boxed value, which is null when never set or when null came through a Parcel;
     * assigning it to a plain boolean without a null check throws NullPointerException.
     */
    public Boolean getNaxinIdentity() {
        return naxinIdentity;
    }

    /**
     * Returns the same field as getNaxinIdentity, so the same null rule applies.
     */
    public Boolean isNaxinIdentity() {
        return naxinIdentity;
    }

    public void setNaxinIdentity(Boolean naxinIdentity) {
        this.naxinIdentity = naxinIdentity;
    }

    public int getPersonCompanyFlag() {
        return personCompanyFlag;
    }

    public void setPersonCompanyFlag(int personCompanyFlag) {
        this.personCompanyFlag = personCompanyFlag;
    }

    public List<CwareStoreLevelsBean> getCwareStoreLevels() {
        return cwareStoreLevels;
    }

    public void setCwareStoreLevels(List<CwareStoreLevelsBean> cwareStoreLevels) {
        this.cwareStoreLevels = cwareStoreLevels;
    }


    public boolean isFollowWxMpFlag() {
        return followWxMpFlag;
    }

    public void setFollowWxMpFlag(boolean followWxMpFlag) {
        this.followWxMpFlag = followWxMpFlag;
    }

    @Override
    public String toString() {
        // Lists every field, including the nested entries; CwareStoreLevelsBean declares no
        // toString, so each entry prints in Object's default class-name-and-hash form.
        return "UserInfo{" +
                "agentId=" + agentId +
                ", agentLevel=" + agentLevel +
                ", agentPhone='" + agentPhone + '\'' +
                ", realName='" + realName + '\'' +
                ", nickName='" + nickName + '\'' +
                ", certName='" + certName + '\'' +
                ", certImgUrl='" + certImgUrl + '\'' +
                ", payPsFlag='" + payPsFlag + '\'' +
                ", esignFlag=" + esignFlag +
                ", isFinishSign=" + isFinishSign +
                ", daxiongSignFlag=" + daxiongSignFlag +
                ", isQuiting=" + isQuiting +
                ", zitiFlag=" + zitiFlag +
                ", headImgUrl='" + headImgUrl + '\'' +
                ", idcardType=" + idcardType +
                ", idCardNo='" + idCardNo + '\'' +
                ", certNo='" + certNo + '\'' +
                ", agentCode='" + agentCode + '\'' +
                ", certStartDate='" + certStartDate + '\'' +
                ", certEndDate='" + certEndDate + '\'' +
                ", companyUserFlag=" + companyUserFlag +
                ", roleType=" + roleType +
                ", naxinIdentity=" + naxinIdentity +
                ", personCompanyFlag=" + personCompanyFlag +
                ", cwareStoreLevels=" + cwareStoreLevels +
                ", followWxMpFlag=" + followWxMpFlag +
                '}';
    }

    /**
     * One per-store level entry inside UserInfo. Its Parcel layout is two longs followed by one
     * int, and writeToParcel, the Parcel constructor and readFromParcel must all keep that order.
     */
    public static class CwareStoreLevelsBean implements Parcelable {

        private long cwareStoreId;
        private long agentLevelId;
        @Deprecated
        private int firstOrderFlag;

        public CwareStoreLevelsBean() {
        }

        /**
         * Reads the long, long, int sequence written by writeToParcel.
         */
        public CwareStoreLevelsBean(Parcel in) {
            cwareStoreId = in.readLong();
            agentLevelId = in.readLong();
            firstOrderFlag = in.readInt();
        }

        public static final Creator<CwareStoreLevelsBean> CREATOR = new Creator<CwareStoreLevelsBean>() {
            @Override
            public CwareStoreLevelsBean createFromParcel(Parcel in) {
                return new CwareStoreLevelsBean(in);
            }

            @Override
            public CwareStoreLevelsBean[] newArray(int size) {
                return new CwareStoreLevelsBean[size];
            }
        };

        public long getAgentLevelId() {
            return agentLevelId;
        }

        public void setAgentLevelId(long agentLevelId) {
            this.agentLevelId = agentLevelId;
        }

        public long getCwareStoreId() {
            return cwareStoreId;
        }

        public void setCwareStoreId(long cwareStoreId) {
            this.cwareStoreId = cwareStoreId;
        }

        public int getFirstOrderFlag() {
            return firstOrderFlag;
        }

        public void setFirstOrderFlag(int firstOrderFlag) {
            this.firstOrderFlag = firstOrderFlag;
        }

        /**
         * Returns 0 because the flattened form holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The flags argument is not consulted; the three values are written in the order both
         * readers expect.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(cwareStoreId);
            dest.writeLong(agentLevelId);
            dest.writeInt(firstOrderFlag);
        }

        /**
         * Refills this existing instance from a Parcel in the same order as the constructor,
         * overwriting all three fields.
         */
        public void readFromParcel(Parcel dest) {
            cwareStoreId = dest.readLong();
            agentLevelId = dest.readLong();
            firstOrderFlag = dest.readInt();
        }
    }


    /**
     * Returns 0 because the flattened form holds no file descriptors, including in the nested list
     * entries.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order that the Parcel constructor and readFromParcel read them.
     * Deprecated fields still occupy their slots, and dropping one here would shift every later
     * value for the readers.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(agentId);
        dest.writeLong(agentLevel);
        dest.writeString(agentPhone);
        dest.writeString(realName);
        dest.writeString(nickName);
        dest.writeString(certName);
        dest.writeString(certImgUrl);
        dest.writeString(payPsFlag);
        dest.writeInt(esignFlag);
        // Stores the boolean as a single byte, 1 for true and 0 for false, matching the readByte()
        // != 0 test on the read side.
        dest.writeByte((byte) (isFinishSign ? 1 : 0));
        dest.writeInt(daxiongSignFlag);
        dest.writeInt(isQuiting);
        dest.writeInt(zitiFlag);
        dest.writeString(headImgUrl);
        dest.writeInt(idcardType);
        dest.writeString(idCardNo);
        dest.writeString(agentCode);
        dest.writeString(certStartDate);
        dest.writeString(certEndDate);
        // Writes the element count and then each bean's own writeToParcel output; a null list is
        // written as a count of -1.
        dest.writeTypedList(cwareStoreLevels);
        dest.writeByte((byte) (companyUserFlag ? 1 : 0));
        dest.writeInt(roleType);
        // writeValue stores a type tag before the value, which lets the Boolean be null, unlike a
        // plain writeByte.
        dest.writeValue(naxinIdentity);
    }

    /**
     * Overwrites this instance from a Parcel with the same sequence as the Parcel constructor, so
     * both readers must change together with writeToParcel.
     */
    public void readFromParcel(Parcel dest) {
        agentId = dest.readLong();
        agentLevel = dest.readLong();
        agentPhone = dest.readString();
        realName = dest.readString();
        nickName = dest.readString();
        certName = dest.readString();
        certImgUrl = dest.readString();
        payPsFlag = dest.readString();
        esignFlag = dest.readInt();
        isFinishSign = dest.readByte() != 0;
        daxiongSignFlag = dest.readInt();
        isQuiting = dest.readInt();
        zitiFlag = dest.readInt();
        headImgUrl = dest.readString();
        idcardType = dest.readInt();
        idCardNo = dest.readString();
        agentCode = dest.readString();
        certStartDate = dest.readString();
        certEndDate = dest.readString();
        // Replaces the list reference with a newly created list rather than adding to the existing
        // one.
        cwareStoreLevels = dest.createTypedArrayList(CwareStoreLevelsBean.CREATOR);
        companyUserFlag = dest.readByte() != 0;
        roleType = dest.readInt();
        naxinIdentity = (Boolean) dest.readValue(Boolean.class.getClassLoader());
    }
}
