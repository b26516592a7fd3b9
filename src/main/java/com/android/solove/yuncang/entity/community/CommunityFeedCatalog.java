/*
 * Plain holder for one publishing category with an id, icon URL, type and name; it is not
 * Parcelable, so it cannot be written to a Parcel as is.
 */
package com.android.solove.yuncang.entity.community;

/**
 * 视频发布 - 目录
 */
public class CommunityFeedCatalog {

    /**
     * categoryId : 1
     * iconUrl : http://www.baidu.com/test.png
     * categoryType : 1
     * name : 太阳能
     */

    private long categoryId;
    private String iconUrl;
    /**
     * categoryType is a bare int whose meanings are not defined in this class, and nothing here
     * checks its value.
     */
    private int categoryType;
    private String name;

    public CommunityFeedCatalog() {
    }

    public long getCategoryId() {
        return categoryId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getCategoryType() {
        return categoryType;
    }

    public String getName() {
        return name;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setCategoryType(int categoryType) {
        this.categoryType = categoryType;
    }

    public void setName(String name) {
        this.name = name;
    }
}
