/*
 * Holds a product reference made of an id, a name and a cover image, which can be copied with
 * clone and sent through an Android Parcel. The Parcel constructor and readFromParcel read
 * productId, name and imgCover in the order writeToParcel writes them.
 */
package com.android.solove.yuncang.entity.community;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 社区周边商品选择 - 商品信息
 */

public class CommunityFeedCatalogGoods implements Cloneable, Parcelable {

    /**
     * productId : 131
     * name : 1233
     */
    protected long productId;
    /**
     * Fields are protected so subclasses can use them directly; a subclass that adds fields must
     * also extend the parcel methods, or those fields are lost in a round trip.
     */
    protected String name;
    protected String imgCover;

    public CommunityFeedCatalogGoods() {
    }

    public long getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public String getImgCover() {
        return imgCover;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImgCover(String imgCover) {
        this.imgCover = imgCover;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel in) {
        productId = in.readLong();
        name = in.readString();
        imgCover = in.readString();
    }

    public static final Creator<CommunityFeedCatalogGoods> CREATOR = new Creator<CommunityFeedCatalogGoods>() {
        @Override
        public CommunityFeedCatalogGoods createFromParcel(Parcel source) {
            return new CommunityFeedCatalogGoods(source);
        }

        @Override
        public CommunityFeedCatalogGoods[] newArray(int size) {
            return new CommunityFeedCatalogGoods[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(productId);
        dest.writeString(name);
        dest.writeString(imgCover);
    }

    public CommunityFeedCatalogGoods(Parcel in) {
        productId = in.readLong();
        name = in.readString();
        imgCover = in.readString();
    }

    /**
     * Makes a shallow copy via Object.clone; because the fields are a long and two immutable
     * Strings, the copy shares nothing that can change. The catch cannot fire because the class
     * implements Cloneable, so it rethrows as AssertionError.
     */
    @Override
    public CommunityFeedCatalogGoods clone() {
        try {
            return (CommunityFeedCatalogGoods) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
    }
}
