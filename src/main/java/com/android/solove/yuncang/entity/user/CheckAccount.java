package com.android.solove.yuncang.entity.user;

/**
 * Holds an account status code and a logo URL returned by an account check; the status stays a raw
 * int and is not interpreted here.
 */
public class CheckAccount {
    private int accountStatus;// 账号状态
    private String logoUrl;// 星球logo

    public int getAccountStatus() {
        return accountStatus;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setAccountStatus(int accountStatus) {
        this.accountStatus = accountStatus;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }
}
