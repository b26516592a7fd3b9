/*
 * Holds one purchasable SKU of a product and lets it cross Android process and component
 * boundaries as a Parcelable. writeToParcel, the Parcel constructor and readFromParcel all handle
 * the same eleven fields in one fixed order: two longs, two ints, a String, an int, a double, an
 * int, a nullable Boolean, a String, then the attribute list. Any field added, removed or
 * reordered must change all three together, or every later read shifts and returns wrong values.
 * CREATOR rebuilds instances through the Parcel constructor, and the attribute list is rebuilt
 * through SkuAttribute.CREATOR.
 */
package com.android.solove.yuncang.entity.product.sku;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * SKU
 *
 */
public class SkuBean implements Parcelable {
    private long productId;
    private long skuId;
    private int levelPrice;
    /**
     * Marked deprecated but still written and read in the parcel layout, so removing it means
     * changing all three serialization methods at once.
     */
    @Deprecated
    private int salePrice;
    private String imageUrl;
    private int stockNum;
    private double cwareQuantity;
    private int status;
    /**
     * Boxed so that it can be null as well as true or false; writeValue and readValue keep that
     * third state across parceling.
     */
    private Boolean allowBuy;
    private String onSaleTime;
    private List<SkuAttribute> attributes;

    public Boolean getAllowBuy() {
        return this.allowBuy;
    }

    public List<SkuAttribute> getAttributes() {
        return this.attributes;
    }

    public double getCwareQuantity() {
        return this.cwareQuantity;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public int getLevelPrice() {
        return this.levelPrice;
    }

    public String getOnSaleTime() {
        return this.onSaleTime;
    }

    public long getProductId() {
        return this.productId;
    }

    public int getSalePrice() {
        return this.salePrice;
    }

    public long getSkuId() {
        return this.skuId;
    }

    public int getStatus() {
        return this.status;
    }

    public int getStockNum() {
        return this.stockNum;
    }

    public void setAllowBuy(Boolean allowBuy) {
        this.allowBuy = allowBuy;
    }

    public void setAttributes(List<SkuAttribute> attributes) {
        this.attributes = attributes;
    }

    public void setCwareQuantity(double cwareQuantity) {
        this.cwareQuantity = cwareQuantity;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLevelPrice(int levelPrice) {
        this.levelPrice = levelPrice;
    }

    public void setOnSaleTime(String onSaleTime) {
        this.onSaleTime = onSaleTime;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setSalePrice(int salePrice) {
        this.salePrice = salePrice;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStockNum(int stockNum) {
        this.stockNum = stockNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here sets the layout that the Parcel constructor and readFromParcel both
        // read in sequence.
        dest.writeLong(this.productId);
        dest.writeLong(this.skuId);
        dest.writeInt(this.levelPrice);
        dest.writeInt(this.salePrice);
        dest.writeString(this.imageUrl);
        dest.writeInt(this.stockNum);
        dest.writeDouble(this.cwareQuantity);
        dest.writeInt(this.status);
        // writeValue tags the value with its type, so a null allowBuy comes back as null instead
        // of failing the way an unboxed write would.
        dest.writeValue(this.allowBuy);
        dest.writeString(this.onSaleTime);
        // writeTypedList writes a marker for a null list, so createTypedArrayList gives back null
        // instead of an empty list.
        dest.writeTypedList(this.attributes);
    }

    /**
     * Refills an existing instance in place, using the same read sequence as the Parcel
     * constructor.
     */
    public void readFromParcel(Parcel source) {
        this.productId = source.readLong();
        this.skuId = source.readLong();
        this.levelPrice = source.readInt();
        this.salePrice = source.readInt();
        this.imageUrl = source.readString();
        this.stockNum = source.readInt();
        this.cwareQuantity = source.readDouble();
        this.status = source.readInt();
        this.allowBuy = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.onSaleTime = source.readString();
        this.attributes = source.createTypedArrayList(SkuAttribute.CREATOR);
    }

    public SkuBean() {
    }

    public SkuBean(Parcel in) {
        this.productId = in.readLong();
        this.skuId = in.readLong();
        this.levelPrice = in.readInt();
        this.salePrice = in.readInt();
        this.imageUrl = in.readString();
        this.stockNum = in.readInt();
        this.cwareQuantity = in.readDouble();
        this.status = in.readInt();
        this.allowBuy = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.onSaleTime = in.readString();
        this.attributes = in.createTypedArrayList(SkuAttribute.CREATOR);
    }

    /**
     * Android looks up this static field by name when unparceling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Parcelable.Creator<SkuBean> CREATOR = new Parcelable.Creator<SkuBean>() {
        @Override
        public SkuBean createFromParcel(Parcel source) {
            return new SkuBean(source);
        }

        @Override
        public SkuBean[] newArray(int size) {
            return new SkuBean[size];
        }
    };
}
