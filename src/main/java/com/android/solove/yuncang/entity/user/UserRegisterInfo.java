/*
 * Plain data holder for a user's address, names, ID number, phone and image fields, with getters
 * and setters and no other logic.
 */
package com.android.solove.yuncang.entity.user;

public class UserRegisterInfo {

    private String address;
    /**
     * Boxed Integer, so it can be null when no count is set; unboxing a null into an int throws
     * NullPointerException.
     */
    private Integer deliveryAddressTotal;
    private String desensitizedName;
    private String headImg;
    private String idCardNo;
    private String name;
    private String phone;
    /**
     * Getters and setters store and return values exactly as given, with no copying, trimming or
     * null checks.
     */
    public String getAddress() {
        return this.address;
    }
    public Integer getDeliveryAddressTotal() {
        return this.deliveryAddressTotal;
    }
    public String getDesensitizedName() {
        return this.desensitizedName;
    }
    public String getHeadImg() {
        return this.headImg;
    }
    public String getIdCardNo() {
        return this.idCardNo;
    }
    public String getName() {
        return this.name;
    }
    public String getPhone() {
        return this.phone;
    }
    public void setAddress(String address) {
        this.address = address;
    }
    public void setDeliveryAddressTotal(Integer deliveryAddressTotal) {
        this.deliveryAddressTotal = deliveryAddressTotal;
    }
    public void setDesensitizedName(String desensitizedName) {
        this.desensitizedName = desensitizedName;
    }
    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }
    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setPhone(String phone) {
        this.phone = phone;
    }
}
