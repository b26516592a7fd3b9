/*
 * Describes a store with its name, id, type, icon and list of levels, and carries all of them
 * through a Parcel. writeToParcel, readFromParcel and the Parcel constructor handle the fields in
 * one shared order: String, long, int, String, then the level list. The level list is rebuilt
 * through CloudStoreLevel.CREATOR, so each CloudStoreLevel's own parcel layout is nested inside
 * this one. toString prints every field, including the levels.
 */
package com.android.solove.yuncang.entity.store;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 云仓店铺实体类
 *
 */
public class CloudStore implements Parcelable {
    private String cwareName;
    private long cwareStoreId;
    private int cwareStoreType;
    private String iconUrl;
    /**
     * Each level carries its own copy of cwareStoreId and cwareName; nothing here checks that they
     * match this store's values.
     */
    private List<CloudStoreLevel> cwareStoreLevels;


    public String getCwareName() {
        return this.cwareName;
    }

    public long getCwareStoreId() {
        return cwareStoreId;
    }

    public List<CloudStoreLevel> getCwareStoreLevels() {
        return this.cwareStoreLevels;
    }

    public int getCwareStoreType() {
        return cwareStoreType;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setCwareName(String cwareName) {
        this.cwareName = cwareName;
    }

    public void setCwareStoreId(long cwareStoreId) {
        this.cwareStoreId = cwareStoreId;
    }

    public void setCwareStoreLevels(List<CloudStoreLevel> cwareStoreLevels) {
        this.cwareStoreLevels = cwareStoreLevels;
    }

    public void setCwareStoreType(int cwareStoreType) {
        this.cwareStoreType = cwareStoreType;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    @Override
    public String toString() {
        // String concatenation calls List.toString, so each CloudStoreLevel's toString is
        // included; a null list prints as the text null.
        return "CloudStore{" +
                "cwareName='" + cwareName + '\'' +
                ", cwareStoreId=" + cwareStoreId +
                ", cwareStoreType=" + cwareStoreType +
                ", iconUrl='" + iconUrl + '\'' +
                ", cwareStoreLevels=" + cwareStoreLevels +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Changing this order requires the same change in readFromParcel and the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cwareName);
        dest.writeLong(this.cwareStoreId);
        dest.writeInt(this.cwareStoreType);
        dest.writeString(this.iconUrl);
        // A null list is written as a marker and read back as null rather than as an empty list.
        dest.writeTypedList(this.cwareStoreLevels);
    }

    /**
     * Refills an existing instance in place, following the same read order as the Parcel
     * constructor.
     */
    public void readFromParcel(Parcel source) {
        this.cwareName = source.readString();
        this.cwareStoreId = source.readLong();
        this.cwareStoreType = source.readInt();
        this.iconUrl = source.readString();
        this.cwareStoreLevels = source.createTypedArrayList(CloudStoreLevel.CREATOR);
    }

    public CloudStore() {
    }

    public CloudStore(Parcel in) {
        this.cwareName = in.readString();
        this.cwareStoreId = in.readLong();
        this.cwareStoreType = in.readInt();
        this.iconUrl = in.readString();
        this.cwareStoreLevels = in.createTypedArrayList(CloudStoreLevel.CREATOR);
    }

    /**
     * Used by Android and by any enclosing parcel to rebuild CloudStore instances by name.
     */
    public static final Parcelable.Creator<CloudStore> CREATOR = new Parcelable.Creator<CloudStore>() {
        @Override
        public CloudStore createFromParcel(Parcel source) {
            return new CloudStore(source);
        }

        @Override
        public CloudStore[] newArray(int size) {
            return new CloudStore[size];
        }
    };
}
