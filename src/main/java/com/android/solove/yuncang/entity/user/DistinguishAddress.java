/*
 * Holds an address that was split into fields. It has six String fields, each with a plain getter
 * and setter. Nothing is checked or converted, so any field that is never set stays null, and
 * readers must allow for that.
 */
package com.android.solove.yuncang.entity.user;

/**
 * An address the server read out of pasted text: receiver, phone, street and the region codes.
 */
public class DistinguishAddress {
    private String contacter;
    private String phone;
    private String address;
    /**
     * The three region codes are stored as given, apart from the free-text address. Nothing here
     * checks that the city and area codes fit the province code.
     */
    private String provinceCode;
    private String cityCode;
    private String areaCode;

    public String getContacter() {
        return contacter;
    }

    public void setContacter(String contacter) {
        this.contacter = contacter;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
}
