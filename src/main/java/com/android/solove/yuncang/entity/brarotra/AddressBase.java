/*
 * Mutable holder for a located place: four text parts of the address and a coordinate pair, each
 * set and read on its own, with no validation and no derived values.
 */
package com.android.solove.yuncang.entity.brarotra;

/**
 * A located address, as LocationUtils reads it from the geocoder: province, city, district,
 * street and the coordinates.
 */
public class AddressBase {
    private String province;
    private String city;
    private String district;
    private String street;
    /**
     * Coordinates are doubles that default to 0.0, so an address whose coordinates were never set
     * reads as the point 0, 0 rather than as missing.
     */
    private double longitude;
    private double latitude;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }
}
