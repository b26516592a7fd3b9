package com.android.solove.yuncang.entity.community;

/**
 * One picture or video of a community feed: its resourceType (0 picture, 1 video) and its URL.
 */
public class CommunityMediaBean {
    private int mediaType;
    private String mediaUrl;

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }
}
