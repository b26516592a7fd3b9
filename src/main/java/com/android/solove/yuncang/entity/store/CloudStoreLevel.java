/*
 * Describes one agent level of a store: ids, names, icon and four int amounts. It can be parceled
 * and copied. All three parcel methods handle the same nine fields in one order: long, String,
 * long, String, String, then four ints, so they must be changed together. CloudStore nests a list
 * of these in its own parcel through CREATOR. clone makes a field-by-field copy, and since every
 * field is a primitive or a String, changing a setter on the copy leaves the original as it was.
 */
package com.android.solove.yuncang.entity.store;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 云仓店等级实体类
 *
 */
public class CloudStoreLevel implements Parcelable, Cloneable {
    private long cwareStoreId;
    private String cwareName;
    private long agentLevelId;
    private String levelName;
    private String iconUrl;
    /**
     * levelAmount, depositAmount and firstPurchaseAmount are plain ints, so each defaults to zero
     * when a level is built with the no-argument constructor.
     */
    private int levelAmount ;
    private int depositAmount ;
    private int firstPurchaseAmount ;
    /**
     * Deprecated, yet still written, read and printed, so it keeps its place as the last int in
     * the parcel layout.
     */
    @Deprecated
    private int firstPickupAmount ;

    public long getAgentLevelId() {
        return this.agentLevelId;
    }

    public String getCwareName() {
        return this.cwareName;
    }

    public long getCwareStoreId() {
        return this.cwareStoreId;
    }

    public int getDepositAmount() {
        return this.depositAmount;
    }

    public int getFirstPickupAmount() {
        return this.firstPickupAmount;
    }

    public int getFirstPurchaseAmount() {
        return this.firstPurchaseAmount;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public int getLevelAmount() {
        return this.levelAmount;
    }

    public String getLevelName() {
        return this.levelName;
    }

    public void setAgentLevelId(long agentLevelId) {
        this.agentLevelId = agentLevelId;
    }

    public void setCwareName(String cwareName) {
        this.cwareName = cwareName;
    }

    public void setCwareStoreId(long cwareStoreId) {
        this.cwareStoreId = cwareStoreId;
    }

    public void setDepositAmount(int depositAmount) {
        this.depositAmount = depositAmount;
    }

    public void setFirstPickupAmount(int firstPickupAmount) {
        this.firstPickupAmount = firstPickupAmount;
    }

    public void setFirstPurchaseAmount(int firstPurchaseAmount) {
        this.firstPurchaseAmount = firstPurchaseAmount;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setLevelAmount(int levelAmount) {
        this.levelAmount = levelAmount;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    /**
     * Lists all nine fields, including the deprecated one, so that CloudStore's toString shows
     * complete levels.
     */
    @Override
    public String toString() {
        return "CloudStoreLevel{" +
                "cwareStoreId=" + cwareStoreId +
                ", cwareName='" + cwareName + '\'' +
                ", agentLevelId=" + agentLevelId +
                ", levelName='" + levelName + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", levelAmount=" + levelAmount +
                ", depositAmount=" + depositAmount +
                ", firstPurchaseAmount=" + firstPurchaseAmount +
                ", firstPickupAmount=" + firstPickupAmount +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the layout; readFromParcel and the Parcel constructor read in exactly this
        // sequence.
        dest.writeLong(this.cwareStoreId);
        dest.writeString(this.cwareName);
        dest.writeLong(this.agentLevelId);
        dest.writeString(this.levelName);
        dest.writeString(this.iconUrl);
        dest.writeInt(this.levelAmount);
        dest.writeInt(this.depositAmount);
        dest.writeInt(this.firstPurchaseAmount);
        // Written last, so any new field added after it must also be read after firstPickupAmount.
        dest.writeInt(this.firstPickupAmount);
    }

    /**
     * Refills an existing instance in place, using the same read sequence as the Parcel
     * constructor.
     */
    public void readFromParcel(Parcel source) {
        this.cwareStoreId = source.readLong();
        this.cwareName = source.readString();
        this.agentLevelId = source.readLong();
        this.levelName = source.readString();
        this.iconUrl = source.readString();
        this.levelAmount = source.readInt();
        this.depositAmount = source.readInt();
        this.firstPurchaseAmount = source.readInt();
        this.firstPickupAmount = source.readInt();
    }


    public CloudStoreLevel() {
    }

    /**
     * CREATOR calls this; CloudStore's createTypedArrayList calls it once for each level in its
     * list.
     */
    public CloudStoreLevel(Parcel in) {
        this.cwareStoreId = in.readLong();
        this.cwareName = in.readString();
        this.agentLevelId = in.readLong();
        this.levelName = in.readString();
        this.iconUrl = in.readString();
        this.levelAmount = in.readInt();
        this.depositAmount = in.readInt();
        this.firstPurchaseAmount = in.readInt();
        this.firstPickupAmount = in.readInt();
    }

    /**
     * Android finds this field by name; CloudStore also passes it to createTypedArrayList.
     */
    public static final Parcelable.Creator<CloudStoreLevel> CREATOR = new Parcelable.Creator<CloudStoreLevel>() {
        @Override
        public CloudStoreLevel createFromParcel(Parcel source) {
            return new CloudStoreLevel(source);
        }

        @Override
        public CloudStoreLevel[] newArray(int size) {
            return new CloudStoreLevel[size];
        }
    };

    /**
     * Overrides Object.clone with a covariant return type, so callers get a CloudStoreLevel
     * without a cast.
     */
    @Override
    public CloudStoreLevel clone() {
        try {
            // A shallow copy is enough here, because Strings cannot be changed and the other
            // fields are primitives.
            CloudStoreLevel levelStore = (CloudStoreLevel) super.clone();
            return levelStore;
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so super.clone cannot throw this exception; catching
            // it only satisfies the checked signature.
            throw new AssertionError();
        }
    }
}
