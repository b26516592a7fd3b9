/*
 * Holds one like's name, logo picture address and creation time as three strings, each with a
 * getter and setter and no conversion.
 */
package com.android.solove.yuncang.entity.community;

/**
 * A like of a post: who liked it and when.
 */
public class CommunityLikeRecord {
    private String name;
    private String logoUrl;
    /**
     * Kept as the text given; no parsing to a date happens here.
     */
    private String createTime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
