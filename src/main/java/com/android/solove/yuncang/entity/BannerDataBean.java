/*
 * A mutable holder for one banner entry: an image URL, a video URL, an optional title and an int
 * view type. The constructor sets three of these fields, so title stays null until setTitle is
 * called. toString prints all four fields.
 */
package com.android.solove.yuncang.entity;

public class BannerDataBean{

    private String imageUrl;

    private String videoUrl;

    private String title;

    /**
     * A plain int with no range check, so any number passed to the constructor or to setViewType
     * is stored as given.
     */
    private int viewType;

    public BannerDataBean(String imageUrl, String videoUrl, int viewType) {
        this.imageUrl = imageUrl;
        this.videoUrl = videoUrl;
        this.viewType = viewType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getViewType() {
        return viewType;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public String toString() {
        // Concatenating a null field produces the text null inside the quotes. For example, a
        // banner with no title prints as title='null'.
        return "BannerDataBean{" +
                "imageUrl='" + imageUrl + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", title='" + title + '\'' +
                ", viewType=" + viewType +
                '}';
    }
}
