/*
 * Holds one product's id, name, cover and minimum price, and can travel between screens as a
 * Parcel or be copied by clone. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, and CREATOR is the entry Android looks up to rebuild instances.
 */
package com.android.solove.yuncang.entity.community;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A product linked to a community post (price in cents). Parcelable and cloneable for the goods
 * picker.
 */
public class CommunityPublishGoods implements Parcelable, Cloneable {
    private long productId;
    private String name;
    private String imgCover;
    private long minPrice;

    public CommunityPublishGoods() {
    }

    /**
     * Reads must match writeToParcel's order of long, string, string, long; adding a field means
     * changing both places in step.
     */
    protected CommunityPublishGoods(Parcel in) {
        productId = in.readLong();
        name = in.readString();
        imgCover = in.readString();
        minPrice = in.readLong();
    }

    public static final Creator<CommunityPublishGoods> CREATOR = new Creator<CommunityPublishGoods>() {
        @Override
        public CommunityPublishGoods createFromParcel(Parcel in) {
            return new CommunityPublishGoods(in);
        }

        @Override
        public CommunityPublishGoods[] newArray(int size) {
            return new CommunityPublishGoods[size];
        }
    };

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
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

    public long getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(long minPrice) {
        this.minPrice = minPrice;
    }

    /**
     * A field-by-field copy, so a picker can change its own selection without touching the
     * caller's list.
     */
    @Override
    public CommunityPublishGoods clone() {
        try {
            // Object.clone copies the fields shallowly; the four fields are primitives or
            // immutable strings, so the copy shares nothing mutable with the original.
            return (CommunityPublishGoods) super.clone();
        } catch (CloneNotSupportedException e) {
            // Unreachable while the class implements Cloneable, so a failure here becomes an
            // unchecked error instead of a checked exception.
            throw new AssertionError(e);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(productId);
        dest.writeString(name);
        dest.writeString(imgCover);
        dest.writeLong(minPrice);
    }
}
