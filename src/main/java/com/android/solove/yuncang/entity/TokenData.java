/*
 * Holds one access token string, read and written only through its getter and setter.
 */
package com.android.solove.yuncang.entity;

/**
 * A refreshed access token.
 */
public class TokenData {
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
