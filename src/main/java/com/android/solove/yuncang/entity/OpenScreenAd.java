/*
 * An opening-screen ad record with eight fields that can cross Android process or component
 * boundaries through Parcelable. writeToParcel flattens the fields in a fixed order. CREATOR
 * rebuilds an instance through the Parcel constructor, which hands the Parcel to readFromParcel to
 * read the same fields back in the same order. Outside of parcelling, the object is filled with
 * setters and read with getters.
 */
package com.android.solove.yuncang.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OpenScreenAd implements Parcelable {

    private String name;
    private String navigationName;
    private String imgCover;
    private int jumpType;
    private String jumpParam;
    private long id;
    private String remark;
    private int popupType;

    /**
     * The no-argument constructor leaves the strings null and the numbers 0 until setters fill
     * them.
     */
    public OpenScreenAd() {
    }

    /**
     * This constructor assumes the Parcel is positioned at data that writeToParcel wrote for this
     * class.
     */
    public OpenScreenAd(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Android's Parcelable mechanism finds the factory through a public static final field that
     * must be named CREATOR. Renaming it breaks unparcelling.
     */
    public final static Creator<OpenScreenAd> CREATOR = new Creator<OpenScreenAd>() {
        @Override
        public OpenScreenAd createFromParcel(Parcel in) {
            return new OpenScreenAd(in);
        }

        @Override
        public OpenScreenAd[] newArray(int size) {
            return new OpenScreenAd[size];
        }
    };

    public String getName() {
        return name;
    }

    public long getId() {
        return id;
    }

    public int getPopupType() {
        return popupType;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getImgCover() {
        return imgCover;
    }

    public String getJumpParam() {
        return jumpParam;
    }

    public String getNavigationName() {
        return navigationName;
    }

    public String getRemark() {
        return remark;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    /**
     * Reads must match writeToParcel exactly in both order and type: name, navigationName,
     * imgCover, jumpType, jumpParam, id, remark, popupType. Adding a field to only one side shifts
     * every later read and corrupts the values.
     */
    public void readFromParcel(Parcel in) {
        name = in.readString();
        navigationName = in.readString();
        imgCover = in.readString();
        jumpType = in.readInt();
        jumpParam = in.readString();
        id = in.readLong();
        remark = in.readString();
        popupType = in.readInt();
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImgCover(String imgCover) {
        this.imgCover = imgCover;
    }

    public void setJumpParam(String jumpParam) {
        this.jumpParam = jumpParam;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNavigationName(String navigationName) {
        this.navigationName = navigationName;
    }

    public void setPopupType(int popupType) {
        this.popupType = popupType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags argument is ignored, and every field is written the same way each time.
        dest.writeString(name);
        dest.writeString(navigationName);
        dest.writeString(imgCover);
        dest.writeInt(jumpType);
        dest.writeString(jumpParam);
        // id is written as a long, so it must be read back with readLong. Reading it as an int
        // would misalign everything after it.
        dest.writeLong(id);
        dest.writeString(remark);
        dest.writeInt(popupType);
    }
}
