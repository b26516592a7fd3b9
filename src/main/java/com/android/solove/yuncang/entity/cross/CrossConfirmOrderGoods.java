/*
 * Describes one product line with its spec id, price, quantity, image, name, spec text and tags.
 * It can be passed through a Parcel or assembled with the nested builder. writeToParcel, the
 * Parcel constructor and readFromParcel all use the order specId, price, buyNum, imageUrl,
 * goodsName, specInfo, tagList, and must stay in step. The builder collects values in its own
 * fields and copies them into a fresh instance only when build is called.
 */
package com.android.solove.yuncang.entity.cross;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CrossConfirmOrderGoods implements Parcelable{
    private long specId;
    /**
     * price and buyNum are stored as given; the class never multiplies them or checks either for
     * sign.
     */
    private long price;
    private int buyNum;
    private String imageUrl;
    private String goodsName;//商品名称
    private String specInfo;
    /**
     * Kept by reference, so the list passed to the setter or builder is the same object the getter
     * returns and writeToParcel sends.
     */
    private List<String> tagList;//商品标签

    /**
     * Rebuilds instances through the Parcel constructor; newArray only allocates an array of
     * nulls.
     */
    public static final Parcelable.Creator<CrossConfirmOrderGoods> CREATOR = new Parcelable.Creator<CrossConfirmOrderGoods>() {
        @Override
        public CrossConfirmOrderGoods createFromParcel(Parcel source) {
            return new CrossConfirmOrderGoods(source);
        }

        @Override
        public CrossConfirmOrderGoods[] newArray(int size) {
            return new CrossConfirmOrderGoods[size];
        }
    };

    /**
     * Read order must mirror writeToParcel: two longs, one int, three strings, then the string
     * list.
     */
    public CrossConfirmOrderGoods(Parcel source) {
        this.specId=source.readLong();
        this.price=source.readLong();
        this.buyNum=source.readInt();
        this.imageUrl=source.readString();
        this.goodsName=source.readString();
        this.specInfo=source.readString();
        // Yields null when a null list was written, otherwise a new ArrayList.
        this.tagList=source.createStringArrayList();
    }

    public CrossConfirmOrderGoods() {
    }

    public int getBuyNum() {
        return buyNum;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public long getPrice() {
        return price;
    }

    public long getSpecId() {
        return specId;
    }

    public String getSpecInfo() {
        return specInfo;
    }

    public List<String> getTagList() {
        return tagList;
    }

    /**
     * Same sequence as the Parcel constructor, applied to an existing instance; every field is
     * overwritten.
     */
    public void readFromParcel(Parcel source){
        this.specId=source.readLong();
        this.price=source.readLong();
        this.buyNum=source.readInt();
        this.imageUrl=source.readString();
        this.goodsName=source.readString();
        this.specInfo=source.readString();
        this.tagList=source.createStringArrayList();
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setSpecId(long specId) {
        this.specId = specId;
    }

    public void setSpecInfo(String specInfo) {
        this.specInfo = specInfo;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A change to this order must be repeated in both the Parcel constructor and readFromParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.specId);
        dest.writeLong(this.price);
        dest.writeInt(this.buyNum);
        dest.writeString(this.imageUrl);
        dest.writeString(this.goodsName);
        dest.writeString(this.specInfo);
        dest.writeStringList(this.tagList);
    }

    /**
     * Static nested, so it needs no outer instance; the private constructor makes callers start
     * from aCrossConfirmOrderGoods.
     */
    public static final class CrossConfirmOrderGoodsBuilder {
        private long specId;
        private long price;
        private int buyNum;
        private String imageUrl;
        private String goodsName;
        private String specInfo;
        private List<String> tagList;

        private CrossConfirmOrderGoodsBuilder() {
        }

        public static CrossConfirmOrderGoodsBuilder aCrossConfirmOrderGoods() {
            return new CrossConfirmOrderGoodsBuilder();
        }

        /**
         * Creates a new CrossConfirmOrderGoods on every call, so one builder can produce several
         * instances, and fields never set stay 0 or null. The tagList reference is shared rather
         * than copied, so the builder and every built instance point at the same list.
         */
        public CrossConfirmOrderGoods build() {
            CrossConfirmOrderGoods crossConfirmOrderGoods = new CrossConfirmOrderGoods();
            crossConfirmOrderGoods.setTagList(tagList);
            crossConfirmOrderGoods.setSpecInfo(specInfo);
            crossConfirmOrderGoods.setGoodsName(goodsName);
            crossConfirmOrderGoods.setImageUrl(imageUrl);
            crossConfirmOrderGoods.setBuyNum(buyNum);
            crossConfirmOrderGoods.setPrice(price);
            crossConfirmOrderGoods.setSpecId(specId);
            return crossConfirmOrderGoods;
        }

        /**
         * Each with-method stores one value and returns the same builder for chaining; for example
         * aCrossConfirmOrderGoods().withSpecId(5).withBuyNum(2).build() yields specId 5, buyNum 2
         * and price 0.
         */
        public CrossConfirmOrderGoodsBuilder withBuyNum(int buyNum) {
            this.buyNum = buyNum;
            return this;
        }

        public CrossConfirmOrderGoodsBuilder withGoodsName(String goodsName) {
            this.goodsName = goodsName;
            return this;
        }

        public CrossConfirmOrderGoodsBuilder withImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public CrossConfirmOrderGoodsBuilder withPrice(long price) {
            this.price = price;
            return this;
        }

        public CrossConfirmOrderGoodsBuilder withSpecId(long specId) {
            this.specId = specId;
            return this;
        }

        public CrossConfirmOrderGoodsBuilder withSpecInfo(String specInfo) {
            this.specInfo = specInfo;
            return this;
        }

        public CrossConfirmOrderGoodsBuilder withTagList(List<String> tagList) {
            this.tagList = tagList;
            return this;
        }
    }
}
