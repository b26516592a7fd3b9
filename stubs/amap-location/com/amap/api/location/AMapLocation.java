// Stand-in for the AMap location SDK (com.amap.api.location), which is not rebuilt here: it locates
// the phone through AMap's servers and needs their key, which cannot be had. Every location asked
// for fails.
package com.amap.api.location;

import android.location.Location;

/** A location with its address, or the error that kept it from being found (errorCode not 0). */
public class AMapLocation extends Location {
    public static final int ERROR_CODE_FAILURE_LOCATION = 4;

    private int errorCode;
    private String locationDetail;
    private String province;
    private String city;

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getLocationDetail() {
        return locationDetail;
    }

    public void setLocationDetail(String locationDetail) {
        this.locationDetail = locationDetail;
    }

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

    public String toStr() {
        return "errorCode=" + errorCode + "#locationDetail=" + locationDetail + "#province=" + province
                + "#city=" + city + "#latitude=" + getLatitude() + "#longitude=" + getLongitude();
    }
}
