/*
 * Holds one topic's id, name, cover, memo text, count of posts and a publish flag, and can be
 * packed into a Parcel so that screens can pass it on. writeToParcel and the Parcel constructor
 * handle the six fields in the same order, and CREATOR rebuilds both single instances and arrays.
 */
package com.android.solove.yuncang.entity.community;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A topic of the community feed. Parcelable, as the publish and topic screens pass it on.
 */
public class CommunityTopic implements Parcelable {
    private long topicId;
    private String name;
    private String imgCover;
    private String memo;
    private long publishCount;
    private boolean publishFlag;

    public CommunityTopic() {
    }

    /**
     * Reads follow the write order exactly: a long, three strings, a long, then a byte; any
     * mismatch would shift every later field.
     */
    protected CommunityTopic(Parcel in) {
        topicId = in.readLong();
        name = in.readString();
        imgCover = in.readString();
        memo = in.readString();
        publishCount = in.readLong();
        // No boolean is read here, so the flag travels as a byte: any nonzero byte reads as true
        // and 0 reads as false.
        publishFlag = in.readByte() != 0;
    }

    public static final Creator<CommunityTopic> CREATOR = new Creator<CommunityTopic>() {
        @Override
        public CommunityTopic createFromParcel(Parcel in) {
            return new CommunityTopic(in);
        }

        @Override
        public CommunityTopic[] newArray(int size) {
            return new CommunityTopic[size];
        }
    };

    public long getTopicId() {
        return topicId;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgCover() {
        return imgCover;
    }

    public void setImgCover(String imgCover) {
        this.imgCover = imgCover;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public long getPublishCount() {
        return publishCount;
    }

    public void setPublishCount(long publishCount) {
        this.publishCount = publishCount;
    }

    public boolean isPublishFlag() {
        return publishFlag;
    }

    public void setPublishFlag(boolean publishFlag) {
        this.publishFlag = publishFlag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(topicId);
        dest.writeString(name);
        dest.writeString(imgCover);
        dest.writeString(memo);
        dest.writeLong(publishCount);
        // Writes 1 for true and 0 for false, the byte that the constructor turns back into the
        // flag.
        dest.writeByte((byte) (publishFlag ? 1 : 0));
    }
}
