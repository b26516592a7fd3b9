/*
 * Describes the author of a community post and carries it across an Android Parcel. writeToParcel
 * emits id, name, logoUrl, companyFlag, levelId and followFlag in that order. Both the Parcel
 * constructor and readFromParcel read them back in the same sequence, with each boolean squeezed
 * into one byte.
 */
package com.android.solove.yuncang.entity.community;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 云仓社区 - 作者信息
 */

public class CommunityAuthor implements Parcelable {

    /**
     * id : 83
     * companyFlag : true
     * levelId : 1
     * followFlag : true
     */

    private long id;
    private String name;
    private String logoUrl;
    private boolean companyFlag; //是否平台
    private long levelId; //1V1,2V2,3V3,4V4(1主题专家)
    private boolean followFlag; //是否关注

    public CommunityAuthor() {
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public boolean isCompanyFlag() {
        return companyFlag;
    }

    public long getLevelId() {
        return levelId;
    }

    public boolean isFollowFlag() {
        return followFlag;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setCompanyFlag(boolean companyFlag) {
        this.companyFlag = companyFlag;
    }

    public void setLevelId(long levelId) {
        this.levelId = levelId;
    }

    public void setFollowFlag(boolean followFlag) {
        this.followFlag = followFlag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Overwrites this instance's fields from a Parcel; the read order and widths must match
     * writeToParcel exactly, or every later field is misread.
     */
    public void readFromParcel(Parcel in) {
        id = in.readLong();
        name = in.readString();
        logoUrl = in.readString();
        // companyFlag and followFlag travel as bytes: 1 or 0 on write, and any nonzero byte reads
        // back as true.
        companyFlag = in.readByte() != 0;
        levelId = in.readLong();
        followFlag = in.readByte() != 0;
    }

    /**
     * Public static CREATOR required by Parcelable; createFromParcel delegates to the Parcel
     * constructor, and newArray returns an array of nulls.
     */
    public static final Creator<CommunityAuthor> CREATOR = new Creator<CommunityAuthor>() {
        @Override
        public CommunityAuthor createFromParcel(Parcel source) {
            return new CommunityAuthor(source);
        }

        @Override
        public CommunityAuthor[] newArray(int size) {
            return new CommunityAuthor[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(logoUrl);
        dest.writeByte((byte) (companyFlag ? 1 : 0));
        dest.writeLong(levelId);
        dest.writeByte((byte) (followFlag ? 1 : 0));
    }

    /**
     * Creates a new author from a Parcel written by writeToParcel, reading id, name, logoUrl,
     * companyFlag, levelId and followFlag in that order.
     */
    public CommunityAuthor(Parcel in) {
        id = in.readLong();
        name = in.readString();
        logoUrl = in.readString();
        companyFlag = in.readByte() != 0;
        levelId = in.readLong();
        followFlag = in.readByte() != 0;
    }
}
