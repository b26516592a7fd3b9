/*
 * Holds the fields of a visitor registration request and is built through its nested Builder,
 * whose build passes each of the eight builder fields to the matching setter of a new instance.
 * Unlike RegisterParam it is not Parcelable, has no address, region, store or agent-level fields,
 * and adds clientId.
 */
package com.android.solove.yuncang.entity.user;

public class RegisterVisitorParam {
    private int agreeFlag;
    private String clientId;
    private String confirmPassword;
    private String idCardNo;
    private int idcardType;
    /**
     * Password and confirmPassword are stored exactly as given; nothing in this class compares
     * them.
     */
    private String password;
    private String phone;
    private String realName;

    /**
     * Unset fields stay at Java defaults: null strings, and 0 for agreeFlag and idcardType. The
     * with calls may come in any order, including withIdcardType after the others. Each build call
     * yields an independent object built from the builder's current values.
     */
    public static final class Builder {
        private int agreeFlag;
        private String clientId;
        private String confirmPassword;
        private String idCardNo;
        private int idcardType;
        private String password;
        private String phone;
        private String realName;

        public Builder withAgreeFlag(int agreeFlag) {
            this.agreeFlag = agreeFlag;
            return this;
        }

        public Builder withClientId(String clientId) {
            this.clientId = clientId;
            return this;
        }

        public Builder withPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public Builder withRealName(String realName) {
            this.realName = realName;
            return this;
        }

        public Builder withIdCardNo(String idCardNo) {
            this.idCardNo = idCardNo;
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

        public RegisterVisitorParam build() {
            return new RegisterVisitorParam(this);
        }

        public Builder withIdcardType(int idcardType) {
            this.idcardType = idcardType;
            return this;
        }
    }

    /**
     * Returns the stored int, which is 0 if the builder never set it.
     */
    public int getAgreeFlag() {
        return this.agreeFlag;
    }

    public String getClientId() {
        return this.clientId;
    }

    public String getConfirmPassword() {
        return this.confirmPassword;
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

    public String getRealName() {
        return this.realName;
    }

    public void setAgreeFlag(int agreeFlag) {
        this.agreeFlag = agreeFlag;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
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

    public void setRealName(String realName) {
        this.realName = realName;
    }

    /**
     * Private, so instances come only from Builder.build; the order of the setter calls does not
     * matter because each sets a different field.
     */
    private RegisterVisitorParam(Builder builder) {
        setClientId(builder.clientId);
        setPhone(builder.phone);
        setRealName(builder.realName);
        setIdCardNo(builder.idCardNo);
        setPassword(builder.password);
        setConfirmPassword(builder.confirmPassword);
        setAgreeFlag(builder.agreeFlag);
        setIdcardType(builder.idcardType);
    }
}
