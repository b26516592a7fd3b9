/*
 * Holds one list entry's id, title, cover picture address and creation time, each a plain field
 * with a getter and setter.
 */
package com.android.solove.yuncang.entity.community;

/**
 * A news article in a list.
 */
public class CommunityInfoBean {
    /**
     * A long id, so ids beyond the int range keep their value; it is 0 until set.
     */
    private long id;
    private String title;
    private String imgCover;
    private String createTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgCover() {
        return imgCover;
    }

    public void setImgCover(String imgCover) {
        this.imgCover = imgCover;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
