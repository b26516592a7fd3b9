/*
 * Carries one order line's goods data and can be written to, and read back from, an Android
 * Parcel. writeToParcel, the Parcel constructor and readFromParcel each handle the same thirteen
 * values in the same fixed order, and CREATOR routes framework unparceling into the Parcel
 * constructor. A Parcel holds values by position, not by name, so these three sequences must stay
 * in step. Adding, removing or reordering a field in one of them without the others shifts every
 * later read.
 */
package com.android.solove.yuncang.entity.cross;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述: 商品信息
 */
public class CrossOrderGoods implements Parcelable {


    private String spuSn;
    private String spuName;
    private long skuId;
    private String skuSn;
    private String skuName;
    private String mainPicture;
    /**
     * Prices and quantities are longs except applyCount, which is an int, so applyCount must be
     * matched by writeInt and readInt below.
     */
    private long salePrice;
    private long saleQuantity;
    private long specQuantity;
    private String pack;
    private String skuSpecValue;
    private long specPrice;
    private int applyCount;


    public String getSpuSn() {
        return spuSn;
    }

    public String getSpuName() {
        return spuName;
    }

    public long getSkuId() {
        return skuId;
    }

    public String getSkuSn() {
        return skuSn;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getMainPicture() {
        return mainPicture;
    }

    public long getSalePrice() {
        return salePrice;
    }

    public long getSaleQuantity() {
        return saleQuantity;
    }

    public long getSpecQuantity() {
        return specQuantity;
    }

    public String getPack() {
        return pack;
    }

    public String getSkuSpecValue() {
        return skuSpecValue;
    }

    public long getSpecPrice() {
        return specPrice;
    }

    public int getApplyCount() {
        return applyCount;
    }

    public void setSpuSn(String spuSn) {
        this.spuSn = spuSn;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public void setSkuSn(String skuSn) {
        this.skuSn = skuSn;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setMainPicture(String mainPicture) {
        this.mainPicture = mainPicture;
    }

    public void setSalePrice(long salePrice) {
        this.salePrice = salePrice;
    }

    public void setSaleQuantity(long saleQuantity) {
        this.saleQuantity = saleQuantity;
    }

    public void setSpecQuantity(long specQuantity) {
        this.specQuantity = specQuantity;
    }

    public void setPack(String pack) {
        this.pack = pack;
    }

    public void setSkuSpecValue(String skuSpecValue) {
        this.skuSpecValue = skuSpecValue;
    }

    public void setSpecPrice(long specPrice) {
        this.specPrice = specPrice;
    }

    public void setApplyCount(int applyCount) {
        this.applyCount = applyCount;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors, which matches the code,
        // since only strings and numbers are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout: skuId, for example, is the third value, so each reader
        // must make its third call a readLong. The flags argument is ignored.
        dest.writeString(spuSn);
        dest.writeString(spuName);
        dest.writeLong(skuId);
        dest.writeString(skuSn);
        dest.writeString(skuName);
        dest.writeString(mainPicture);
        dest.writeLong(salePrice);
        dest.writeLong(saleQuantity);
        dest.writeLong(specQuantity);
        dest.writeString(pack);
        dest.writeString(skuSpecValue);
        dest.writeLong(specPrice);
        dest.writeInt(applyCount);
    }

    /**
     * Reads in exactly the order writeToParcel wrote, because a Parcel has no field names; one
     * read of the wrong type or at the wrong position corrupts every field that follows it.
     */
    public CrossOrderGoods(Parcel in) {
        this.spuSn = in.readString();
        this.spuName = in.readString();
        this.skuId = in.readLong();
        this.skuSn = in.readString();
        this.skuName = in.readString();
        this.mainPicture = in.readString();
        this.salePrice = in.readLong();
        this.saleQuantity = in.readLong();
        this.specQuantity = in.readLong();
        this.pack = in.readString();
        this.skuSpecValue = in.readString();
        this.specPrice = in.readLong();
        this.applyCount = in.readInt();
    }

    public CrossOrderGoods() {
    }

    /**
     * Fills an existing instance from a Parcel and overwrites every field. It repeats the
     * constructor's read order, so it must be changed together with that constructor and
     * writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.spuSn = source.readString();
        this.spuName = source.readString();
        this.skuId = source.readLong();
        this.skuSn = source.readString();
        this.skuName = source.readString();
        this.mainPicture = source.readString();
        this.salePrice = source.readLong();
        this.saleQuantity = source.readLong();
        this.specQuantity = source.readLong();
        this.pack = source.readString();
        this.skuSpecValue = source.readString();
        this.specPrice = source.readLong();
        this.applyCount = source.readInt();
    }


    /**
     * Required by Parcelable: createFromParcel delegates to the Parcel constructor, and newArray
     * returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<CrossOrderGoods> CREATOR = new Parcelable.Creator<CrossOrderGoods>() {
        @Override
        public CrossOrderGoods createFromParcel(Parcel source) {
            return new CrossOrderGoods(source);
        }

        @Override
        public CrossOrderGoods[] newArray(int size) {
            return new CrossOrderGoods[size];
        }
    };
}
