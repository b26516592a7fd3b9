/*
 * Holds the self-employed business form, with a plain getter and setter per field and no logic.
 * The only fields that are not Strings are the boxed id and the primitive status. Readers get back
 * exactly what was set, with no validation, so a blank or malformed value in any String field
 * passes through unchanged.
 */
package com.android.solove.yuncang.entity.user;

/**
 * The self-employed business form: company, licence image, contact and bank account, and the
 * review status (0 refused, 1 passed, 3 reviewing, 4 none yet) with its remark.
 */
public class SelfEmployInfo {
    /**
     * A boxed Long, so it can be null when no id was ever set, unlike status below.
     */
    private Long id;
    private String companyName;
    private String companyCode;
    private String imgUrl;
    private String legalPerson;
    private String addressInfo;
    /**
     * Every contact and bank field is a String, so the digits are kept as text and a leading zero
     * in a card number or code survives.
     */
    private String lianxiMobile;
    private String bankName;
    private String bankAddress;
    private String bankCardNo;
    private String bankCode;
    /**
     * A primitive int defaults to 0 when it is never set. By the codes listed in the class
     * comment, 0 means refused, so an object whose status was never filled reads as refused rather
     * than as none yet (4).
     */
    private int status;
    private String remark;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public String getAddressInfo() {
        return addressInfo;
    }

    public void setAddressInfo(String addressInfo) {
        this.addressInfo = addressInfo;
    }

    public String getLianxiMobile() {
        return lianxiMobile;
    }

    public void setLianxiMobile(String lianxiMobile) {
        this.lianxiMobile = lianxiMobile;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankAddress() {
        return bankAddress;
    }

    public void setBankAddress(String bankAddress) {
        this.bankAddress = bankAddress;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
