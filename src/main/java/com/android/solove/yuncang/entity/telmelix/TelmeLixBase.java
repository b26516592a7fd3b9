/*
 * Carries a product and SKU pair with a name, a cover image, an int quantity and a long amount,
 * and parcels them for passing between Android components. writeToParcel writes the six fields as
 * long, long, string, string, int, long. The Parcel constructor used by CREATOR and readFromParcel
 * both read them back in that order, so a change to one must be made in all three.
 */
package com.android.solove.yuncang.entity.telmelix;

import android.os.Parcel;
import android.os.Parcelable;

public class TelmeLixBase implements Parcelable {

    private long productId;
    private long skuId;
    private String name;
    private String imgCover;
    private int quantityNum;
    /**
     * Stored as a long; this class applies no scaling or unit conversion to it.
     */
    private long buyAmount;

    public long getBuyAmount() {
        return buyAmount;
    }

    public String getImgCover() {
        return imgCover;
    }

    public String getName() {
        return name;
    }

    public long getProductId() {
        return productId;
    }

    public int getQuantityNum() {
        return quantityNum;
    }

    public long getSkuId() {
        return skuId;
    }

    public void setBuyAmount(long buyAmount) {
        this.buyAmount = buyAmount;
    }

    public void setImgCover(String imgCover) {
        this.imgCover = imgCover;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setQuantityNum(int quantityNum) {
        this.quantityNum = quantityNum;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(productId);
        dest.writeLong(skuId);
        dest.writeString(name);
        dest.writeString(imgCover);
        dest.writeInt(quantityNum);
        dest.writeLong(buyAmount);
    }

    /**
     * Replaces this object's fields with the next six values in the parcel rather than creating a
     * new object.
     */
    public void readFromParcel(Parcel source) {
        this.productId = source.readLong();
        this.skuId = source.readLong();
        this.name = source.readString();
        this.imgCover = source.readString();
        this.quantityNum = source.readInt();
        this.buyAmount = source.readLong();
    }

    public TelmeLixBase() {
    }


    public TelmeLixBase(Parcel in) {
        this.productId = in.readLong();
        this.skuId = in.readLong();
        this.name = in.readString();
        this.imgCover = in.readString();
        this.quantityNum = in.readInt();
        this.buyAmount = in.readLong();
    }

    /**
     * Rebuilds instances through the Parcel constructor; newArray only sizes an array and fills
     * nothing.
     */
    public static final Creator<TelmeLixBase> CREATOR = new Creator<TelmeLixBase>() {
        @Override
        public TelmeLixBase createFromParcel(Parcel source) {
            return new TelmeLixBase(source);
        }

        @Override
        public TelmeLixBase[] newArray(int size) {
            return new TelmeLixBase[size];
        }
    };
}
