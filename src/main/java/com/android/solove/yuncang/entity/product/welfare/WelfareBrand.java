/*
 * Holds a brand's id, names, logo, notes and a follow flag, and carries them through a Parcel.
 * writeToParcel writes the fields in an order that differs from their declaration order: id first
 * and followFlag last. readFromParcel and the Parcel constructor must read in that same write
 * order. CREATOR builds new instances through the Parcel constructor.
 */
package com.android.solove.yuncang.entity.product.welfare;

import android.os.Parcel;
import android.os.Parcelable;

public class WelfareBrand implements Parcelable {
    /**
     * Parceled as a single byte at the very end of the layout, after the five strings.
     */
    private boolean followFlag;
    private String logoUrl;
    private long id;
    private String name;
    private String englishName;
    private String remark;
    private String memo;

    public boolean isFollowFlag() {
        return this.followFlag;
    }

    public String getEnglishName() {
        return this.englishName;
    }

    public String getLogoUrl() {
        return this.logoUrl;
    }

    public String getMemo() {
        return this.memo;
    }

    public String getName() {
        return this.name;
    }

    public String getRemark() {
        return this.remark;
    }

    public long getId() {
        return this.id;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public void setFollowFlag(boolean followFlag) {
        this.followFlag = followFlag;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id comes first in the parcel even though it is declared third; readers follow this
        // write order, not the field order.
        dest.writeLong(this.id);
        dest.writeString(this.logoUrl);
        dest.writeString(this.name);
        dest.writeString(this.englishName);
        dest.writeString(this.remark);
        dest.writeString(this.memo);
        // Parcel has no boolean write call here, so true is stored as 1 and false as 0; the read
        // side treats any nonzero byte as true.
        dest.writeByte(followFlag ? (byte) 1 : (byte) 0);
    }

    /**
     * Refills an existing instance in the same sequence as the Parcel constructor, so both must
     * change together with writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readLong();
        this.logoUrl = source.readString();
        this.name = source.readString();
        this.englishName = source.readString();
        this.remark = source.readString();
        this.memo = source.readString();
        this.followFlag = source.readByte() != 0;
    }

    public WelfareBrand() {
    }

    public WelfareBrand(Parcel in) {
        this.id = in.readLong();
        this.logoUrl = in.readString();
        this.name = in.readString();
        this.englishName = in.readString();
        this.remark = in.readString();
        this.memo = in.readString();
        this.followFlag = in.readByte() != 0;
    }

    /**
     * Android finds this field by name to rebuild WelfareBrand objects from a Parcel.
     */
    public static final Parcelable.Creator<WelfareBrand> CREATOR = new Parcelable.Creator<WelfareBrand>() {
        @Override
        public WelfareBrand createFromParcel(Parcel source) {
            return new WelfareBrand(source);
        }

        @Override
        public WelfareBrand[] newArray(int size) {
            return new WelfareBrand[size];
        }
    };
}
