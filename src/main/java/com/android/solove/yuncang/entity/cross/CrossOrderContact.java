/*
 * Holds a contact person, phone and street address, together with province, city and area, each
 * stored as both a name and an int id.
 */
package com.android.solove.yuncang.entity.cross;

/**
 * 收货人信息
 */

public class CrossOrderContact {
    private String address;
    private String area;
    /**
     * Ids and names are set independently. Nothing here keeps areaId matching area, cityId
     * matching city or provId matching province, and an id never set reads as 0.
     */
    private int areaId;
    private String city;
    private int cityId;
    private String contacter;
    private String phone;
    private int provId;
    private String province;

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public int getAreaId() {
        return areaId;
    }

    public String getCity() {
        return city;
    }

    public int getCityId() {
        return cityId;
    }

    public String getContacter() {
        return contacter;
    }

    public String getPhone() {
        return phone;
    }

    public int getProvId() {
        return provId;
    }

    public String getProvince() {
        return province;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setContacter(String contacter) {
        this.contacter = contacter;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvId(int provId) {
        this.provId = provId;
    }

    public void setProvince(String province) {
        this.province = province;
    }

}
