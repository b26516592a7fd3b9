/*
 * Describes a goods item priced in points: ids, name, image, stock and sale counts, purchase
 * limit, points and amount cost, and a list of ConfigVOList entries. The outer class only holds
 * values behind accessors and is not Parcelable. The nested ConfigVOList is Parcelable: it writes
 * useType, useIntegral and useAmount in that fixed order. The Parcel constructor, readFromParcel
 * and writeToParcel must all keep the same int, int, long sequence.
 */
package com.android.solove.yuncang.entity.points;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PointsGoodsBase {
    private String imageUrl;
    private Integer limitBuyCount;
    private List<Long> supportLevelIds;
    private Long productId;
    private String productName;
    private Integer saleNum;
    private Long skuId;
    private Integer stockNum;
    private Integer useAmount;
    private Integer useIntegral;
    private Long cwareStoreId;
    /**
     * The elements are the nested ConfigVOList. PointsGoodsDetail passes such a list through a
     * Parcel with writeList and readList.
     */
    private List<ConfigVOList> configVOList;

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * The parameter is named image, but it sets imageUrl.
     */
    public void setImageUrl(String image) {
        this.imageUrl = image;
    }

    public Integer getLimitBuyCount() {
        return limitBuyCount;
    }

    public void setLimitBuyCount(Integer limitBuyCount) {
        this.limitBuyCount = limitBuyCount;
    }

    public List<Long> getSupportLevelIds() {
        return supportLevelIds;
    }

    public void setSupportLevelIds(List<Long> supportLevelIds) {
        this.supportLevelIds = supportLevelIds;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public Integer getSaleNum() {
        return saleNum;
    }

    public void setSaleNum(Integer saleNum) {
        this.saleNum = saleNum;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public Integer getStockNum() {
        return stockNum;
    }

    public void setStockNum(Integer stockNum) {
        this.stockNum = stockNum;
    }

    public Integer getUseAmount() {
        return useAmount;
    }

    public void setUseAmount(Integer useAmount) {
        this.useAmount = useAmount;
    }

    public Integer getUseIntegral() {
        return useIntegral;
    }

    public void setUseIntegral(Integer useIntegral) {
        this.useIntegral = useIntegral;
    }

    public Long getCwareStoreId() {
        return cwareStoreId;
    }

    public void setCwareStoreId(Long cwareStoreId) {
        this.cwareStoreId = cwareStoreId;
    }

    public List<ConfigVOList> getConfigVOList() {
        return configVOList;
    }

    public void setConfigVOList(List<ConfigVOList> configVOList) {
        this.configVOList = configVOList;
    }

    /**
     * Must stay Parcelable, because PointsGoodsDetail writes its list of these with writeList and
     * reads it back with this class's loader.
     */
    public static class ConfigVOList implements Parcelable {
        private int useType;
        private int useIntegral;

        public ConfigVOList() {
        }

        /**
         * Reads in the order writeToParcel wrote: two ints, then a long. Changing either side
         * alone shifts every later value.
         */
        public ConfigVOList(Parcel in) {
            useType = in.readInt();
            useIntegral = in.readInt();
            useAmount = in.readLong();
        }

        /**
         * Lets the platform rebuild an instance from a Parcel through the Parcel constructor and
         * allocate typed arrays.
         */
        public static final Creator<ConfigVOList> CREATOR = new Creator<ConfigVOList>() {
            @Override
            public ConfigVOList createFromParcel(Parcel in) {
                return new ConfigVOList(in);
            }

            @Override
            public ConfigVOList[] newArray(int size) {
                return new ConfigVOList[size];
            }
        };

        public int getUseType() {
            return useType;
        }

        public void setUseType(int useType) {
            this.useType = useType;
        }

        public int getUseIntegral() {
            return useIntegral;
        }

        public void setUseIntegral(int useIntegral) {
            this.useIntegral = useIntegral;
        }

        public long getUseAmount() {
            return useAmount;
        }

        public void setUseAmount(long useAmount) {
            this.useAmount = useAmount;
        }

        /**
         * Declared after the accessors that use it. Unlike the two int fields, it is a long and
         * travels with writeLong/readLong.
         */
        private long useAmount;

        @Override
        public String toString() {
            return "ConfigVOList{" +
                    "useType=" + useType +
                    ", useIntegral=" + useIntegral +
                    ", useAmount=" + useAmount +
                    '}';
        }

        /**
         * Overwrites this instance's fields from source in the same int, int, long order as the
         * Parcel constructor, so an existing object can be refilled in place.
         */
        public void readFromParcel(Parcel source) {
            useType = source.readInt();
            useIntegral = source.readInt();
            useAmount = source.readLong();
        }


        /**
         * Returns 0 because no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * flags is ignored. The write order here is the layout that both readers depend on.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.useType);
            dest.writeInt(this.useIntegral);
            dest.writeLong(this.useAmount);
        }
    }


}
