/*
 * Deprecated plain holder of a logo URL, mobile number and name, with getters and setters and no
 * logic; every field stays null until set.
 */
package com.android.solove.yuncang.entity.user;

/**
 * 零售客户
 */
@Deprecated
public class RetailCustomer {

    private String logoUrl;
    private String mobile;
    private String name;

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }
}
