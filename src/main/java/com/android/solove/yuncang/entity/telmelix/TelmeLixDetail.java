/*
 * Holds the detailed form of a product entry: ids, name and cover image, a list of detail image
 * strings, quantity and amount figures, a monthly pickup number, a QR code URL string, a pickup
 * flag and a unit name. The accessors simply read or replace fields. writeToParcel fixes a
 * fourteen-value layout. The Parcel constructor behind CREATOR and readFromParcel both read it in
 * the same order, so the three must change together.
 */
package com.android.solove.yuncang.entity.telmelix;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TelmeLixDetail implements Parcelable {

    private long productId;
    private long skuId;
    private long cwareStoreId;
    private String name;
    private String imgCover;
    /**
     * May be null. writeStringList and createStringArrayList bring back null as null and an empty
     * list as an empty list.
     */
    private List<String> detailImgs;
    private int quantityNum;
    private String memo;
    private String createTime;
    private long buyAmount;
    private int monthLimitPickup;
    private String qrcodeUrl;
    private boolean allowPickup;
    private String unitName;

    public long getBuyAmount() {
        return buyAmount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getCwareStoreId() {
        return cwareStoreId;
    }

    /**
     * Returns the stored list, not a copy, so edits by a caller change this object.
     */
    public List<String> getDetailImgs() {
        return detailImgs;
    }

    public String getImgCover() {
        return imgCover;
    }

    public String getMemo() {
        return memo;
    }

    public int getMonthLimitPickup() {
        return monthLimitPickup;
    }

    public String getName() {
        return name;
    }

    public long getProductId() {
        return productId;
    }

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    public int getQuantityNum() {
        return quantityNum;
    }

    public long getSkuId() {
        return skuId;
    }

    public String getUnitName() {
        return unitName;
    }

    public boolean isAllowPickup() {
        return allowPickup;
    }

    public void setAllowPickup(boolean allowPickup) {
        this.allowPickup = allowPickup;
    }

    public void setBuyAmount(long buyAmount) {
        this.buyAmount = buyAmount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCwareStoreId(long cwareStoreId) {
        this.cwareStoreId = cwareStoreId;
    }

    public void setDetailImgs(List<String> detailImgs) {
        this.detailImgs = detailImgs;
    }

    public void setImgCover(String imgCover) {
        this.imgCover = imgCover;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setMonthLimitPickup(int monthLimitPickup) {
        this.monthLimitPickup = monthLimitPickup;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }

    public void setQuantityNum(int quantityNum) {
        this.quantityNum = quantityNum;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is three longs, two strings, the string list, an int, two strings, a long, an int,
        // a string, the flag byte and a string. If the readers read the wrong type at any slot,
        // every value after it shifts.
        dest.writeLong(productId);
        dest.writeLong(skuId);
        dest.writeLong(cwareStoreId);
        dest.writeString(name);
        dest.writeString(imgCover);
        // Writes the element count, or -1 for null, then each string. That is why the readers use
        // createStringArrayList rather than readString.
        dest.writeStringList(detailImgs);
        dest.writeInt(quantityNum);
        dest.writeString(memo);
        dest.writeString(createTime);
        dest.writeLong(buyAmount);
        dest.writeInt(monthLimitPickup);
        dest.writeString(qrcodeUrl);
        // Written as byte 1 or 0 because the readers turn it back into a boolean by comparing it
        // with 0, so any nonzero byte reads as true.
        dest.writeByte(allowPickup ? (byte) 1 : (byte) 0);
        dest.writeString(unitName);
    }

    /**
     * Overwrites all fourteen fields of this instance in place; it must keep the same order as the
     * Parcel constructor below.
     */
    public void readFromParcel(Parcel source) {
        this.productId = source.readLong();
        this.skuId = source.readLong();
        this.cwareStoreId = source.readLong();
        this.name = source.readString();
        this.imgCover = source.readString();
        this.detailImgs = source.createStringArrayList();
        this.quantityNum = source.readInt();
        this.memo = source.readString();
        this.createTime = source.readString();
        this.buyAmount = source.readLong();
        this.monthLimitPickup = source.readInt();
        this.qrcodeUrl = source.readString();
        this.allowPickup = source.readByte() != 0;
        this.unitName = source.readString();
    }

    public TelmeLixDetail() {
    }

    public TelmeLixDetail(Parcel in) {
        this.productId = in.readLong();
        this.skuId = in.readLong();
        this.cwareStoreId = in.readLong();
        this.name = in.readString();
        this.imgCover = in.readString();
        this.detailImgs = in.createStringArrayList();
        this.quantityNum = in.readInt();
        this.memo = in.readString();
        this.createTime = in.readString();
        this.buyAmount = in.readLong();
        this.monthLimitPickup = in.readInt();
        this.qrcodeUrl = in.readString();
        this.allowPickup = in.readByte() != 0;
        this.unitName = in.readString();
    }

    /**
     * Rebuilds a detail from a parcel through the Parcel constructor, and newArray allocates a
     * typed array of nulls of the given size.
     */
    public static final Creator<TelmeLixDetail> CREATOR = new Creator<TelmeLixDetail>() {
        @Override
        public TelmeLixDetail createFromParcel(Parcel source) {
            return new TelmeLixDetail(source);
        }

        @Override
        public TelmeLixDetail[] newArray(int size) {
            return new TelmeLixDetail[size];
        }
    };
}
