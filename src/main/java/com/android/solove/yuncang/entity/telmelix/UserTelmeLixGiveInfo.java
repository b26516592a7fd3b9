/*
 * Holds five values (an id, two strings, a status and a time string) and flattens them to and from
 * a Parcel. The Parcel constructor, used by CREATOR, calls readFromParcel, which reads back the
 * long, two strings, int and string that writeToParcel wrote.
 */
package com.android.solove.yuncang.entity.telmelix;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Travels inside UserTelmeLixDetail's parcel. writeToParcel and readFromParcel must keep the same
 * order and types, because a mismatch here also shifts cardStatus, which the outer class reads
 * next.
 */
public class UserTelmeLixGiveInfo implements Parcelable {

    private long id;
    private String name;
    private String mobile;
    private int status;
    private String createTime;

    public UserTelmeLixGiveInfo() {
    }

    /**
     * Reads from the parcel's current position. When this object is nested, the outer
     * readParcelable has already consumed the class name, so this constructor sees only the five
     * fields.
     */
    public UserTelmeLixGiveInfo(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public void readFromParcel(Parcel source) {
        // Each string read gives back null if null was written, so name, mobile and createTime may
        // be null after the trip.
        id = source.readLong();
        name = source.readString();
        mobile = source.readString();
        status = source.readInt();
        createTime = source.readString();
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(mobile);
        dest.writeInt(status);
        dest.writeString(createTime);
    }

    /**
     * Found by reflection under the exact name CREATOR when UserTelmeLixDetail calls
     * readParcelable with this class's loader.
     */
    public static final Parcelable.Creator<UserTelmeLixGiveInfo> CREATOR = new Parcelable.Creator<UserTelmeLixGiveInfo>() {

        @Override
        public UserTelmeLixGiveInfo createFromParcel(Parcel source) {
            return new UserTelmeLixGiveInfo(source);
        }

        @Override
        public UserTelmeLixGiveInfo[] newArray(int size) {
            return new UserTelmeLixGiveInfo[size];
        }
    };
}
